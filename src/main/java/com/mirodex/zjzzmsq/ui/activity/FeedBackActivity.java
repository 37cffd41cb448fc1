/*
 * Shows a feedback form and, after a delay, may load and then immediately play a rewarded video
 * ad. The commit button only checks that the trimmed text is non-blank and shows a toast. initView
 * calls csjAdLoad, which posts a delayed check of the stored ad flag. When that flag is "1",
 * loadAd builds both listeners with initListeners before requesting the ad. The load callback
 * stores the ad and calls showRewardVideoAd, which attaches the interaction listener and plays it.
 * onDestroy cancels the pending check and destroys the ad's mediation manager.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.csj.CSJConstants;
import com.mirodex.zjzzmsq.csj.SplashActivity;
import com.mirodex.zjzzmsq.csj.TTAdManagerHolder;
import com.mirodex.zjzzmsq.databinding.ActivityFeedBackBinding;
import com.mirodex.zjzzmsq.utils.SaveUtil;
import com.mirodex.zjzzmsq.utils.ToastyUtil;

import java.util.Objects;

public class FeedBackActivity extends BaseActivity {

    Toolbar tvToolbar;

    Button btnCommit;
    EditText editComment;

    ActivityFeedBackBinding binding;

    /**
     * Runs the delayed ad check on the looper of the thread that builds the activity; onDestroy
     * clears it so the check cannot fire later.
     */
    Handler handler = new Handler();

    @Override
    protected void initView() {
        binding = ActivityFeedBackBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        tvToolbar = binding.tvToolbar;
        btnCommit = binding.btnCommit;
        editComment = binding.editComment;

        // 加载穿山甲广告
        csjAdLoad();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        tvToolbar.setNavigationOnClickListener(view -> finish());

        btnCommit.setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty: "   " gets the prompt toast and
            // requestCommit is not called.
            if (TextUtils.isEmpty(editComment.getText().toString().trim())) {
                ToastyUtil.normalToast(mContext,"请说点什么吧~");
                return;
            }

            requestCommit();
        });
    }

    private void requestCommit() {
        // Shows the success toast only; the entered text is not read here.
        ToastyUtil.normalToast(mContext,"操作成功~");
    }

    /**
     * 延迟后判断ad开关，开启时加载激励视频广告
     */
    private void csjAdLoad() {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Objects.equals returns false for a null flag, so a null flag or any value other
                // than "1" skips loading.
                if (Objects.equals(SaveUtil.INSTANCE.getAd(), "1")) {
                    loadAd();
                }
            }
        }, CSJConstants.loadTime);
    }

    private void jumpSplashActivity(){
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    // 首先要加载广告
    private void loadAd(){
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId(CSJConstants.reward_id)
                .setOrientation(1)//期望视频的播放方向：0为横向，1为纵向
                .build();

        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        // Must run before the request below, because mRewardVideoListener is null until
        // initListeners assigns it.
        initListeners();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadRewardVideoAd(adslot, mRewardVideoListener);
    }
    // 加载完成就立马直接播放它
    private TTAdNative.RewardVideoAdListener		mRewardVideoListener;
    private void showRewardVideoAd() {
        // A null ad means no load or cache callback has delivered one yet, so it logs and returns
        // without showing.
        if (mTTRewardVideoAd == null) {
            Log.i(CSJConstants.TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // Attached before showing so that show, close, completion and reward events reach the
        // listener.
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(FeedBackActivity.this);
    }

    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener () {
            @Override
            public void onError(int code, String message) {
                Log.i(CSJConstants.TAG, "reward load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                //保存该对象并立即展示
                Log.i(CSJConstants.TAG, "reward load success");
                // Stored before the call below because showRewardVideoAd reads this field, not the
                // callback argument.
                mTTRewardVideoAd = rewardVideoAd;
                showRewardVideoAd();

            }

            @Override
            public void onRewardVideoCached() {
                Log.i(CSJConstants.TAG, "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                Log.i(CSJConstants.TAG, "reward cached success 2");
                // Replaces the stored ad with the cached instance but does not show it again.
                mTTRewardVideoAd = rewardVideoAd;
            }
        };
        //展示广告，并传入广告展示的interact
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i(CSJConstants.TAG, "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(CSJConstants.TAG, "reward click");
            }

            @Override
            public void onAdClose() {
                Log.i(CSJConstants.TAG, "reward close");
            }

            @Override
            public void onVideoComplete() {
                Log.i(CSJConstants.TAG, "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i(CSJConstants.TAG, "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Both reward callbacks only log; nothing is granted or saved here.
                Log.i(CSJConstants.TAG, "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i(CSJConstants.TAG, "reward onRewardArrived");
            }

            @Override
            public void onSkippedVideo() {
                Log.i(CSJConstants.TAG, "reward onSkippedVideo");
            }
        };
    }
    // 播放后的监听
    private TTRewardVideoAd.RewardAdInteractionListener	 mRewardVideoAdInteractionListener;

    /**
     * Stays null until a load or cache callback sets it, which is why showRewardVideoAd and
     * onDestroy both check for null.
     */
    private TTRewardVideoAd mTTRewardVideoAd;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable, so a delayed ad load cannot start after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        // Both checks are needed because the ad may never have loaded and the mediation manager
        // may be null.
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }
}
