// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang), which is not served. It gives the ids
// Android itself has: ANDROID_ID, a pseudo id from the Build fields and a GUID kept in preferences.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    // Nothing to fetch ahead: there is no OAID provider on this device.
    public static void register(Application application) {
    }

    // Apps are not given the IMEI.
    public static String getIMEI(Context context) {
        return "";
    }

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getPseudoID() {
        String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(fields.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static String getGUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("device_identifier", Context.MODE_PRIVATE);
        String guid = preferences.getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            preferences.edit().putString("guid", guid).apply();
        }
        return guid;
    }

    // No OAID was ever obtained, so none is cached.
    public static String getOAID(Context context) {
        return "";
    }
}
