// Stand-in for the ad SDK, which is not served: the bridge interface its objects talk through.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int type, ValueSet args, Class<T> clazz);

    ValueSet values();
}
