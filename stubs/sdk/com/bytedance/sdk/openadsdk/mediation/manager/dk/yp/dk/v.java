// Stand-in for the ad SDK, which is not served: base of the mediation manager bridges. It adds no
// values of its own and answers every call with null.
package com.bytedance.sdk.openadsdk.mediation.manager.dk.yp.dk;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class v {
    public ValueSet values() {
        return null;
    }

    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        return null;
    }
}
