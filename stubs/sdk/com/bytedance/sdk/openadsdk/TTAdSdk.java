// Stand-in for the ad SDK, which is not served. init() takes the config and (again) leaves the SDK
// not started; start() answers on the main looper: success when an app id was given, else fail.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();
    private static TTAdConfig config;
    static boolean started;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        started = false;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || TextUtils.isEmpty(config.getAppId())) {
                callback.fail(4000, "sdk not initialised with an app id");
                return;
            }
            started = true;
            callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
