/*
 * Base for Bridge objects whose values() is computed once from the superclass's values() and then
 * reused, and whose call() runs the subclass's destroy() for type 270007 and then hands every type
 * on to the superclass.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.dk.yp.dk;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

public abstract class kt extends v implements Bridge {
    private ValueSet cachedValues;

    // The value set is built once and then cached.
    @Override
    public ValueSet values() {
        ValueSet cached = this.cachedValues;
        if (cached != null) {
            return cached;
        }
        // A null result is not kept, so buildValues() would run again on the next call.
        return this.cachedValues = buildValues();
    }

    private ValueSet buildValues() {
        return com.bykv.dk.dk.dk.dk.yp.dk(super.values()).yp();
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        switch (type) {
            // destroy request
            case 270007:
                destroy();
                break;
            default:
                break;
        }
        return super.call(type, valueSet, returnType);
    }

    public abstract void destroy();
}
