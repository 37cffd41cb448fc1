/*
 * Checks SavePhotoActivity with native graphics, so that bitmaps carry real pixels and encode to
 * real JPEG data. The screen is reached through its static start, and the tests cover its notice
 * and electronic-order buttons, and the print-order button without a token, after a failed
 * user-info call, with the screen closed before the answer, and with SMS phone binding. A last
 * test draws WaterView on a bitmap. saveScreen builds the host and the screen; dialog waits for a
 * newer showing dialog; assertOrderExtras checks the colour and goods name each order screen is
 * handed. The tests share the token in AppGlobals, the MyObservable singleton and ShadowToast's
 * latest toast.
 */
package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.bean.MyEntity;
import com.mirodex.zjzzmsq.ui.activity.ChongyinOrderActivity;
import com.mirodex.zjzzmsq.ui.activity.DianziOrderActivity;
import com.mirodex.zjzzmsq.ui.activity.SavePhotoActivity;
import com.mirodex.zjzzmsq.ui.activity.WebViewActivity;
import com.mirodex.zjzzmsq.ui.view.WaterView;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.MyObservable;
import com.ut.device.UTDevice;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** Job 10: the save screen, its notice and electronic order, and the print order with phone binding. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavePhotoTest extends AppTestBase {

    /**
     * The photo is a 60 by 80 bitmap of one colour, compressed to JPEG at quality 90 and
     * Base64-encoded, because that is the string form start takes.
     */
    private static ActivityController<SavePhotoActivity> saveScreen() {
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF438EDB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        GoodsBean goods = new GoodsBean();
        goods.setGoodsName("一寸");
        // start needs an activity to launch from, so a bare Activity is built first. The intent
        // start fires is caught with awaitStarted and reused to build the screen, so the screen
        // gets exactly the extras start put in.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SavePhotoActivity.start(host, Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT), "#438EDB", goods);
        return Robolectric.buildActivity(SavePhotoActivity.class, awaitStarted(SavePhotoActivity.class)).setup();
    }

    private static SavePhotoActivity save() {
        return saveScreen().get();
    }

    /**
     * after is a dialog to skip; with null, any latest dialog that is showing is accepted.
     */
    private static Dialog dialog(Dialog after) {
        waitFor(() -> ShadowDialog.getLatestDialog() != after && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void assertOrderExtras(Intent intent) {
        // The colour must be the same string passed to start in saveScreen, and the name the one
        // set on its GoodsBean.
        assertEquals("#438EDB", ((MyEntity) intent.getSerializableExtra("MyEntity")).getBackColor());
        assertEquals("一寸", ((GoodsBean) intent.getSerializableExtra("GoodsBean")).getGoodsName());
    }

    @Test
    public void showsPhotoNoticeAndElectronicOrder() {
        SavePhotoActivity save = save();
        // The test waits for the preview to get a drawable, so the photo has been decoded before
        // any button is used.
        waitFor(() -> ((ImageView) save.findViewById(R.id.preview_view)).getDrawable() != null);
        save.findViewById(R.id.tv_right).performClick();
        assertEquals("冲印须知", awaitStarted(WebViewActivity.class).getStringExtra("title"));
        save.findViewById(R.id.dianzi_btn).performClick();
        assertOrderExtras(awaitStarted(DianziOrderActivity.class));
    }

    @Test
    public void printOrderWithoutTokenAsksToLogIn() {
        SavePhotoActivity save = save();
        save.findViewById(R.id.chongyin_btn).performClick();
        dialog(null).findViewById(R.id.al_right_btn).performClick();
        // Success is seen only as a token in AppGlobals. No screen may start afterwards, so the
        // login does not carry on into the print order.
        waitFor(() -> !AppGlobals.getUserToken().isEmpty());
        assertNull(nextStarted());
    }

    @Test
    public void failedUserInfoToastsAndTheNextTapChecksAgain() throws Exception {
        // newUser is given the id UTDevice reports for this application and is called before
        // login. The user the tests below work with therefore has no phone bound yet.
        newUser(UTDevice.getUtdid(RuntimeEnvironment.getApplication()));
        login();
        SavePhotoActivity save = save();
        // Only the first tap runs while the backend is down, and the wait ends on any toast. The
        // second tap has the backend back and must reach the tvSure dialog, so the failure left
        // the check to be done again.
        withBackendDown(() -> {
            save.findViewById(R.id.chongyin_btn).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        });
        save.findViewById(R.id.chongyin_btn).performClick();
        assertTrue(dialog(null).findViewById(R.id.tvSure) != null);
        assertNull(nextStarted());
    }

    /** No phone bound: the answer would offer binding on the closed screen. */
    @Test
    public void screenClosedBeforeTheUserInfoArrivesStopsObservingAndWaiting() {
        newUser(UTDevice.getUtdid(RuntimeEnvironment.getApplication()));
        login();
        // The observer count is taken before the screen exists. After destroy it must be back to
        // that number, so any observer the tap added has been removed.
        int observers = MyObservable.getInstance().countObservers();
        ActivityController<SavePhotoActivity> screen = saveScreen();
        screen.get().findViewById(R.id.chongyin_btn).performClick();
        screen.pause().stop().destroy();
        assertEquals(observers, MyObservable.getInstance().countObservers());
        // The wait runs until uptime passes a point 2000 ms ahead, giving a late answer time to
        // arrive. Neither a toast nor a started screen may follow.
        long end = SystemClock.uptimeMillis() + 2000;
        waitFor(() -> SystemClock.uptimeMillis() > end);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void printOrderBindsPhoneThenOpens() throws Exception {
        newUser(UTDevice.getUtdid(RuntimeEnvironment.getApplication()));
        login();
        SavePhotoActivity save = save();
        save.findViewById(R.id.chongyin_btn).performClick();
        Dialog tip = dialog(null);
        tip.findViewById(R.id.tvSure).performClick();
        // The bind dialog is found with tip as the dialog to skip, so the tip itself is not taken
        // for it.
        Dialog bind = dialog(tip);
        EditText mobile = bind.findViewById(R.id.user_mobile_value);
        EditText code = bind.findViewById(R.id.vcode_value);

        // Each of these three toasts is asserted right after its click, with no wait. The empty
        // mobile, the ten-digit number and the empty code are therefore rejected in the app before
        // any request.
        bind.findViewById(R.id.al_save_btn).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        mobile.setText("1380013800");
        bind.findViewById(R.id.vcode_btn).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        bind.findViewById(R.id.al_save_btn).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        // requestSmsCode returns the code that was sent. A leading "x" turns it into a code that
        // cannot match, so the wrong-code path runs before the right one.
        String sent = requestSmsCode(bind, "13800138000");
        awaitToast("验证码已发送,请注意查收");

        code.setText("x" + sent);
        bind.findViewById(R.id.al_save_btn).performClick();
        awaitToast("验证码错误");
        assertNull(nextStarted());
        code.setText(sent);
        bind.findViewById(R.id.al_save_btn).performClick();
        assertOrderExtras(awaitStarted(ChongyinOrderActivity.class));
        // Once the binding succeeds the dialog has closed, and ChongyinOrderActivity has started
        // with the same extras.
        assertFalse(bind.isShowing());

        // the phone is bound now: a new save screen checks once and goes straight on
        SavePhotoActivity again = save();
        again.findViewById(R.id.chongyin_btn).performClick();
        assertOrderExtras(awaitStarted(ChongyinOrderActivity.class));
    }

    /** The watermark view on a wide area: marks reach its lower half, and the canvas comes back unmoved. */
    @Test
    public void watermarkCoversAWideViewAndRestoresTheCanvas() {
        // onDraw is called directly on a view laid out at 1000 by 300, with a canvas over a bitmap
        // of the same size.
        WaterView water = new WaterView(Robolectric.buildActivity(Activity.class).setup().get());
        water.layout(0, 0, 1000, 300);
        Bitmap drawn = Bitmap.createBitmap(1000, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        water.onDraw(canvas);
        // An identity matrix after onDraw means every translate or rotate made while drawing was
        // undone.
        assertTrue(canvas.getMatrix().isIdentity());
        int marks = 0;
        // Only rows 200 to 299 are scanned. A new ARGB_8888 bitmap is all zero, so red 0, and any
        // pixel with red above 128 there is a drawn mark.
        for (int y = 200; y < 300; y++) {
            for (int x = 0; x < 1000; x++) {
                marks += Color.red(drawn.getPixel(x, y)) > 128 ? 1 : 0;
            }
        }
        assertTrue(marks > 0);
    }
}
