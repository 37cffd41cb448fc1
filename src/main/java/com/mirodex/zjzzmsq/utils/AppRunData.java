/*
 * Returns the device model name that the platform reports in Build.MODEL.
 */
package com.mirodex.zjzzmsq.utils;

import android.os.Build;

public class AppRunData {
    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
