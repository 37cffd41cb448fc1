// Stand-in for the ad SDK, which is not served: the splash ad. Showing it adds an empty View to the
// container and reports, in one task on the main looper, show and then close. Its mediation
// manager is a kt bridge whose destroy() drops the listener.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.dk.yp.dk.kt;

final class StandinSplashAd implements CSJSplashAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final View view;
    private SplashAdListener listener;
    private final kt manager = new kt() {
        @Override
        public void destroy() {
            listener = null;
        }
    };

    StandinSplashAd(Context context) {
        view = new View(context);
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        container.addView(view);
        main.post(() -> {
            SplashAdListener l = listener;
            if (l == null) {
                return;
            }
            l.onSplashAdShow(this);
            // 2: closed as when its count-down runs out
            l.onSplashAdClose(this, 2);
        });
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager(manager);
    }
}
