// Stand-in for the ad SDK, which is not served: base of the ad bridge jk. It adds no
// values of its own and answers every call with null.
package com.bytedance.sdk.openadsdk.x.yp.yp;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class la {
    public ValueSet values() {
        return null;
    }

    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        return null;
    }
}
