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

import com.google.gson.Gson;
import com.mirodex.zjzzmsq.http.response.GoodOrders;
import com.mirodex.zjzzmsq.ui.activity.OrderDetailActivity;
import com.mirodex.zjzzmsq.ui.activity.OrderSendActivity;
import com.mirodex.zjzzmsq.utils.AppGlobals;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Properties;

/** Job 14 without a login, and job 15: the order detail and delivery screens. */
public class OrderTabTest extends AppTestBase {

    private static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void withoutTokenTheOrdersTabPromptsAndItsConfirmLogsIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog homePrompt = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.mOrderTab).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != homePrompt && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("未登录", ((TextView) prompt.findViewById(R.id.al_title)).getText().toString());
        assertNotNull(row(main.findViewById(R.id.order_recyclerview), 0).findViewById(R.id.empty));

        prompt.findViewById(R.id.al_right_btn).performClick();
        awaitToast("登录成功");
        assertFalse(AppGlobals.getUserToken().isEmpty());
    }

    @Test
    public void detailAndDeliveryShowTheirEmptyLayoutAndTheDetailSavesThePhoto() throws Exception {
        Properties api = new Properties();
        api.load(getClass().getClassLoader().getResourceAsStream("api.properties"));
        String photo = System.getProperty("api.base_url", api.getProperty("api.base_url")) + "img/solid.png?w=295&h=413&c=438EDB";
        GoodOrders.DataBean bean = new Gson().fromJson("{\"goodName\":\"一寸\",\"meyanurl\":\"" + photo + "\"}",
                GoodOrders.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("bean", (Parcelable) bean);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        assertNotNull(row(detail.findViewById(R.id.order_detail_recyclerview), 0).findViewById(R.id.empty));
        View save = detail.findViewById(R.id.save_to_album);
        assertEquals(View.INVISIBLE, save.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        save.performClick();
        awaitToast("图片已保存到相册");

        Intent send = new Intent(RuntimeEnvironment.getApplication(), OrderSendActivity.class).putExtra("order_sn", "P1");
        OrderSendActivity delivery = Robolectric.buildActivity(OrderSendActivity.class, send).setup().get();
        assertNotNull(row(delivery.findViewById(R.id.rvOrder), 0).findViewById(R.id.empty));
    }
}
