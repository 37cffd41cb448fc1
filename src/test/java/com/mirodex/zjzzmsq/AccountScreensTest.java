/*
 * Drives the account screens under Robolectric against the local test backend. Each test starts an
 * activity through start, acts on its views, and checks toasts, dialogs, clipboard, colours and
 * started activities. Tests that read server data log in first and poll with waitFor, because
 * replies arrive on the main looper later. The picture tests write or delete a fixed file in the
 * public Pictures folder before the screen is created, because the screen reads it while starting.
 */
package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirodex.zjzzmsq.ui.activity.CustomerServiceActivity;
import com.mirodex.zjzzmsq.ui.activity.FeedBackActivity;
import com.mirodex.zjzzmsq.ui.activity.LoginActivity;
import com.mirodex.zjzzmsq.ui.activity.PrePayActivity;
import com.mirodex.zjzzmsq.ui.activity.TestActivity;
import com.mirodex.zjzzmsq.ui.activity.UserInfoActivity;
import com.mirodex.zjzzmsq.ui.activity.VipCenterActivity;
import com.mirodex.zjzzmsq.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

/** Jobs 17 (user info), 18 (customer service), 19 (VIP centre), 20 (feedback prompts), 21 (login checks), 23 (test screen). */
public class AccountScreensTest extends AppTestBase {

    /**
     * setup runs create, start, resume and visible, so the returned activity has laid out its
     * views and sent its first requests.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Checks the phone-binding dialog's inputs in order: an empty phone, a ten-digit phone, a save
     * before any code, then a wrong code and the right one.
     */
    @Test
    public void userInfoBindsPhoneWithSmsCode() throws Exception {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        waitFor(() -> !text(info.getWindow().getDecorView(), R.id.user_name).isEmpty());
        assertEquals(SPUtils.get("user_name", ""), text(info.getWindow().getDecorView(), R.id.user_name));
        // A number of this run, so the bound one differs from any earlier one of this device.
        String phone = String.format("139%08d", Math.floorMod(System.nanoTime(), 100000000L));
        // If the profile already showed this number, the final wait would pass without any bind.
        assertFalse(text(info.getWindow().getDecorView(), R.id.user_mobile).equals(phone));

        info.findViewById(R.id.layout_user_mobile).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText mobile = dialog.findViewById(R.id.user_mobile_value);
        EditText code = dialog.findViewById(R.id.vcode_value);
        View save = dialog.findViewById(R.id.al_save_btn);
        save.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        mobile.setText("1380013800");
        dialog.findViewById(R.id.vcode_btn).performClick();
        // Ten digits fail the number check when asking for a code, and saving still asks for a
        // code first because none was requested.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        save.performClick();
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        // The code comes from the backend's printed SMS line, so the test knows the right value
        // without reading app state.
        String sent = requestSmsCode(dialog, phone);
        awaitToast("验证码已发送,请注意查收");
        assertFalse(dialog.findViewById(R.id.vcode_btn).isEnabled());

        // Picks a six-digit code that surely differs from the sent one; the dialog must stay open
        // after the error.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        save.performClick();
        awaitToast("验证码错误");
        assertTrue(dialog.isShowing());
        code.setText(sent);
        save.performClick();
        // Passes only after the server accepted the code and the screen refreshed the shown
        // number.
        waitFor(() -> text(info.getWindow().getDecorView(), R.id.user_mobile).equals(phone));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customerServiceShowsContactAndCopies() {
        login();
        CustomerServiceActivity service = start(CustomerServiceActivity.class);
        // Waits for the contact values the test backend returns; the copy icon must then put the
        // first one on the clipboard and toast.
        waitFor(() -> text(service.getWindow().getDecorView(), R.id.tvContent1).equals("service@example.com"));
        assertEquals("周一至周五 9:00-18:00", text(service.getWindow().getDecorView(), R.id.tvContent3));
        service.findViewById(R.id.ivCopy1).performClick();
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedProfileAndContactRequestsToast() throws Exception {
        withBackendDown(() -> {
            start(UserInfoActivity.class);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            // Each screen's first request fails; the reset clears the first toast, so the second
            // wait can only pass on a toast from the customer-service screen.
            ShadowToast.reset();
            start(CustomerServiceActivity.class);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        });
    }

    @Test
    public void vipPlansHighlightOneAtATimeAndOpenPays() {
        VipCenterActivity vip = start(VipCenterActivity.class);
        int[] layouts = {R.id.layout_90, R.id.layout_180, R.id.layout_360};
        int[] titles = {R.id.title_90, R.id.title_180, R.id.title_360};
        // After each click exactly the chosen plan has a white background and a dark title, while
        // the others show the inverse; the order 1, 2, 0 also checks a move back to the first
        // plan.
        for (int chosen : new int[] {1, 2, 0}) {
            vip.findViewById(layouts[chosen]).performClick();
            for (int i = 0; i < 3; i++) {
                int background = ((ColorDrawable) vip.findViewById(layouts[i]).getBackground()).getColor();
                int title = ((TextView) vip.findViewById(titles[i])).getCurrentTextColor();
                assertEquals(i == chosen ? Color.WHITE : Color.parseColor("#101F5B"), background);
                assertEquals(i == chosen ? Color.parseColor("#101F5B") : Color.WHITE, title);
            }
        }
        vip.findViewById(R.id.open_btn).performClick();
        // Opening with a plan chosen must start the pre-pay screen.
        awaitStarted(PrePayActivity.class);
    }

    @Test
    public void feedbackNeedsText() {
        FeedBackActivity feedback = start(FeedBackActivity.class);
        EditText comment = feedback.findViewById(R.id.edit_comment);
        // Whitespace-only text counts as empty, so the screen trims before checking.
        for (String blank : new String[] {"", " \n "}) {
            comment.setText(blank);
            feedback.findViewById(R.id.btn_commit).performClick();
            assertEquals("请说点什么吧~", ShadowToast.getTextOfLatestToast());
        }
        comment.setText("很好用");
        feedback.findViewById(R.id.btn_commit).performClick();
        assertEquals("操作成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginChecksBoxAndCodeAndClosesKeyboard() {
        LoginActivity login = start(LoginActivity.class);
        InputMethodManager imm = (InputMethodManager) login.getSystemService(Context.INPUT_METHOD_SERVICE);
        View button = login.findViewById(R.id.login_btn);
        // The toast counts pin the prompts: one with nothing done, one more after ticking the box,
        // none more after entering the code, and the latest still asks for the phone number.
        button.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        ((TextView) login.findViewById(R.id.login_check)).performClick();
        button.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        ((EditText) login.findViewById(R.id.login_VCode)).setText("123456");
        button.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());

        EditText account = login.findViewById(R.id.login_account);
        // The keyboard is shown by hand first, so the tap on the content layout has something to
        // hide.
        account.requestFocus();
        imm.showSoftInput(account, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        login.findViewById(R.id.contentLayout).performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void testScreenShowsItsFixedPicture() throws Exception {
        // Writes a blank 30 by 40 JPEG at the fixed path the screen reads, creating the folders
        // first.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "WeiXin/mmexport1655705290359.jpg");
        picture.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB), "jpg", picture);

        TestActivity test = start(TestActivity.class);
        Bitmap shown = ((BitmapDrawable) ((ImageView) test.findViewById(R.id.iv1)).getDrawable()).getBitmap();
        assertEquals(30, shown.getWidth());
        assertEquals(40, shown.getHeight());
        // The private field pic must hold Base64 of the shown bitmap compressed as JPEG at quality
        // 100, so the same compression here gives the expected bytes.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shown.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        Field pic = TestActivity.class.getDeclaredField("pic");
        pic.setAccessible(true);
        assertArrayEquals(jpeg.toByteArray(), Base64.decode((String) pic.get(test), Base64.DEFAULT));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void testScreenWithoutItsPictureShowsNone() {
        // With the file removed, the screen must leave the image view without a drawable rather
        // than fail.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "WeiXin/mmexport1655705290359.jpg").delete();
        assertNull(((ImageView) start(TestActivity.class).findViewById(R.id.iv1)).getDrawable());
    }
}
