// Stand-in for the ad SDK, which is not served. Loads answer on the main looper: an error when the
// SDK was not started or the slot has no code id, else a stand-in ad that draws nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static CSJAdError check(AdSlot adSlot) {
        if (!TTAdSdk.started) {
            return new CSJAdError(4001, "sdk not started");
        }
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            return new CSJAdError(4002, "ad slot has no code id");
        }
        return null;
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        main.post(() -> {
            // No request is sent, unlike the SDK: a load fails only when no start() has succeeded
            // since the last init(), or when the slot's code id is null or empty.
            CSJAdError error = check(adSlot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            StandinFullScreenVideoAd ad = new StandinFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        main.post(() -> {
            CSJAdError error = check(adSlot);
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            StandinRewardVideoAd ad = new StandinRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            // As for full-screen video, both cached callbacks come right after the load in this
            // one task, with nothing downloaded.
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    // The stand-in loads at once, so the timeout is never reached.
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        main.post(() -> {
            CSJAdError error = check(adSlot);
            if (error != null) {
                listener.onSplashLoadFail(error);
                return;
            }
            StandinSplashAd ad = new StandinSplashAd(context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
