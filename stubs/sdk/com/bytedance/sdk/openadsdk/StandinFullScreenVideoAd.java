// Stand-in for the ad SDK, which is not served: the full-screen video ad. The app's listener goes
// to the bridge as a Bridge (call 120101) that turns the SDK's event calls back into its methods.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bf.dk.yp.dk.dk;

final class StandinFullScreenVideoAd extends StandinVideoAd implements TTFullScreenVideoAd {
    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        call(120101, com.bykv.dk.dk.dk.dk.yp.of(new Bridge() {
            @Override
            public <T> T call(int type, ValueSet args, Class<T> clazz) {
                switch (type) {
                    case dk.SHOW:
                        listener.onAdShow();
                        break;
                    case dk.CLICK:
                        listener.onAdVideoBarClick();
                        break;
                    case dk.CLOSE:
                        listener.onAdClose();
                        break;
                    case dk.COMPLETE:
                        listener.onVideoComplete();
                        break;
                    case dk.SKIPPED:
                        listener.onSkippedVideo();
                        break;
                    default:
                        break;
                }
                return null;
            }

            @Override
            public ValueSet values() {
                return null;
            }
        }), Void.class);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        call(120105, com.bykv.dk.dk.dk.dk.yp.of(activity), Void.class);
    }
}
