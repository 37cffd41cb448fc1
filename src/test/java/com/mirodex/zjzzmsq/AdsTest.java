/*
 * Checks the app's ad flows under Robolectric by counting the messages the ad callbacks log under
 * CSJConstants.TAG. Each test first walks a stored-login launch through the splash screen, with
 * the backend's ad switch set by a system property. It then opens the screens that load ads and
 * checks load timing, showing, closing, and that a destroyed screen no longer shows its ad.
 * Private ad fields are read by reflection so that a show can be replayed after destroy.
 */
package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.csj.CSJConstants;
import com.mirodex.zjzzmsq.csj.MediationSplashActivity;
import com.mirodex.zjzzmsq.csj.SplashActivity;
import com.mirodex.zjzzmsq.ui.activity.FeedBackActivity;
import com.mirodex.zjzzmsq.ui.activity.SelectMediaActivity;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.MyObservable;
import com.mirodex.zjzzmsq.utils.SaveUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** Job 24 and the ads of jobs 1, 6 and 20: the stand-in ads run through the first commit's SDK files. */
public class AdsTest extends AppTestBase {

    /** A later launch (token and consent stored) up to the start of the splash-ad screen or MainActivity. */
    private static Intent launch(String adStatus, Class<? extends Activity> next) {
        // The backend reads this property to answer whether ads are on; in these tests "1" leads
        // to the splash-ad screen and "0" straight to MainActivity.
        System.setProperty("standin.backend.ads", adStatus);
        login();
        // Stored consent and login let SplashActivity skip first-run steps and go on to the next
        // screen.
        AppGlobals.setUserAuth("true");
        AppGlobals.setUserProUrl("http://127.0.0.1:18080/page/user");
        Robolectric.buildActivity(SplashActivity.class).setup();
        return awaitStarted(next);
    }

    private static long logged(String msg) {
        // Counts exact message matches, so a test can check that a callback ran once or not at
        // all.
        return ShadowLog.getLogsForTag(CSJConstants.TAG).stream().filter(l -> l.msg.equals(msg)).count();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, so the field must be declared on the
        // activity itself, not on a superclass.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static ActivityController<SelectMediaActivity> selectMedia() {
        GoodsBean goods = new GoodsBean();
        goods.setGoodsName("一寸");
        // The screen expects a GoodsBean extra; only the name is filled in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectMediaActivity.class).putExtra("GoodsBean", goods);
        return Robolectric.buildActivity(SelectMediaActivity.class, intent).setup();
    }

    @Test
    public void failedSplashAdStillOpensMainActivity() {
        Intent splash = launch("1", MediationSplashActivity.class);
        // as when userOpen gives no splash slot ("kp")
        CSJConstants.splash_id = null;
        // With no slot id, the ad screen must hand off to MainActivity, finish itself and add no
        // ad view to its container.
        MediationSplashActivity ad = Robolectric.buildActivity(MediationSplashActivity.class, splash).setup().get();
        awaitStarted(MainActivity.class);
        assertTrue(ad.isFinishing());
        assertEquals(0, ((ViewGroup) ad.findViewById(R.id.fl_content)).getChildCount());
    }

    @Test
    public void selectMediaShowsFullScreenAdAfterLoadTimeAndDestroysIt() throws Exception {
        launch("1", MediationSplashActivity.class);
        long start = SystemClock.uptimeMillis();
        ActivityController<SelectMediaActivity> screen = selectMedia();
        waitFor(() -> logged("InterstitialFull onAdClose") == 1);
        // The close being logged no earlier than loadTime after opening shows that the screen
        // waits that long before loading.
        assertTrue(SystemClock.uptimeMillis() - start >= CSJConstants.loadTime);
        assertEquals(1, logged("InterstitialFull onAdShow"));

        TTFullScreenVideoAd ad = (TTFullScreenVideoAd) field(screen.get(), "mTTFullScreenVideoAd");
        ad.showFullScreenVideoAd(screen.get());
        waitFor(() -> logged("InterstitialFull onAdShow") == 2);
        // After destroy, showing the kept ad again must log no further show, so destroy released
        // it.
        screen.pause().stop().destroy();
        ad.showFullScreenVideoAd(screen.get());
        ShadowLooper.idleMainLooper();
        assertEquals(2, logged("InterstitialFull onAdShow"));
    }

    @Test
    public void feedbackShowsRewardAdAndDestroysItOnClose() throws Exception {
        launch("1", MediationSplashActivity.class);
        ActivityController<FeedBackActivity> screen = Robolectric.buildActivity(FeedBackActivity.class).setup();
        waitFor(() -> logged("reward close") == 1);
        assertEquals(1, logged("reward show"));
        assertEquals(1, logged("reward onRewardArrived"));

        TTRewardVideoAd ad = (TTRewardVideoAd) field(screen.get(), "mTTRewardVideoAd");
        ViewGroup toolbar = screen.get().findViewById(R.id.tv_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                // Clicks each ImageButton in the toolbar, which must finish the screen.
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        ad.showRewardVideoAd(screen.get());
        ShadowLooper.idleMainLooper();
        assertEquals(1, logged("reward show"));
    }

    @Test
    public void screensLeftBeforeTheLoadTimeLoadNoAdAndStopObserving() {
        launch("1", MediationSplashActivity.class);
        // Destroying both screens before loadTime must remove the observers they added, leaving
        // the count as it was.
        int observers = MyObservable.getInstance().countObservers();
        selectMedia().pause().stop().destroy();
        Robolectric.buildActivity(FeedBackActivity.class).setup().pause().stop().destroy();
        assertEquals(observers, MyObservable.getInstance().countObservers());
        // Waiting twice loadTime gives any pending load the time to fire; none may be logged.
        long end = SystemClock.uptimeMillis() + 2 * CSJConstants.loadTime;
        waitFor(() -> SystemClock.uptimeMillis() > end);
        assertEquals(0, logged("InterstitialFull onFullScreenVideoLoaded") + logged("reward load success"));
    }

    @Test
    public void adsOffLoadsNone() throws Exception {
        // With ads off, the splash goes straight to MainActivity and the stored ad flag is "0".
        launch("0", MainActivity.class);
        assertEquals("0", SaveUtil.INSTANCE.getAd());
        ActivityController<SelectMediaActivity> select = selectMedia();
        ActivityController<FeedBackActivity> feedback = Robolectric.buildActivity(FeedBackActivity.class).setup();
        long end = SystemClock.uptimeMillis() + 2 * CSJConstants.loadTime;
        waitFor(() -> SystemClock.uptimeMillis() > end);
        // Neither screen may create its ad object, and nothing at all is logged under the ad tag.
        assertNull(field(select.get(), "mTTFullScreenVideoAd"));
        assertNull(field(feedback.get(), "mTTRewardVideoAd"));
        assertTrue(ShadowLog.getLogsForTag(CSJConstants.TAG).isEmpty());
    }
}
