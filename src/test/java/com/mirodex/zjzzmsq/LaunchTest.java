/*
 * Covers the launch path from SplashActivity's consent dialog to MainActivity, and switching
 * between the main tabs. Tests vary the stored token, the auth flag, the protocol URL and the ads
 * property, then check which activity is started next and which values AppGlobals and SPUtils now
 * hold. Two tests check cleanup: one destroys the splash while a hand-off is still queued on its
 * handler, and the other checks that the observer count on MyObservable returns to its starting
 * value after MainActivity is destroyed.
 */
package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.mirodex.zjzzmsq.csj.MediationSplashActivity;
import com.mirodex.zjzzmsq.csj.SplashActivity;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.MyObservable;
import com.mirodex.zjzzmsq.utils.SPUtils;
import com.mirodex.zjzzmsq.utils.SaveUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

/** Job 1 (launch) and job 2 (tabs). */
public class LaunchTest extends AppTestBase {

    /**
     * Assumes that the consent dialog is the latest dialog shown, and waits until it is actually
     * showing.
     */
    private static Dialog consentDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchConsentLoginThenHomeTab() {
        // No login() is done, so this is a first launch with no stored token.
        Robolectric.buildActivity(SplashActivity.class).setup();
        consentDialog().findViewById(R.id.tvConfirm).performClick();

        MainActivity main = follow(MainActivity.class);
        // Confirming consent stores a token under "user_token" and sets the auth flag and the user
        // protocol URL.
        assertFalse(((String) SPUtils.get("user_token", "")).isEmpty());
        assertTrue(AppGlobals.getUserAuth());
        assertFalse(AppGlobals.getUserProUrl().isEmpty());
        // Page 0 of the pager is the home tab, and its title is selected.
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.main_page_view)).getCurrentItem());
        assertTrue(main.findViewById(R.id.mHomeTabTitle).isSelected());
    }

    @Test
    public void consentWithAStoredTokenOpensTheMainScreen() {
        // Only a token is stored here, without the auth flag or the user protocol URL, so the
        // consent dialog still appears. Compare the later-launch test, which sets all three and
        // gets no dialog.
        String token = login();
        Robolectric.buildActivity(SplashActivity.class).setup();
        consentDialog().findViewById(R.id.tvConfirm).performClick();
        awaitStarted(MainActivity.class);
        assertEquals(token, AppGlobals.getUserToken());
    }

    @Test
    public void cancelClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Cancelling finishes the splash, starts nothing and leaves the auth flag false.
        consentDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        assertFalse(AppGlobals.getUserAuth());
    }

    @Test
    public void laterLaunchWithStoredTokenSkipsTheDialog() {
        String token = login();
        // The auth flag is stored as the string "true", and together with the URL and the token it
        // lets the splash go straight to MainActivity.
        AppGlobals.setUserAuth("true");
        AppGlobals.setUserProUrl("http://127.0.0.1:18080/page/user");
        Robolectric.buildActivity(SplashActivity.class).setup();
        awaitStarted(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(token, AppGlobals.getUserToken());
    }

    @Test
    public void adsOnGoThroughTheSplashAdScreen() {
        // With the ads property set to "1", confirming consent leads through
        // MediationSplashActivity, and SaveUtil then reports "1".
        System.setProperty("standin.backend.ads", "1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        consentDialog().findViewById(R.id.tvConfirm).performClick();
        MediationSplashActivity ad = follow(MediationSplashActivity.class);
        assertEquals("1", SaveUtil.INSTANCE.getAd());
        follow(MainActivity.class);
        // Once MainActivity is started, the ad screen must be finishing so that it does not stay
        // in the back stack.
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aSplashDestroyedBeforeTheAdHandOffOpensNothing() throws Exception {
        System.setProperty("standin.backend.ads", "1");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        consentDialog().findViewById(R.id.tvConfirm).performClick();
        // Reads the splash's private mHandler reflectively so the test can see when the hand-off
        // has been queued.
        Field field = SplashActivity.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(splash.get());
        // hasMessagesOrCallbacks is looked up and called by reflection. The wait below ends as
        // soon as the handler has anything queued.
        Method pending = Handler.class.getMethod("hasMessagesOrCallbacks");
        waitFor(() -> {
            try {
                return (Boolean) pending.invoke(handler);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // Destroying the splash while the message is still queued, then running two seconds of
        // main-looper time, checks that the queued hand-off starts no activity.
        splash.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(nextStarted());
    }

    @Test
    public void tabsSwitch() {
        // Records the observer count first, so the check after destroy can compare against it
        // whatever earlier code registered.
        int observers = MyObservable.getInstance().countObservers();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager2 pager = main.findViewById(R.id.main_page_view);
        // The order, mine and home tabs map to pager pages 1, 2 and 0, and only the current tab's
        // title is selected.
        main.findViewById(R.id.mOrderTab).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.mOrderTabTitle).isSelected());
        main.findViewById(R.id.mMineTab).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertFalse(main.findViewById(R.id.mOrderTabTitle).isSelected());
        main.findViewById(R.id.mHomeTab).performClick();
        assertEquals(0, pager.getCurrentItem());
        // Destroyed, the screen and its mine tab no longer observe the app's messages.
        controller.destroy();
        assertEquals(observers, MyObservable.getInstance().countObservers());
    }
}
