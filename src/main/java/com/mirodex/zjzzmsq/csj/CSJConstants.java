package com.mirodex.zjzzmsq.csj;

/**
 * Ad ids handed out by the backend's userOpen (set in SplashActivity) and the ad settings.
 */
public class CSJConstants {
    public static String app_id;
    public static String splash_id;
    public static String interstitial_id;
    public static String reward_id;

    public static final String TAG = "CSJ";

    // Delay in ms before a screen loads its ad.
    public static long loadTime = 1000;
}
