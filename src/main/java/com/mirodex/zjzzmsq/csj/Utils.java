package com.mirodex.zjzzmsq.csj;

import android.content.Context;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;

/**
 * Device ids read in SplashActivity before the ad SDK starts.
 */
public class Utils {
    public static String IMEI;
    public static String AndroidID;
    public static String PseudoID;
    public static String GUID;

    /**
     * The OAID cached by the OAID library, or "" when there is none.
     */
    public static String getOAID(Context ctx) {
        return DeviceIdentifier.getOAID(ctx);
    }
}
