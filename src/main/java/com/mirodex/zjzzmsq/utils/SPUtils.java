/*
 * Keeps app settings in one private preferences file through a lazily made singleton. The static
 * put and get choose the typed SharedPreferences call from the runtime type of the value or the
 * default, and store any other value as its string. The static pair reaches the file through
 * BaseApplication.context, so that must be set before the first call.
 */
package com.mirodex.zjzzmsq.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirodex.zjzzmsq.base.BaseApplication;

/**
 * One SharedPreferences file behind static get/put. get returns the stored value typed like the
 * default (String, Boolean, Integer, Long or Float).
 */
public class SPUtils {
    private static final String FILE_NAME = "sp_data";
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's context is used; later calls return the same instance whatever
     * context they pass.
     */
    public static SPUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtils(context);
        }
        return instance;
    }

    private static SharedPreferences sp() {
        return getInstance(BaseApplication.context).sp;
    }

    public static void put(String key, Object value) {
        put(sp(), key, value);
    }

    public static Object get(String key, Object defaultValue) {
        return get(sp(), key, defaultValue);
    }

    static void put(SharedPreferences sp, String key, Object value) {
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
            // A null value goes to putString as null, which removes the key; other objects, such
            // as a Double, are saved as their toString text.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background but updates the in-memory map at once, so a get
        // right after sees the new value.
        editor.apply();
    }

    static Object get(SharedPreferences sp, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Reached for a String or null default; any other default type fails this cast. The
        // default's type must match the type the key was put with, or the read throws.
        return sp.getString(key, (String) defaultValue);
    }
}
