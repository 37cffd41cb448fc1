/*
 * Tests the print order screen against the backend. openOrder logs in, takes the first hot size
 * from the API and opens ChongyinOrderActivity with it and a blue background, then waits for the
 * 14.90 total. Tests drive the list rows (address header, more sizes, the size, delivery) and the
 * screens they open, and returnFrom hands each finished screen's result back. Three flows are
 * checked: address entry then payment; delivery and size changes that re-read the total; and a
 * re-read that fails with the backend down.
 */
package com.mirodex.zjzzmsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.bean.MyEntity;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.ui.activity.AcEditAddressActivity;
import com.mirodex.zjzzmsq.ui.activity.ChongyinOrderActivity;
import com.mirodex.zjzzmsq.ui.activity.PrePayActivity;
import com.mirodex.zjzzmsq.ui.activity.SelectMoreSizeActivity;
import com.mirodex.zjzzmsq.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Job 12: the print order (pre-order, address with the city picker, delivery type, more sizes, pay). */
public class ChongyinOrderTest extends AppTestBase {

    /**
     * order and list are set by openOrder, and every helper after it uses them.
     */
    private ChongyinOrderActivity order;
    private RecyclerView list;

    /** The print order as the save screen opens it, for size 1 (一寸) on a blue background. */
    private void openOrder() {
        // The login token is sent as a Bearer header to fetch the size list, and entry 0 is the
        // size put in the intent.
        String token = login();
        MyEntity entity = new MyEntity();
        entity.setBackColor("#438EDB");
        GoodsBean size = RetrofitApi.init().getSizeHot(Collections.emptyMap(), "Bearer " + token)
                .blockingFirst().getData().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChongyinOrderActivity.class);
        intent.putExtra("MyEntity", entity);
        intent.putExtra("GoodsBean", size);
        order = Robolectric.buildActivity(ChongyinOrderActivity.class, intent).setup().get();
        list = order.findViewById(R.id.rvOrder);
        // 14.90 is the first total shown for this size, before any change.
        awaitTotal("14.90");
    }

    private void awaitTotal(String money) {
        waitFor(() -> ((TextView) order.findViewById(R.id.sum_textview)).getText().toString().equals("合计: ¥" + money));
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first, because a RecyclerView has no view holder for a position outside its
        // laid-out range.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Hands the finished screen's result back to the order screen, as the system would. */
    private void returnFrom(Activity screen) {
        assertTrue(screen.isFinishing());
        // receiveResult pairs the screen's own intent with the request the order screen started.
        // onActivityResult then gets that request code together with the screen's result code and
        // data.
        shadowOf(order).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void addressIsNeededThenPayLinksThePrintOrder() {
        openOrder();
        // Rows: address header, "add sizes", the size, delivery footer.
        assertEquals("一寸", text(row(list, 2), R.id.tvTitle));
        order.findViewById(R.id.post_order_btn).performClick();
        // Pay is refused without an address: a toast appears and no screen starts.
        assertEquals("请设置收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        row(list, 0).findViewById(R.id.layout_address).performClick();
        AcEditAddressActivity address = follow(AcEditAddressActivity.class);
        // The address screen receives the order number in its intent, and it is checked later
        // against the pay screen's orderId.
        String orderSn = address.getIntent().getStringExtra("order_sn");
        address.findViewById(R.id.save_btn).performClick();
        // Saving an empty form is rejected with the toast for the first missing field, the
        // receiver's name.
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        ((EditText) address.findViewById(R.id.delivery_name)).setText("张三");
        ((EditText) address.findViewById(R.id.delivery_phone)).setText("13800138000");
        ((EditText) address.findViewById(R.id.delivery_detail_address)).setText("中关村大街1号");
        address.findViewById(R.id.delivery_region).performClick();
        // The region picker shows three dialogs in turn, and choosing item 0 in each gives "北京市
        // 北京市 东城区".
        for (int step = 0; step < 3; step++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        assertEquals("北京市 北京市 东城区", text(address.getWindow().getDecorView(), R.id.delivery_region));
        address.findViewById(R.id.save_btn).performClick();
        waitFor(address::isFinishing);
        returnFrom(address);
        // The header row now shows the saved name, and the region joined with the detail address.
        View header = row(list, 0);
        assertEquals("张三", text(header, R.id.delivery_name));
        assertEquals("北京市 北京市 东城区 中关村大街1号", text(header, R.id.order_address));

        order.findViewById(R.id.post_order_btn).performClick();
        // With an address set, pay opens PrePayActivity with the same order number and the 14.90
        // amount.
        Intent payIntent = awaitStarted(PrePayActivity.class);
        assertEquals(orderSn, payIntent.getStringExtra("orderId"));
        assertEquals("14.90", payIntent.getStringExtra("money"));
        PrePayActivity pay = Robolectric.buildActivity(PrePayActivity.class, payIntent).setup().get();
        pay.findViewById(R.id.pay_btn).performClick();
        // The pay button opens a web page whose URL carries outTradeNo.
        assertTrue(awaitStarted(WebViewActivity.class).getStringExtra("web_url").contains("/pay/wx?outTradeNo="));
    }

    @Test
    public void deliveryTypeAndMoreSizesReReadTheOrder() {
        openOrder();
        RecyclerView delivery = row(list, 3).findViewById(R.id.myRv);
        // Picking the second delivery type raises the total from 14.90 to 21.90.
        row(delivery, 1).performClick();
        awaitTotal("21.90");

        row(list, 1).performClick();
        SelectMoreSizeActivity sizes = follow(SelectMoreSizeActivity.class);
        RecyclerView offered = sizes.findViewById(R.id.listView);
        // The first pick is kept; a second pick is refused with the one-size toast.
        row(offered, 1).performClick();
        row(offered, 2).performClick();
        assertEquals("每次只能选一个尺寸", ShadowToast.getTextOfLatestToast());
        sizes.findViewById(R.id.sure_btn).performClick();
        returnFrom(sizes);
        // Adding the size raises the total by 9.90, from 21.90 to 31.80, and the new size "二寸" now
        // sits at row 3.
        awaitTotal("31.80");
        assertEquals("二寸", text(row(list, 3), R.id.tvTitle));
    }

    @Test
    public void aFailedReReadShowsItsOwnError() throws Exception {
        openOrder();
        RecyclerView delivery = row(list, 3).findViewById(R.id.myRv);
        // Only the delivery click runs with the backend down, so the order is already loaded and
        // the failure comes from the re-read.
        withBackendDown(() -> {
            row(delivery, 1).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        });
        // The toast includes the unreachable host and port, so it shows the request's own error
        // text.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1:9"));
    }
}
