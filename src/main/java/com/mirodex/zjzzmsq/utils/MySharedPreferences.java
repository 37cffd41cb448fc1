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
            sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }

        public static SharedPreferencesUtil getInstance(Context context) {
            if (instance == null) {
                instance = new SharedPreferencesUtil(context);
            }
            return instance;
        }

        public void saveData(String key, Object value) {
            SharedPreferences.Editor editor = sp.edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                editor.putString(key, value == null ? null : value.toString());
            }
            editor.apply();
        }

        public Object getData(String key, Object defaultValue) {
            if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (Float) defaultValue);
            }
            return sp.getString(key, (String) defaultValue);
        }
    }
}
