/*
 * Fills process-wide statics when the app starts: the application context, the install channel
 * from manifest meta-data and the device model. It then hands the Application to SPUtils and
 * registers an Android log adapter with Logger. Other code reads these statics, so they hold
 * values only after onCreate has run.
 */
package com.mirodex.zjzzmsq.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.mirodex.zjzzmsq.utils.SPUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class BaseApplication extends Application {
    /** Install channel, from the manifest meta-data "CHANNEL". */
    public static String CHANNEL;
    public static String DEVICE;
    /** A field, not only a getter, because Kotlin reads BaseApplication.context. */
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // A missing CHANNEL key makes getString return null, so CHANNEL stays null. A
            // NameNotFoundException only prints its stack trace, and start-up continues.
            CHANNEL = appInfo.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DEVICE = Build.MODEL;
        // SPUtils receives the Application here, during start-up and before any screen runs.
        SPUtils.getInstance(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
