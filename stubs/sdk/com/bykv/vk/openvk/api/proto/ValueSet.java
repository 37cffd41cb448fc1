// Stand-in for the ad SDK, which is not served: a set of values by int key.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> clazz);

    interface ValueGetter {
        Object get();
    }
}
