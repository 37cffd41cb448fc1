/*
 * Drives the orders tab of MainActivity and the two order screens under Robolectric, and reads
 * results only from views, dialogs, toasts and the token in AppGlobals. One test opens the tab
 * without a token, then checks the prompt dialog, the empty row and the pull, and that confirming
 * the prompt logs in. Another puts a java.lang.reflect.Proxy in RetrofitApi's static apiService
 * field. The proxy records the is_offline value of each getOrderList request before forwarding it
 * to the real service, and the finally block clears the field again. The third builds
 * OrderDetailActivity from a Gson-made bean and OrderSendActivity from an order_sn extra, and
 * checks that each shows an empty row.
 */
package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.http.response.GoodOrders;
import com.mirodex.zjzzmsq.ui.activity.OrderDetailActivity;
import com.mirodex.zjzzmsq.ui.activity.OrderSendActivity;
import com.mirodex.zjzzmsq.ui.fragment.OrderFragment;
import com.mirodex.zjzzmsq.utils.AppGlobals;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/** Job 14 without a login, and job 15: the order detail and delivery screens. */
public class OrderTabTest extends AppTestBase {

    /**
     * findViewHolderForAdapterPosition gives null until the row is laid out, so the holder is
     * looked up again only after waitFor has seen it exist.
     */
    private static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the orders tab of the main screen and returns the tab's view. */
    private static View ordersTab(MainActivity main) {
        // The tab is clicked before tabView is asked for the OrderFragment's view, because the
        // fragment's view is only there once the tab is switched.
        main.findViewById(R.id.mOrderTab).performClick();
        return tabView(main, OrderFragment.class);
    }

    @Test
    public void withoutTokenTheOrdersTabPromptsAndItsConfirmLogsIn() throws Exception {
        // setup() runs the whole start-up up to a visible screen. Any dialog the home screen shows
        // during it is kept as homePrompt, so that the wait below accepts only a newer dialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog homePrompt = ShadowDialog.getLatestDialog();
        View orders = ordersTab(main);
        // The dialog must be newer than homePrompt and also showing. Otherwise the home screen's
        // own dialog could be read as the login prompt.
        waitFor(() -> ShadowDialog.getLatestDialog() != homePrompt && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("未登录", ((TextView) prompt.findViewById(R.id.al_title)).getText().toString());
        // With no orders loaded, row 0 of the list is the layout that holds the empty view.
        assertNotNull(row(orders.findViewById(R.id.order_recyclerview), 0).findViewById(R.id.empty));
        // A pull without a token loads nothing, so its spinner stops.
        SwipeRefreshLayout refresh = orders.findViewById(R.id.refreshLayout);
        pull(refresh);
        assertFalse(refresh.isRefreshing());

        // The prompt's right button starts the login. Success is seen twice: as the toast, and as
        // a non-empty token in AppGlobals afterwards.
        prompt.findViewById(R.id.al_right_btn).performClick();
        awaitToast("登录成功");
        assertFalse(AppGlobals.getUserToken().isEmpty());
    }

    @Test
    public void theTypeTabsShowTheirLineAndAskForTheirType() throws Exception {
        login();
        // apiService is static, so api.set(null, ...) swaps the service for every caller in the
        // JVM, not just this test's screens.
        Field api = RetrofitApi.class.getDeclaredField("apiService");
        api.setAccessible(true);
        // Every proxied call is forwarded to real with method.invoke. Requests are only observed,
        // never changed, and the answers are the real service's.
        RetrofitApi.ApiService real = RetrofitApi.init();
        List<Object> asked = new ArrayList<>();
        api.set(null, Proxy.newProxyInstance(RetrofitApi.ApiService.class.getClassLoader(),
                new Class<?>[]{RetrofitApi.ApiService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getOrderList")) {
                        // args[0] is cast to a Map, so getOrderList must take its request fields
                        // as a map as its first argument.
                        asked.add(((Map<?, ?>) args[0]).get("is_offline"));
                    }
                    return method.invoke(real, args);
                }));
        try {
            View orders = ordersTab(Robolectric.buildActivity(MainActivity.class).setup().get());
            orders.findViewById(R.id.mHomeTab).performClick();
            // Only the latest recorded request is checked. Here the home tab inside the fragment
            // must have asked with "0", and the order tab below with "1".
            assertEquals("0", asked.get(asked.size() - 1));
            assertEquals(View.VISIBLE, orders.findViewById(R.id.mHomeTabLine).getVisibility());
            assertEquals(View.GONE, orders.findViewById(R.id.mOrderTabLine).getVisibility());
            orders.findViewById(R.id.mOrderTab).performClick();
            assertEquals("1", asked.get(asked.size() - 1));
            assertEquals(View.GONE, orders.findViewById(R.id.mHomeTabLine).getVisibility());
            assertEquals(View.VISIBLE, orders.findViewById(R.id.mOrderTabLine).getVisibility());
        } finally {
            // Cleared in finally, so that a failed assertion still leaves no proxy in the static
            // field for later tests.
            api.set(null, null);
        }
    }

    @Test
    public void detailAndDeliveryShowTheirEmptyLayoutAndTheDetailSavesThePhoto() throws Exception {
        Properties api = new Properties();
        api.load(getClass().getClassLoader().getResourceAsStream("api.properties"));
        // The base URL is resolved as the app does: a system property api.base_url wins over the
        // value in api.properties on the test classpath.
        String photo = System.getProperty("api.base_url", api.getProperty("api.base_url")) + "img/solid.png?w=295&h=413&c=438EDB";
        // Gson fills only goodName and meyanurl; every other field of the bean keeps its default.
        GoodOrders.DataBean bean = new Gson().fromJson("{\"goodName\":\"一寸\",\"meyanurl\":\"" + photo + "\"}",
                GoodOrders.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        // The cast selects the Parcelable overload of putExtra, so this only compiles if DataBean
        // implements Parcelable.
        intent.putExtra("bean", (Parcelable) bean);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        assertNotNull(row(detail.findViewById(R.id.order_detail_recyclerview), 0).findViewById(R.id.empty));
        View save = detail.findViewById(R.id.save_to_album);
        // The save button is still INVISIBLE right after setup. It is clicked anyway, because
        // performClick runs the listener whatever the view's visibility.
        assertEquals(View.INVISIBLE, save.getVisibility());
        // The storage permission is granted before the click, so any permission check the save
        // makes already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        save.performClick();
        awaitToast("图片已保存到相册");

        // The delivery screen gets only an order_sn extra, and it must still end with the empty
        // row.
        Intent send = new Intent(RuntimeEnvironment.getApplication(), OrderSendActivity.class).putExtra("order_sn", "P1");
        OrderSendActivity delivery = Robolectric.buildActivity(OrderSendActivity.class, send).setup().get();
        assertNotNull(row(delivery.findViewById(R.id.rvOrder), 0).findViewById(R.id.empty));
    }
}
