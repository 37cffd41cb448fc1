/*
 * Tests the mine tab's list rows, its login prompt, logout and deregistration, and the web screen
 * that the protocol rows open. A shared MainActivity field lets one test reopen the same tab after
 * it logs out or logs in. Rows are reached by scrolling to an adapter position and waiting for its
 * holder. Expected values come from SPUtils, from UTDevice and from a direct blocking RetrofitApi
 * call. Dialog checks count or read ShadowDialog's shown dialogs.
 */
package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mirodex.zjzzmsq.bean.UserDetailBean;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.ui.activity.CustomerServiceActivity;
import com.mirodex.zjzzmsq.ui.activity.UserInfoActivity;
import com.mirodex.zjzzmsq.ui.activity.WebViewActivity;
import com.mirodex.zjzzmsq.ui.adapter.MineAdapter;
import com.mirodex.zjzzmsq.ui.fragment.MineFragment;
import com.mirodex.zjzzmsq.ui.view.LogoutAlertDialog;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.SPUtils;
import com.google.gson.Gson;
import com.ut.device.UTDevice;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Job 16 (mine tab) and job 22 (web screen, opened from its rows). */
public class MineTest extends AppTestBase {

    /**
     * Starts as null in each test; mineTab() creates it on first use and reuses it afterwards, so
     * later calls act on the same screen.
     */
    private MainActivity main;

    /** Opens the mine tab (of a new main screen at first) and returns the tab's list. */
    private RecyclerView mineTab() {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        main.findViewById(R.id.mMineTab).performClick();
        // Clicking the mine tab on each call makes sure its fragment is the one whose list is
        // returned.
        return tabView(main, MineFragment.class).findViewById(R.id.order_recyclerview);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first so that rows below the visible area (the tests use positions up to 8) get
        // laid out before the wait.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static Dialog shownDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void withoutTokenPromptsAndLoginReloadsTheUser() {
        // Builds main directly, so the prompt that opening the tab shows can be counted against
        // the dialogs that already exist.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int before = ShadowDialog.getShownDialogs().size();
        RecyclerView list = mineTab();
        waitFor(() -> ShadowDialog.getShownDialogs().size() > before);
        // Opening the tab without a token shows exactly one new dialog.
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("未登录", ((TextView) prompt.findViewById(R.id.al_title)).getText().toString());
        assertEquals("", text(list, 0, R.id.user_name));
        // Without a token the service row prompts too instead of opening its screen.
        int prompts = ShadowDialog.getShownDialogs().size();
        row(list, 3).performClick();
        // Without a token the service row (position 3) adds one prompt and starts nothing.
        assertEquals(prompts + 1, ShadowDialog.getShownDialogs().size());
        assertNull(nextStarted());

        // The right button logs in, and the list is rebound with the user, hence the wait on the
        // name.
        prompt.findViewById(R.id.al_right_btn).performClick();
        waitFor(() -> !text(list, 0, R.id.user_name).isEmpty());
        assertEquals(SPUtils.get("user_name", ""), text(list, 0, R.id.user_name));
        // Row 1 shows the device's UTDID, not a server value.
        assertEquals(UTDevice.getUtdid(RuntimeEnvironment.getApplication()), text(list, 1, R.id.user_id_text));
        assertEquals("绑定手机号", text(list, 2, R.id.mine_title_key_view));
        // Asks the server for the same user with the bearer token to get the expected mobile for
        // row 2; blockingFirst waits for the answer.
        UserDetailBean.UserBean user = RetrofitApi.init()
                .userInfo(new HashMap<>(), "Bearer " + AppGlobals.getUserToken()).blockingFirst().getData().getUser();
        assertEquals(user.getMobile(), text(list, 2, R.id.mine_title_value_view));
    }

    @Test
    public void rowsOpenTheirScreens() {
        login();
        // Only the privacy URL is stored, so row 4 opens a web screen while row 5, the user terms,
        // has none.
        AppGlobals.setPrivacyProUrl("http://127.0.0.1:18080/page/privacy");
        RecyclerView list = mineTab();
        waitFor(() -> !text(list, 0, R.id.user_name).isEmpty());

        row(list, 2).performClick();
        awaitStarted(UserInfoActivity.class);
        row(list, 3).performClick();
        awaitStarted(CustomerServiceActivity.class);

        row(list, 4).performClick();
        WebViewActivity web = follow(WebViewActivity.class);
        assertEquals("隐私协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1:18080/page/privacy",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        // No user terms URL stored: an error toast and no screen.
        row(list, 5).performClick();
        assertEquals("出错了", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // Row 8's text ends with the registry link, and its first URLSpan carries that same URL.
        TextView icp = row(list, 8).findViewById(R.id.appurl);
        assertTrue(icp.getText().toString().endsWith("https://beian.miit.gov.cn/"));
        URLSpan[] links = ((Spanned) icp.getText()).getSpans(0, icp.length(), URLSpan.class);
        assertEquals("https://beian.miit.gov.cn/", links[0].getURL());
    }

    @Test
    public void onlyThePhoneRowShowsTheMobileWhenTheRowsAreBoundAgain() {
        login();
        RecyclerView list = mineTab();
        waitFor(() -> !text(list, 0, R.id.user_name).isEmpty());
        MineAdapter adapter = (MineAdapter) list.getAdapter();
        UserDetailBean.DataBean user = new Gson().fromJson(
                "{\"user\":{\"nickname\":\"用户\",\"mobile\":\"13800000000\"}}", UserDetailBean.DataBean.class);
        // Binding the same user twice checks that only row 2 shows the mobile on rebinding; rows 3
        // to 7 must keep an empty value.
        adapter.setUserBean(user);
        assertEquals("13800000000", text(list, 2, R.id.mine_title_value_view));
        adapter.setUserBean(user);
        for (int position = 3; position < 8; position++) {
            assertEquals("", text(list, position, R.id.mine_title_value_view));
        }
    }

    @Test
    public void logoutAndDeregisterClearTheAccount() {
        login();
        RecyclerView list = mineTab();
        waitFor(() -> !text(list, 0, R.id.user_name).isEmpty());

        // Row 7 is logout. The left button keeps the token, and the right button clears it.
        row(list, 7).performClick();
        shownDialog().findViewById(R.id.al_left_btn).performClick();
        assertFalse(AppGlobals.getUserToken().isEmpty());
        row(list, 7).performClick();
        shownDialog().findViewById(R.id.al_right_btn).performClick();
        assertEquals("", AppGlobals.getUserToken());
        // After logout the pager stays on page 2, the mine tab, and its rows show empty user
        // fields.
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.main_page_view)).getCurrentItem());
        RecyclerView emptied = mineTab();
        assertEquals("", text(emptied, 0, R.id.user_name));
        assertEquals("", text(emptied, 1, R.id.user_id_text));

        login();
        RecyclerView again = mineTab();
        waitFor(() -> !text(again, 0, R.id.user_name).isEmpty());
        // After logging in again, row 6 (deregistration) confirmed with the right button also
        // clears the token and the name.
        row(again, 6).performClick();
        shownDialog().findViewById(R.id.al_right_btn).performClick();
        assertEquals("", AppGlobals.getUserToken());
        assertEquals("", text(mineTab(), 0, R.id.user_name));
    }

    @Test
    public void promptWithoutTitleOrMessageShowsTheDefaultTitle() {
        // A bare Activity is enough to host the dialog. With no title or message set, the dialog
        // must still show a visible default title "提示".
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new LogoutAlertDialog(host).builder().setLeftButton("取消", v -> { }).setRightButton("确定", v -> { }).show();
        TextView title = shownDialog().findViewById(R.id.al_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("提示", title.getText().toString());
    }
}
