package com.mirodex.zjzzmsq.utils;

import android.os.Build;

public class AppRunData {
    public static String getPhoneMode() {
        return Build.MODEL;
    }
}
