/*
 * Shows sent orders in a list that displays an empty-state layout when it has no items. The
 * toolbar's back button finishes the activity. initData reads the order number passed under the
 * "order_sn" key.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.view.LayoutInflater;

import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.databinding.ActivityOrderSendBinding;
import com.mirodex.zjzzmsq.ui.adapter.OrderSendAdapter;

public class OrderSendActivity extends BaseActivity {

    ActivityOrderSendBinding binding;

    OrderSendAdapter orderSendAdapter = new OrderSendAdapter();

    String order_sn;

    @Override
    protected void initView() {
        binding = ActivityOrderSendBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.rvOrder.setAdapter(orderSendAdapter);

        // toolbar
        binding.tvToolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        orderSendAdapter.setEmptyView(R.layout.view_no_data);
    }

    @Override
    protected void initData() {
        // Returns null when the intent has no "order_sn" extra.
        order_sn =getIntent().getStringExtra("order_sn");
    }


    @Override
    protected void initClick() {

    }
}
