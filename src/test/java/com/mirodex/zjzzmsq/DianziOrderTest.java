/*
 * Tests the electronic-photo order. fromSaveScreen builds the extras the save screen sends: a
 * 295x413 JPEG as base64, a blue background and the first hot size. The order shows a 9.90 price,
 * and submitting it asks to bind a phone by SMS code before it opens PrePayActivity with the order
 * number. The pay tests return from the WeChat page through pause and resume, which queries the
 * payment. They then follow the paid order into MainActivity's orders tab and its detail screen.
 * The failure tests run with the backend down and check toasts, loading windows and observer
 * counts; two direct checks cover the print sheet bitmap and the app name lookup.
 */
package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.bean.MyEntity;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.ui.activity.DianziDetailOrderActivity;
import com.mirodex.zjzzmsq.ui.activity.DianziOrderActivity;
import com.mirodex.zjzzmsq.ui.activity.PrePayActivity;
import com.mirodex.zjzzmsq.ui.activity.WebViewActivity;
import com.mirodex.zjzzmsq.ui.fragment.OrderFragment;
import com.mirodex.zjzzmsq.ui.view.LoadingWindow;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.BitmapUtils;
import com.mirodex.zjzzmsq.utils.MyObservable;
import com.ut.device.UTDevice;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Collections;

import javax.imageio.ImageIO;

/** Jobs 11 and 13: the electronic order from the save screen, its pay screen, then the paid order in the orders tab (14). */
public class DianziOrderTest extends AppTestBase {

    /**
     * main is created only by payScreen, and the tab switch after payment is checked on it.
     */
    private MainActivity main;
    private DianziOrderActivity order;

    /** The extras SavePhotoActivity puts: the photo (base64 JPEG, background colour) and the size. */
    private static Intent fromSaveScreen(String token) throws Exception {
        // The JPEG is encoded by ImageIO from a new 295x413 BufferedImage, whose pixels are all
        // black.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(295, 413, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        MyEntity entity = new MyEntity();
        entity.setMeiyanBase64(Base64.getEncoder().encodeToString(jpeg.toByteArray()));
        entity.setBackColor("#438EDB");
        // Uses the same size source as the print order test: entry 0 of the hot size list, fetched
        // with the user's token.
        GoodsBean size = RetrofitApi.init().getSizeHot(Collections.emptyMap(), "Bearer " + token)
                .blockingFirst().getData().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DianziOrderActivity.class);
        intent.putExtra("MyEntity", entity);
        intent.putExtra("GoodsBean", size);
        return intent;
    }

    private static View row(RecyclerView list, int position) {
        // This helper does not scroll, so it reaches only rows that are already laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int drawn(Activity activity, int id) {
        // getCreatedFromResId returns the drawable resource the ImageView was given, which is how
        // the state of the radio buttons is read.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static Dialog shownDialog() {
        // Waits until the newest dialog exists and is showing, so an older dismissed dialog does
        // not pass.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void orderShownThenPhoneBoundWithSmsCodeThenPay() throws Exception {
        // The binding flow below expects the account for this device to start without a phone.
        newUser(UTDevice.getUtdid(RuntimeEnvironment.getApplication()));
        String token = login();
        order = Robolectric.buildActivity(DianziOrderActivity.class, fromSaveScreen(token)).setup().get();
        TextView sum = order.findViewById(R.id.sum_textview);
        // The total for this size with no extras is 9.90, the same as the row's price.
        waitFor(() -> sum.getText().toString().equals("合计: ¥9.90"));
        View row = row(order.findViewById(R.id.rvOrder), 0);
        assertEquals("一寸", text(row, R.id.goods_name));
        assertEquals("¥9.90", text(row, R.id.order_price));
        assertNotNull(((ImageView) row.findViewById(R.id.ivPhoto)).getDrawable());

        // No phone bound: the offer to bind it, then the binding dialog.
        order.findViewById(R.id.post_order_btn).performClick();
        // tvSure accepts the binding offer, and the binding dialog follows.
        shownDialog().findViewById(R.id.tvSure).performClick();
        Dialog bind = shownDialog();
        // requestSmsCode enters the phone number and returns the code that was issued.
        String code = requestSmsCode(bind, "13900139000");
        EditText codeField = bind.findViewById(R.id.vcode_value);
        // The wrong code always differs from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        bind.findViewById(R.id.al_save_btn).performClick();
        awaitToast("验证码错误");
        // A wrong code keeps the dialog open and starts nothing.
        assertNull(nextStarted());

        codeField.setText(code);
        bind.findViewById(R.id.al_save_btn).performClick();
        // The right code binds the phone and goes on to pay with amount 9.90, mstId "1" and an
        // order number, and the dialog closes.
        Intent pay = awaitStarted(PrePayActivity.class);
        assertEquals("9.90", pay.getStringExtra("money"));
        assertEquals("1", pay.getStringExtra("mstId"));
        assertNotNull(pay.getStringExtra("orderId"));
        assertFalse(bind.isShowing());

        // Bound now: straight to the pay screen for the same order.
        order.findViewById(R.id.post_order_btn).performClick();
        // Once the phone is bound, submitting skips the dialogs and reuses the same order number.
        assertEquals(pay.getStringExtra("orderId"), awaitStarted(PrePayActivity.class).getStringExtra("orderId"));
    }

    private static boolean loading(FragmentActivity activity) {
        // LoadingWindow is a fragment, so a screen counts as busy while one is in its fragment
        // manager.
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoadingWindow);
    }

    @Test
    public void failedOrderAndPayRequestsToastAndFreeTheScreen() throws Exception {
        Intent intent = fromSaveScreen(login());
        // The observer count is taken before the screen starts and compared after it is destroyed.
        int observers = MyObservable.getInstance().countObservers();
        withBackendDown(() -> {
            ActivityController<DianziOrderActivity> screen = Robolectric.buildActivity(DianziOrderActivity.class, intent).setup();
            // Waits until the load's error toast has appeared and its loading window has gone, so
            // the next click is not blocked.
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !loading(screen.get()));
            // Cleared so that the next wait sees only the toast from the order request.
            ShadowToast.reset();
            screen.get().findViewById(R.id.post_order_btn).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            // The screen is destroyed while the backend is still down.
            screen.pause().stop().destroy();
        });
        assertEquals(observers, MyObservable.getInstance().countObservers());
    }

    @Test
    public void detailWithoutTokenLeavesNoLoadingWindow() {
        DianziDetailOrderActivity detail = Robolectric.buildActivity(DianziDetailOrderActivity.class).setup().get();
        // Opened without login or extras; its loading window must be gone afterwards.
        waitFor(() -> !loading(detail));
    }

    /** A new user's electronic order over the main screen; declining the phone binding opens the pay screen. */
    private ActivityController<PrePayActivity> payScreen() throws Exception {
        newUser(UTDevice.getUtdid(RuntimeEnvironment.getApplication()));
        String token = login();
        // MainActivity is opened underneath so that the paid order can be found in its orders tab.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        order = Robolectric.buildActivity(DianziOrderActivity.class, fromSaveScreen(token)).setup().get();
        waitFor(() -> ((TextView) order.findViewById(R.id.sum_textview)).getText().toString().endsWith("9.90"));
        order.findViewById(R.id.post_order_btn).performClick();
        // tvCancel declines the binding, and the order still opens the pay screen; its intent
        // builds the controller that is returned.
        shownDialog().findViewById(R.id.tvCancel).performClick();
        return Robolectric.buildActivity(PrePayActivity.class, awaitStarted(PrePayActivity.class)).setup();
    }

    @Test
    public void weChatPayIsQueriedOnReturnThenThePaidOrderIsInTheOrdersTab() throws Exception {
        ActivityController<PrePayActivity> pay = payScreen();
        assertEquals("9.90", text(pay.get().getWindow().getDecorView(), R.id.order_paymoney));
        pay.get().findViewById(R.id.pay_btn).performClick();
        String page = awaitStarted(WebViewActivity.class).getStringExtra("web_url");
        assertTrue(page.contains("/pay/wx?outTradeNo="));
        // Pause then resume stands for coming back from the WeChat page. The screen queries the
        // order and, while it is unpaid, toasts "支付失败" and stays open.
        pay.pause().resume();
        awaitToast("支付失败");
        assertFalse(pay.get().isFinishing());

        // The trade number is everything after the first '=' in the page URL:
        // ".../pay/wx?outTradeNo=X" gives "X", which markPaid marks as paid.
        markPaid(page.substring(page.indexOf('=') + 1));
        pay.pause().resume();
        // After the second return the payment reads as paid: both the pay screen and the order
        // screen finish, and the main screen switches to tab 1.
        waitFor(() -> pay.get().isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.main_page_view)).getCurrentItem());

        // The orders tab lists it, newest first; its button saves the photo, and so does the
        // detail that the photo opens.
        RecyclerView orders = tabView(main, OrderFragment.class).findViewById(R.id.order_recyclerview);
        // Waits for a loaded item and a bound view holder at position 0, which is the newest
        // order.
        waitFor(() -> orders.getAdapter().getItemCount() > 0 && orders.findViewHolderForAdapterPosition(0) != null);
        View listed = orders.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("¥ 9.90", text(listed, R.id.order_total));
        // Both save buttons write to the gallery, so the storage permission is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        listed.findViewById(R.id.order_rightBtn).performClick();
        awaitToast("图片已保存到相册");
        // Cleared so that the detail screen's save toast is observed on its own.
        ShadowToast.reset();
        // The photo row inside the order item opens DianziDetailOrderActivity.
        row(listed.findViewById(R.id.order_view), 0).performClick();
        DianziDetailOrderActivity detail = follow(DianziDetailOrderActivity.class);
        View shown = row(detail.findViewById(R.id.rvOrder), 0);
        // The detail row is filled once its HD pixel size text ends in "px".
        waitFor(() -> text(shown, R.id.hd_pixel_size).endsWith("px"));
        assertEquals("一寸", text(shown, R.id.goods_name));
        detail.findViewById(R.id.save_btn).performClick();
        awaitToast("图片已保存到相册");
    }

    @Test
    public void alipayChosenAnswersUnpaid() throws Exception {
        PrePayActivity pay = payScreen().get();
        pay.findViewById(R.id.layout_alipay).performClick();
        // Choosing Alipay turns its radio on and WeChat's off.
        assertEquals(R.drawable.btn_radio_on, drawn(pay, R.id.alipay_btn));
        assertEquals(R.drawable.btn_radio_off, drawn(pay, R.id.wechat_btn));
        // With Alipay chosen, pay answers unpaid at once: a failure toast, no screen started and
        // the pay screen kept open.
        pay.findViewById(R.id.pay_btn).performClick();
        awaitToast("支付失败");
        assertNull(nextStarted());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void payAsksForLoginThenForAnAmount() {
        // As the VIP centre opens it: no extras.
        PrePayActivity pay = Robolectric.buildActivity(PrePayActivity.class).setup().get();
        pay.findViewById(R.id.pay_btn).performClick();
        // Without a login, pay shows a dialog titled "未登录".
        assertEquals("未登录", text(shownDialog().getWindow().getDecorView(), R.id.al_title));
        login();
        pay.findViewById(R.id.pay_btn).performClick();
        // Logged in but with no amount extra, the amount check refuses with a toast and starts
        // nothing.
        assertEquals("订单金额不能小于0", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    /** The order row's sheet: four columns with gray lines between, two rows 10 px apart, on the photo's colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void printSheetTilesThePhotoOnItsBackground() {
        // A solid red 100x50 photo makes every tile pixel red, so any other colour is a line, a
        // gap or the background.
        Bitmap photo = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Bitmap sheet = BitmapUtils.INSTANCE.createBitmap(photo, "#438EDB");
        // The height of 110 is two photo rows of 50 plus the 10 px between them.
        assertEquals(480, sheet.getWidth());
        assertEquals(110, sheet.getHeight());
        // (50,109) is the bottom line of a tile in the second row. (105,25) lies between the first
        // two tiles of row one and (215,85) lies on row two, and both are gray.
        assertEquals(Color.RED, sheet.getPixel(50, 109));
        assertEquals(Color.GRAY, sheet.getPixel(105, 25));
        assertEquals(Color.GRAY, sheet.getPixel(215, 85));
        // (50,55) sits in the band between the rows and (470,25) near the right edge; both show
        // the background colour, not the photo.
        assertEquals(Color.parseColor("#438EDB"), sheet.getPixel(50, 55));
        assertEquals(Color.parseColor("#438EDB"), sheet.getPixel(470, 25));
    }

    /** The order sends the app's name, also when the label is a string resource. */
    @Test
    public void appNameReadsALabelResource() {
        PackageInfo app = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // With nonLocalizedLabel cleared, the label comes only from labelRes, here
        // android.R.string.ok, so getAppName has to resolve the resource.
        app.applicationInfo.nonLocalizedLabel = null;
        app.applicationInfo.labelRes = android.R.string.ok;
        assertEquals(RuntimeEnvironment.getApplication().getString(android.R.string.ok),
                AppGlobals.getAppName(RuntimeEnvironment.getApplication()));
    }
}
