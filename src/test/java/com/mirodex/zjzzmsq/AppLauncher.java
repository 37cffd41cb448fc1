/*
 * Runs the app from SplashActivity and follows each activity it starts, building each one with the
 * intent that started it, until no new activity appears for five seconds of real time. It then
 * draws the last screen, plus any showing dialog centred over it, into a PNG and prints the class
 * reached.
 */
package com.mirodex.zjzzmsq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.mirodex.zjzzmsq.csj.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app as its host would: the backend stand-in, then the launcher activity, and each
 * activity the app starts after it, until none comes for a while. Prints the screen it reaches and
 * saves a PNG of it (target/screen.png, or -Dscreen.png=FILE). Run with -Dtest=AppLauncher.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher extends AppTestBase {

    @Test
    public void launch() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long quietSince = System.currentTimeMillis();
        // Each pass advances the main looper 20 ms and sleeps 20 ms, so looper time tracks real
        // time and network replies can arrive; a new start resets the five-second quiet timer.
        while (System.currentTimeMillis() - quietSince < 5000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            Intent next = nextStarted();
            if (next != null) {
                // The class name comes from the intent's component, so only explicit intents can
                // be followed.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                quietSince = System.currentTimeMillis();
            }
        }
        View root = screen.getWindow().getDecorView();
        // setup has laid out the decor view, so its size gives the bitmap size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = screen.getClass().getName();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // Centres the dialog: a 1080-pixel-wide screen with a 900-pixel dialog shifts it 90
            // pixels right.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            shown += " with a dialog";
        }
        String file = System.getProperty("screen.png", "target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + shown + " (saved " + file + ")");
    }
}
