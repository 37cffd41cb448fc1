/*
 * Hosts three pages in a ViewPager2 behind a bottom tab bar, keeps the tab highlight in step with
 * the shown page, and moves to the order page when a shared observable announces "PrePayActivity".
 * initView registers the observer, inflates the layout and fills parallel lists indexed 0 to 2 by
 * the page constants, then selects the home page; initClick wires each tab to setSelectIndex. The
 * last resumed instance is kept in a static field for getInstance(). A full-screen video ad path
 * is also held here: csjAdLoad waits, checks a saved flag, loads the ad and shows it as soon as it
 * loads.
 */
package com.mirodex.zjzzmsq;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.csj.CSJConstants;
import com.mirodex.zjzzmsq.csj.TTAdManagerHolder;
import com.mirodex.zjzzmsq.databinding.ActivityMainBinding;
import com.mirodex.zjzzmsq.ui.activity.FeedBackActivity;
import com.mirodex.zjzzmsq.ui.fragment.HomeFragment;
import com.mirodex.zjzzmsq.ui.fragment.MineFragment;
import com.mirodex.zjzzmsq.ui.fragment.OrderFragment;
import com.mirodex.zjzzmsq.utils.AppRunData;
import com.mirodex.zjzzmsq.utils.MyObservable;
import com.mirodex.zjzzmsq.utils.SaveUtil;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

public class MainActivity extends BaseActivity implements Observer {
    private final static String Fragment_TAG = "fragment";
    private final static int HOME_FRAGMENT = 0;
    private final static int ORDER_FRAGMENT = 1;
    private final static int MINE_FRAGMENT = 2;
    /**
     * Assigned in onResume, so getInstance() returns null until an instance has resumed.
     */
    private static MainActivity mainActivity = null;
    ActivityMainBinding binding;
    ViewPager2 pageView;
    /**
     * Fragments, titles, icons and underline views are parallel lists. Entry j of each belongs to
     * page j, so the order of the adds in initView must match HOME_FRAGMENT, ORDER_FRAGMENT and
     * MINE_FRAGMENT.
     */
    ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    ArrayList<TextView> textViewArrayList = new ArrayList<>();
    ArrayList<ImageView> imageViewArrayList = new ArrayList<>();
    ArrayList<View> lineViewArrayList = new ArrayList<>();

    private int mCurrentIndex = 0;


    /**
     * Created during construction, so it uses the main thread's Looper and the posted ad check
     * runs on the main thread.
     */
    Handler handler = new Handler();

    @Override
    protected void initView() {
        // Registered before the layout is built and removed again in onDestroy, so update can fire
        // only while this activity exists.
        MyObservable.getInstance().addObserver(this);
        try {
            // The CHANNEL meta-data value is only logged and is not used anywhere else here.
            ApplicationInfo appInfo=this.getPackageManager().getApplicationInfo(getPackageName(),  PackageManager.GET_META_DATA);
            String str = (String) appInfo.metaData.get("CHANNEL");
            Log.e("zlz","str："+str);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AppRunData.getPhoneModel();
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        //初始化三个Fragment
        fragmentArrayList.add(new HomeFragment());
        fragmentArrayList.add(new OrderFragment());
        fragmentArrayList.add(new MineFragment());

        textViewArrayList.add(binding.mHomeTabTitle);
        textViewArrayList.add(binding.mOrderTabTitle);
        textViewArrayList.add(binding.mMineTabTitle);

        imageViewArrayList.add(binding.mHomeTabImage);
        imageViewArrayList.add(binding.mOrderTabImage);
        imageViewArrayList.add(binding.mMineTabImage);

        lineViewArrayList.add(binding.mHomeTabLine);
        lineViewArrayList.add(binding.mOrderTabLine);
        lineViewArrayList.add(binding.mMineTabLine);

        pageView = binding.mainPageView;
        //禁用用户手动滑动页面
        pageView.setUserInputEnabled(false);
        // Because swiping is turned off, pages change only through setSelectIndex, which keeps the
        // tabs and the page in agreement.
        pageView.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built in initView for that position instead of a new one,
                // so positions outside 0 to 2 throw.
                return fragmentArrayList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentArrayList.size();
            }
        });
        // Must run last, since it needs pageView and all three lists to be filled.
        setSelectIndex(HOME_FRAGMENT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainActivity = this;
    }

    @Override
    protected void onDestroy() {
        MyObservable.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
        binding.mHomeTab.setOnClickListener(view -> setSelectIndex(HOME_FRAGMENT));
        binding.mOrderTab.setOnClickListener(view -> setSelectIndex(ORDER_FRAGMENT));
        binding.mMineTab.setOnClickListener(view -> setSelectIndex(MINE_FRAGMENT));
    }

    private void setSelectIndex(int i) {
        // Passing false jumps to the page without the scroll animation.
        pageView.setCurrentItem(i, false);
        // Example: setSelectIndex(1) shows page 1 and marks title 1 and icon 1 selected while
        // clearing the others. The loop bound comes from the title list, so the line list must be
        // at least as long.
        for (int j = 0; j < textViewArrayList.size(); j++) {
            TextView textView = textViewArrayList.get(j);
            textView.setSelected(i == j);
            // Every underline is hidden, the selected page's included, and nothing in this method
            // shows one again.
            lineViewArrayList.get(j).setVisibility(View.GONE);//重置隐藏条
        }

        for (int j = 0; j < imageViewArrayList.size(); j++) {
            ImageView imageView = imageViewArrayList.get(j);
            imageView.setSelected(i == j);
        }
    }

    /**
     * "mine" goes to index 2 and "PrePayActivity" to index 1. Any other value does nothing, and a
     * null type throws at equals.
     */
    public void reloadPageIndex(String type) {
        if (type.equals("mine")) {
            setSelectIndex(MINE_FRAGMENT);
        } else if ("PrePayActivity".equals(type)) {
            setSelectIndex(ORDER_FRAGMENT);
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // A null argument throws at toString(), and an empty string is ignored. Only the exact
        // text "PrePayActivity" acts, moving the pager to index 1.
        if (!TextUtils.isEmpty(o.toString())) {
            if (o.toString().equals("PrePayActivity")) {
                reloadPageIndex("PrePayActivity");
            }
        }
    }

    /**
     * Can return a paused or destroyed instance, because the field holds whichever activity
     * resumed last.
     */
    public static MainActivity getInstance() {
        return mainActivity;
    }

    private void csjAdLoad() {
        // postDelayed takes milliseconds, so the flag is read CSJConstants.loadTime ms later, when
        // the task runs, not when it is scheduled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Objects.equals does not throw on a null flag. Only the exact string "1" starts a
                // load.
                if (Objects.equals(SaveUtil.INSTANCE.getAd(), "1")) {
                    initAd();
                }
            }
        }, CSJConstants.loadTime);
    }


    private void jumpFeedBackActivity() {
        // Opens the feedback screen on top of this activity.
        Intent intent = new Intent(this, FeedBackActivity.class);
        startActivity(intent);
    }

    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;

    private void initAd() {
        AdSlot adslot = new AdSlot.Builder()
                // 全屏视频广告，传入ID
                .setCodeId(CSJConstants.interstitial_id)
                .setOrientation(1)
                .build();
        TTAdNative adNativeLoader = TTAdManagerHolder.get().createAdNative(this);

        // Must run before the load, because the load receives mFullScreenVideoListener and that
        // field stays null until initListeners assigns it.
        initListeners();
        // Nothing is shown here. The ad appears only once the load callback below stores it and
        // calls showInterstitialFullAd.
        adNativeLoader.loadFullScreenVideoAd(adslot, mFullScreenVideoListener);
    }

    private void showInterstitialFullAd() {
        // With no loaded ad, this logs a hint and returns without showing anything.
        if (mTTFullScreenVideoAd == null) {
            Log.d(CSJConstants.TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The interaction listener is attached before showing, so every display callback reaches
        // the logging handlers.
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        mTTFullScreenVideoAd.showFullScreenVideoAd(this);
    }

    private void initListeners() {
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(CSJConstants.TAG, "InterstitialFull onError code = " + code + " msg = " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d(CSJConstants.TAG, "InterstitialFull onFullScreenVideoLoaded");
                // Stores the ad and shows it at once, without waiting for the cached callback.
                mTTFullScreenVideoAd = ad;
                showInterstitialFullAd();
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d(CSJConstants.TAG, "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.d(CSJConstants.TAG, "InterstitialFull onFullScreenVideoCached");
                // Replaces the stored ad with the cached one but does not show it again.
                mTTFullScreenVideoAd = ad;
            }
        };
        // Each of these callbacks only logs, and closing or skipping the ad has no further effect
        // on this activity.
        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d(CSJConstants.TAG, "InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d(CSJConstants.TAG, "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d(CSJConstants.TAG, "InterstitialFull onAdClose");
            }

            @Override
            public void onVideoComplete() {
                Log.d(CSJConstants.TAG, "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(CSJConstants.TAG, "InterstitialFull onSkippedVideo");
            }
        };
    }

}
