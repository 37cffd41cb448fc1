// Stand-in for the ad SDK, which is not served: builds a ValueSet whose values are read through
// their getters on every lookup; keys it lacks are looked up in the set it was built from.
package com.bykv.dk.dk.dk.dk;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

public class yp {
    private final ValueSet base;
    private final Map<Integer, ValueSet.ValueGetter> getters = new HashMap<>();

    private yp(ValueSet base) {
        this.base = base;
    }

    public static yp dk(ValueSet base) {
        return new yp(base);
    }

    // A set of fixed values under keys 0, 1, 2, ... (the arguments of a call).
    public static ValueSet of(Object... values) {
        yp builder = new yp(null);
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            builder.dk(i, () -> value);
        }
        return builder.yp();
    }

    public yp dk(int key, ValueSet.ValueGetter getter) {
        getters.put(key, getter);
        return this;
    }

    public ValueSet yp() {
        Map<Integer, ValueSet.ValueGetter> map = new HashMap<>(getters);
        return new ValueSet() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T objectValue(int key, Class<T> clazz) {
                ValueSet.ValueGetter getter = map.get(key);
                if (getter != null) {
                    return (T) getter.get();
                }
                return base == null ? null : base.objectValue(key, clazz);
            }
        };
    }
}
