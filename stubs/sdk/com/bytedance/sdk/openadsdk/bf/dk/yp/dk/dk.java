// Stand-in for the ad SDK, which is not served: the SDK's side of an ad interaction listener that
// the app handed over as a Bridge. Each event becomes a call on that bridge, with the event's
// arguments under keys 0, 1, ...
package com.bytedance.sdk.openadsdk.bf.dk.yp.dk;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class dk implements TTRewardVideoAd.RewardAdInteractionListener {
    public static final int SHOW = 1;
    public static final int CLICK = 2;
    public static final int CLOSE = 3;
    public static final int COMPLETE = 4;
    public static final int VIDEO_ERROR = 5;
    public static final int REWARD_VERIFY = 6;
    public static final int REWARD_ARRIVED = 7;
    public static final int SKIPPED = 8;

    private final Bridge bridge;

    public dk(Bridge bridge) {
        this.bridge = bridge;
    }

    private void send(int type, ValueSet args) {
        bridge.call(type, args, Void.class);
    }

    @Override
    public void onAdShow() {
        send(SHOW, null);
    }

    @Override
    public void onAdVideoBarClick() {
        send(CLICK, null);
    }

    @Override
    public void onAdClose() {
        send(CLOSE, null);
    }

    @Override
    public void onVideoComplete() {
        send(COMPLETE, null);
    }

    @Override
    public void onVideoError() {
        send(VIDEO_ERROR, null);
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        send(REWARD_VERIFY, com.bykv.dk.dk.dk.dk.yp.of(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg));
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        send(REWARD_ARRIVED, com.bykv.dk.dk.dk.dk.yp.of(isRewardValid, rewardType, extraInfo));
    }

    @Override
    public void onSkippedVideo() {
        send(SKIPPED, null);
    }
}
