// Stand-in for the ad SDK, which is not served: the reward video ad. The app's listener goes to the
// bridge as a Bridge (call 120101) that turns the SDK's event calls back into its methods. Playing
// to the end earns the reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bf.dk.yp.dk.dk;

final class StandinRewardVideoAd extends StandinVideoAd implements TTRewardVideoAd {
    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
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
                    case dk.VIDEO_ERROR:
                        listener.onVideoError();
                        break;
                    case dk.REWARD_VERIFY:
                        listener.onRewardVerify(args.objectValue(0, Boolean.class), args.objectValue(1, Integer.class),
                                args.objectValue(2, String.class), args.objectValue(3, Integer.class), args.objectValue(4, String.class));
                        break;
                    case dk.REWARD_ARRIVED:
                        listener.onRewardArrived(args.objectValue(0, Boolean.class), args.objectValue(1, Integer.class),
                                args.objectValue(2, Bundle.class));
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
    public void showRewardVideoAd(Activity activity) {
        call(120105, com.bykv.dk.dk.dk.dk.yp.of(activity), Void.class);
    }

    @Override
    void played(dk l) {
        // Here every play to the end gives a verified reward with fixed values: amount 0, an empty
        // name, error code 0 and no message, and reward type 0 with an empty Bundle.
        l.onRewardVerify(true, 0, "", 0, "");
        l.onRewardArrived(true, 0, new Bundle());
    }
}
