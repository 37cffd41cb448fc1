/*
 * Wraps one private preferences file in a lazily created singleton, passing reads and writes on to
 * SPUtils together with that file.
 */
package com.mirodex.zjzzmsq.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {
    private static final String FILE_NAME = "my_shared_preferences";

    /**
     * getData returns the stored value typed like the default (String, Boolean, Integer, Long or
     * Float).
     */
    public static class SharedPreferencesUtil {
        private static SharedPreferencesUtil instance;
        private final SharedPreferences sp;

        private SharedPreferencesUtil(Context context) {
            // Using the application context keeps the singleton from holding the first caller's
            // activity; the context passed to later getInstance calls is ignored.
            sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }

        public static SharedPreferencesUtil getInstance(Context context) {
            if (instance == null) {
                instance = new SharedPreferencesUtil(context);
            }
            return instance;
        }

        public void saveData(String key, Object value) {
            SPUtils.put(sp, key, value);
        }

        public Object getData(String key, Object defaultValue) {
            return SPUtils.get(sp, key, defaultValue);
        }
    }
}
