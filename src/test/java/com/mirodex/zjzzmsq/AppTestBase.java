package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.SPUtils;
import com.mirodex.zjzzmsq.utils.SaveUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendServer;

/** Runs the app under Robolectric against the backend stand-in, which is started once per JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** The app keeps its preferences and Application in statics; each test starts from a clean app. */
    @Before
    public void resetApp() throws Exception {
        System.clearProperty("standin.backend.ads");
        setStatic(AppGlobals.class, "sApplication", null);
        Field instance = SPUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            Field sp = SPUtils.class.getDeclaredField("sp");
            sp.setAccessible(true);
            ((SharedPreferences) sp.get(instance.get(null))).edit().clear().commit();
            instance.set(null, null);
        }
        SaveUtil.INSTANCE.setAd("");
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds, while the
     * app's requests go to the stand-in.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void awaitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the app to start an activity and checks its class. */
    protected static Intent awaitStarted(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Waits for the app to start an activity of the given class and brings it up with that intent. */
    protected static <T extends Activity> T follow(Class<T> type) {
        return Robolectric.buildActivity(type, awaitStarted(type)).setup().get();
    }

    /** Waits for the main screen's tab fragment of the given class to have its view, and returns it. */
    protected static View tabView(MainActivity main, Class<? extends Fragment> type) {
        Fragment[] tab = new Fragment[1];
        waitFor(() -> (tab[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        return tab[0].getView();
    }

    /** A pull as the layout ends it: refreshing, then its listener told. */
    protected static void pull(SwipeRefreshLayout refresh) throws Exception {
        refresh.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    protected interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with the app's API pointed at a closed port, then points it back. */
    protected static void withBackendDown(Steps steps) throws Exception {
        withBaseUrl("http://127.0.0.1:9/", steps);
    }

    /** Runs the steps with the app's API pointed at the given base URL, then points it back. */
    protected static void withBaseUrl(String url, Steps steps) throws Exception {
        String base = System.getProperty("api.base_url");
        Field api = RetrofitApi.class.getDeclaredField("apiService");
        api.setAccessible(true);
        System.setProperty("api.base_url", url);
        api.set(null, null);
        try {
            steps.run();
        } finally {
            if (base == null) {
                System.clearProperty("api.base_url");
            } else {
                System.setProperty("api.base_url", base);
            }
            api.set(null, null);
        }
    }

    /**
     * Asks for an SMS code in the phone-binding dialog (EditAlertDialog) and returns the code that
     * the stand-in's SMS gateway printed.
     */
    protected static String requestSmsCode(Dialog dialog, String mobile) throws Exception {
        ((EditText) dialog.findViewById(R.id.user_mobile_value)).setText(mobile);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            dialog.findViewById(R.id.vcode_btn).performClick();
            waitFor(() -> printed.toString().contains("SMS to " + mobile));
        } finally {
            System.setOut(out);
        }
        Matcher sms = Pattern.compile("SMS to " + mobile + ": (\\d+)").matcher(printed.toString("UTF-8"));
        assertTrue(sms.find());
        return sms.group(1);
    }

    /** Sets a pay record paid, as the billing side would after payment: the stand-in reads this set. */
    protected static void markPaid(String outTradeNo) {
        standInSet("standin.backend.paid").add(outTradeNo);
    }

    /** The device's next login makes a new user (no phone bound): the stand-in reads this set. */
    protected static void newUser(String deviceId) {
        standInSet("standin.backend.newUser").add(deviceId);
    }

    /** A set of the backend stand-in's, shared through the system properties by every class loader. */
    @SuppressWarnings("unchecked")
    private static Set<String> standInSet(String key) {
        return (Set<String>) System.getProperties().computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
    }

    /** Logs the device in through the app's own login call (AppGlobals.loginUserAccount). */
    protected static String login() {
        AppGlobals.loginUserAccount("");
        waitFor(() -> !((String) SPUtils.get("user_token", "")).isEmpty());
        String token = (String) SPUtils.get("user_token", "");
        assertNotNull(token);
        return token;
    }
}
