/*
 * Exposes a subclass through the Bridge protocol in both directions. values() builds once and
 * caches a value set whose four getters read the abstract accessors, and call() maps integer
 * request types onto the abstract methods. Listener arguments arrive as Bridge objects at index 0
 * and are wrapped before being handed on, while Activity, scene and string arguments are read from
 * indices 0 to 2. Every type except 121109 also falls through to the superclass's call().
 */
package com.bytedance.sdk.openadsdk.x.yp.yp;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdConstant;

import java.util.Map;

public abstract class jk extends la implements Bridge {
    private ValueSet cachedValues;

    // The value set is built once and then cached.
    @Override
    public ValueSet values() {
        ValueSet cached = this.cachedValues;
        if (cached != null) {
            return cached;
        }
        return this.cachedValues = buildValues();
    }

    private ValueSet buildValues() {
        final com.bykv.dk.dk.dk.dk.yp builder = com.bykv.dk.dk.dk.dk.yp.dk(super.values());
        // Each getter forwards to an abstract method when get() is invoked: key 120001 reads dk(),
        // 120002 yp(), 120003 v() and 120004 kt(). The int and long results are boxed at that
        // point, so each read reflects the subclass's state at the time of the read.
        builder.dk(120001, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dk();
            }

            public Integer dk() {
                return jk.this.dk();
            }
        });

        builder.dk(120002, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dk();
            }

            public Map<String, Object> dk() {
                return jk.this.yp();
            }
        });

        builder.dk(120003, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dk();
            }

            public Integer dk() {
                return jk.this.v();
            }
        });

        builder.dk(120004, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dk();
            }

            public Long dk() {
                return jk.this.kt();
            }
        });

        return builder.yp();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        switch (type) {
            case 120101:
                // Types 120101 and 120102 wrap the Bridge in the same wrapper type but route it to
                // different methods, dk(...) and yp(...).
                dk(new com.bytedance.sdk.openadsdk.bf.dk.yp.dk.dk(valueSet.objectValue(0, Bridge.class)));
                break;
            case 120102:
                yp(new com.bytedance.sdk.openadsdk.bf.dk.yp.dk.dk(valueSet.objectValue(0, Bridge.class)));
                break;
            case 120103:
                // The wrapper's static type picks the overload: 120103 and 120104 reach the dk
                // overloads that take those two wrapper types.
                dk(new com.bytedance.sdk.openadsdk.bf.dk.yp.dk.yp(valueSet.objectValue(0, Bridge.class)));
                break;
            case 120104:
                dk(new com.bytedance.sdk.openadsdk.x.yp.dk.yp(valueSet.objectValue(0, Bridge.class)));
                break;
            case 120105:
                dk(valueSet.objectValue(0, Activity.class));
                break;
            case 120106:
                // Arguments are positional: index 0 is the Activity, index 1 the scene and index 2
                // the string.
                dk(valueSet.objectValue(0, Activity.class), valueSet.objectValue(1, TTAdConstant.RitScenes.class), valueSet.objectValue(2, String.class));
                break;
            case 121109:
                // Returns a() directly without calling super.call. The cast to T is unchecked, so
                // a returnType that does not match a()'s type fails only where the caller uses the
                // result.
                return (T) a();
            default:
                break;
        }
        return super.call(type, valueSet, returnType);
    }

    public abstract com.bytedance.sdk.openadsdk.mediation.manager.dk.yp.dk.md a();

    public abstract int dk();

    public abstract void dk(Activity activity);

    public abstract void dk(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes);

    public abstract void dk(com.bytedance.sdk.openadsdk.bf.dk.yp.dk.dk listener);

    public abstract void dk(com.bytedance.sdk.openadsdk.bf.dk.yp.dk.yp listener);

    public abstract void dk(com.bytedance.sdk.openadsdk.x.yp.dk.yp listener);

    public abstract long kt();

    public abstract int v();

    public abstract Map<String, Object> yp();

    public abstract void yp(com.bytedance.sdk.openadsdk.bf.dk.yp.dk.dk listener);
}
