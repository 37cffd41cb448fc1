// Stand-in for the ad SDK, which is not served: a video ad built on the SDK's bridge jk. It draws
// nothing. Showing it reports, in one task on the main looper: show, video complete, (reward) and
// close. Its mediation manager is an md bridge whose destroy() drops the listener.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.dk.yp.dk.md;
import com.bytedance.sdk.openadsdk.x.yp.yp.jk;

import java.util.HashMap;
import java.util.Map;

abstract class StandinVideoAd extends jk {
    private final Handler main = new Handler(Looper.getMainLooper());
    // The ad's values, read by the getters of values() (keys 120001 to 120004).
    int adType;
    final Map<String, Object> mediaExtra = new HashMap<>();
    int interactionType;
    long expiresAt = System.currentTimeMillis() + 60 * 60 * 1000;
    private com.bytedance.sdk.openadsdk.bf.dk.yp.dk.dk listener;
    private final md manager = new md() {
        @Override
        public void destroy() {
            listener = null;
        }
    };

    @Override
    public int dk() {
        return adType;
    }

    @Override
    public Map<String, Object> yp() {
        return mediaExtra;
    }

    @Override
    public int v() {
        return interactionType;
    }

    @Override
    public long kt() {
        return expiresAt;
    }

    @Override
    public void dk(com.bytedance.sdk.openadsdk.bf.dk.yp.dk.dk listener) {
        this.listener = listener;
    }

    // The stand-in has no second ad to play, no download and nothing else to report to these.
    @Override
    public void yp(com.bytedance.sdk.openadsdk.bf.dk.yp.dk.dk listener) {
    }

    @Override
    public void dk(com.bytedance.sdk.openadsdk.bf.dk.yp.dk.yp listener) {
    }

    @Override
    public void dk(com.bytedance.sdk.openadsdk.x.yp.dk.yp listener) {
    }

    @Override
    public void dk(Activity activity) {
        main.post(() -> {
            com.bytedance.sdk.openadsdk.bf.dk.yp.dk.dk l = listener;
            if (l == null) {
                return;
            }
            l.onAdShow();
            l.onVideoComplete();
            played(l);
            l.onAdClose();
        });
    }

    @Override
    public void dk(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
        dk(activity);
    }

    void played(com.bytedance.sdk.openadsdk.bf.dk.yp.dk.dk l) {
    }

    @Override
    public md a() {
        return manager;
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager(call(121109, null, md.class));
    }
}
