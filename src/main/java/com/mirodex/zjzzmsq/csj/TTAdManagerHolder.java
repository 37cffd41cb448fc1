/*
 * Wraps the ad SDK's static entry points. init builds a config from CSJConstants.app_id and a
 * callback that supplies the given OAID, and get returns the SDK's ad manager, which creates ad
 * loaders. init must run after app_id is set and before any ad loads.
 */
package com.mirodex.zjzzmsq.csj;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

public class TTAdManagerHolder {

    /**
     * Initialises the ad SDK with the app id from userOpen; the caller then starts it.
     */
    public static void init(Context context, String oaid) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(CSJConstants.app_id)
                .customController(new TTCustomController() {
                    @Override
                    public String getDevOaid() {
                        // The SDK reads the device OAID through this callback, which returns the
                        // value captured when init was called.
                        return oaid;
                    }
                })
                .build();
        TTAdSdk.init(context, config);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
