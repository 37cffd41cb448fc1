/*
 * Builds and edits a print order before payment by sending one shared parameter map through
 * ChongyinOrderViewModel.loadData and redrawing from three LiveData streams the view model fills:
 * the order summary, the goods rows and the logistics options. initView wires the list with an
 * address header and a logistics footer, and initDataPostMap fills the map from the stored token
 * and intent extras, then triggers the first load. Each later change (address pick, more sizes, a
 * quantity, a send type) edits postMap and reloads. Every reply's order_sn is written back into
 * the map, so the next request refers to the same order. Paying first checks login, a total above
 * zero and a chosen address, then opens PrePayActivity.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.bean.MyEntity;
import com.mirodex.zjzzmsq.bean.PreOrderBean;
import com.mirodex.zjzzmsq.databinding.ActivityChongyinOrderBinding;
import com.mirodex.zjzzmsq.ui.adapter.ChongyingOrderAdapter;
import com.mirodex.zjzzmsq.ui.adapter.LogisticsAdapter;
import com.mirodex.zjzzmsq.ui.adapter.entity.AddressEntity;
import com.mirodex.zjzzmsq.ui.adapter.entity.OrderBaseEntity;
import com.mirodex.zjzzmsq.ui.view.LogoutAlertDialog;
import com.mirodex.zjzzmsq.ui.vm.ChongyinOrderViewModel;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.SPUtils;
import com.mirodex.zjzzmsq.utils.ToastyUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChongyinOrderActivity extends BaseActivity {
    ActivityChongyinOrderBinding binding;
    PreOrderBean.Order preOrderBean;
    ChongyinOrderViewModel chongyinOrderViewModel;

    ChongyingOrderAdapter chongyingOrderAdapter = new ChongyingOrderAdapter();
    LogisticsAdapter logisticsAdapter = new LogisticsAdapter();

    /**
     * Request parameters shared by every reload; each edit method adds or removes keys here, so
     * values set earlier (token, is_offline, start_color, order_sn) are sent again with each later
     * call.
     */
    Map<String, String> postMap = new HashMap<>();

    // 选择收货地址请求码
    protected static final int REQUEST_CODE_ADDRESS = 1;

    // 订制更多尺寸添加请求码
    protected static final int REQUEST_CODE_ADDSIZE = 2;

    /**
     * Read from the intent in initDataPostMap; only its back colour is used, sent as start_color.
     */
    MyEntity myEntity;
    GoodsBean goodsBean;

    @Override
    protected void initView() {
        chongyinOrderViewModel = new ViewModelProvider(this).get(ChongyinOrderViewModel.class);
        binding = ActivityChongyinOrderBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.rvOrder.setAdapter(chongyingOrderAdapter);
        chongyingOrderAdapter.setEmptyView(R.layout.view_no_data);

        // Each order reply replaces preOrderBean, which the address, size and payment paths read
        // for order_sn and pay_money, and puts order_sn into postMap so later reloads edit this
        // order.
        chongyinOrderViewModel.getOrder_data().observe(this, order_data -> {
            preOrderBean = order_data;
            postMap.put("order_sn", order_data.getOrder_sn());
            binding.sumTextview.setText("合计: ¥" + order_data.getPay_money());
            // 设置默认物流方式
            logisticsAdapter.setDefaultSendType(order_data.getSend_type());
        });
        chongyinOrderViewModel.getOrderList().observe(this, new Observer<List<OrderBaseEntity>>() {
            @Override
            public void onChanged(List<OrderBaseEntity> chongyingEntities) {
                chongyingOrderAdapter.setNewInstance(chongyingEntities);
                // The bottom post bar is made invisible at the end of initView and shown again
                // here once a goods list arrives.
                hideAllSubViews(false);
            }
        });
        chongyinOrderViewModel.getLogisticsList().observe(this, logisticsAdapter::setNewInstance);
        chongyingOrderAdapter.setMContext(this);

        // The header is the address cell; clickToPayController reads its layout_add view as
        // visible when no address is chosen, and setHeaderData switches it.
        View headerView = getLayoutInflater().inflate(R.layout.item_order_address_cell, binding.getRoot(), false);
        chongyingOrderAdapter.addHeaderView(headerView);
        headerView.setOnClickListener(v -> {
            // 选择收货地址
            Intent intent = new Intent(this, AcEditAddressActivity.class);
            intent.putExtra("order_sn", preOrderBean.getOrder_sn());
            startActivityForResult( intent, REQUEST_CODE_ADDRESS);
        });

        /**
         * 设置适配器 添加更多尺寸监听
         */
        chongyingOrderAdapter.setAddMoreSizeListener(new ChongyingOrderAdapter.AddMoreSizeListener() {
            @Override
            public void clickAddSizeItem() {
                // 订制更多尺寸界面
                Intent intent = new Intent(ChongyinOrderActivity.this, SelectMoreSizeActivity.class);
                intent.putExtra("order_sn", preOrderBean.getOrder_sn());
                startActivityForResult(intent, REQUEST_CODE_ADDSIZE);
            }
        });

        // A quantity change in a row reloads the order with that row's goods id and new count.
        chongyingOrderAdapter.setMChangeNumInterface(chongYinGoodsEntity -> {
            Log.e("chongYinGoodsEntity",chongYinGoodsEntity.toString());
            changeGoodsNum(chongYinGoodsEntity);
        });
        // Logistics options sit in a nested list inside the footer, below the goods rows.
        View footerView = getLayoutInflater().inflate(R.layout.layout_select_logistics, binding.getRoot(), false);
        RecyclerView myRv = footerView.findViewById(R.id.myRv);
        myRv.setAdapter(logisticsAdapter);

        logisticsAdapter.setSelectSendTypeListener(type -> sendType(type));
        chongyingOrderAdapter.addFooterView(footerView);
        hideAllSubViews(true);
    }

    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());

        binding.postOrderBtn.setOnClickListener(v -> clickToPayController());
    }

    /**
     * 去支付
     */
    protected void clickToPayController() {
        SPUtils.getInstance(getApplication());
        // An empty stored token opens a re-login dialog instead of continuing to payment.
        String userToken = (String) SPUtils.get("user_token", "");
        if (TextUtils.isEmpty(userToken)) {
            new LogoutAlertDialog(this).builder()
                    .setTitle("未登录")
                    .setMsg("是否重新登录")
                    .setLeftButton("取消", lv -> {
                    })
                    .setRightButton("确定", rv -> AppGlobals.loginUserAccount("确定登录"))
                    .show();
            return;
        }

        /**
         * 判断合计金额
          */
        BigDecimal decimal = new BigDecimal(String.valueOf(preOrderBean.getPay_money()));

        if (decimal.compareTo(BigDecimal.ZERO) == 1) {
        } else {
            ToastyUtil.normalToast(this, "订单金额不能小于0元");
            return;
        }
        /**
         * 判断是否设置收货地址
         */
        View headerView = chongyingOrderAdapter.getHeaderLayout();
        LinearLayout layoutAdd = headerView.findViewById(R.id.layout_add);
        if (layoutAdd.getVisibility() == View.VISIBLE) {
            ToastyUtil.normalToast(this, "请设置收货地址");
            return;
        }


        SPUtils.getInstance(this);
        // The stored address JSON is passed to payment as is, with is_offline fixed to 1 as in the
        // order request.
        String spAddress = (String) SPUtils.get("user_address", "");
        // 去支付界面
        Intent intent = new Intent(this, PrePayActivity.class);
        intent.putExtra("orderId", preOrderBean.getOrder_sn());
        intent.putExtra("is_offline", "1");
        intent.putExtra("address", spAddress);
        intent.putExtra("money", preOrderBean.getPay_money());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of either picker, change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADDRESS) {
                // The chosen address is read back from preferences, not from the result intent.
                setHeaderData();
            } else if (requestCode == REQUEST_CODE_ADDSIZE) {
                Bundle bundle = data.getExtras();
                // The ids from the size picker replace goods_id for the next load.
                String goodsIds = bundle.getString("GoodsIds");
                Log.e("goodsIds==",goodsIds);
                addMoreSizeGoods(goodsIds);
            }

        }

    }

    @Override
    protected void initData() {
        initDataPostMap();
    }

    /**
     * 更新头部地址
     */
    private void setHeaderData() {
        View headerView = chongyingOrderAdapter.getHeaderLayout();
        ConstraintLayout addLayout = headerView.findViewById(R.id.rlAddress);
        LinearLayout lineLayout = headerView.findViewById(R.id.layout_add);
        SPUtils.getInstance(this);
        String spAddress = (String) SPUtils.get("user_address", "");
        // The address is stored as JSON of an AddressEntity; with none stored, the add prompt is
        // shown and the address block hidden.
        if (!TextUtils.isEmpty(spAddress)) {
            AddressEntity addressEntity = new Gson().fromJson(spAddress, AddressEntity.class);
            addLayout.setVisibility(View.VISIBLE);
            lineLayout.setVisibility(View.INVISIBLE);
            TextView delivery_name = addLayout.findViewById(R.id.delivery_name);
            TextView delivery_phone = addLayout.findViewById(R.id.delivery_phone);
            TextView order_address = addLayout.findViewById(R.id.order_address);

            delivery_name.setText(addressEntity.getName());
            delivery_phone.setText(addressEntity.getPhone());
            // Region and detail are joined with one space on a single line.
            order_address.setText(addressEntity.getRegion() + " " + addressEntity.getDetail());
        } else {
            lineLayout.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化post参数
     */
    private void initDataPostMap() {
        String userToken = AppGlobals.getUserToken();
        if (TextUtils.isEmpty(userToken)) {
            // Without a token no request is sent and the list keeps its empty view.
            return;
        }
        myEntity = (MyEntity) getIntent().getSerializableExtra("MyEntity");
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");

        postMap.put("token", userToken);
        postMap.put("is_offline", "1");
        postMap.put("goods_id", "" + goodsBean.getId());
        postMap.put("start_color", myEntity.getBackColor());
        loadOrderGoodsInfo();


    }

    /**
     * 加载数据
     */
    private void addMoreSizeGoods(String goodsId) {
        // send_type and num are dropped so an earlier logistics choice or quantity is not sent
        // with the new goods ids.
        postMap.remove("send_type");
        postMap.remove("num");
        postMap.put("goods_id", goodsId);
        postMap.put("order_sn", preOrderBean.getOrder_sn());
        loadOrderGoodsInfo();
    }
    /**
     * 加载数据 更新商品数量
     */
    private void changeGoodsNum(PreOrderBean.Order.Goods entity) {
        // Only send_type is dropped; the changed row's goods_id and num go out with the current
        // order_sn.
        postMap.remove("send_type");
        postMap.put("goods_id", String.valueOf(entity.getGoods_id()));
        postMap.put("num", String.valueOf(entity.getGoods_num()));
        postMap.put("order_sn", preOrderBean.getOrder_sn());
        loadOrderGoodsInfo();
    }

    /**
     * 加载数据
     */
    private void sendType(int type) {
        // The option index is shifted by one for the request, so type 0 is posted as 1 and type 2
        // as 3; it stays in postMap until a goods change removes it.
        postMap.put("send_type", String.valueOf(type + 1));
        loadOrderGoodsInfo();
    }

    /**
     * 加载数据
     */
    private void loadOrderGoodsInfo() {
        // Every reload sends the whole current map; results come back only through the observers
        // set in initView.
        chongyinOrderViewModel.loadData(postMap, getSupportFragmentManager());
    }

    /**
     * 隐藏所有底部项目
     */
    private void hideAllSubViews(Boolean isHide) {
        if (isHide) {
            binding.layoutPost.setVisibility(View.INVISIBLE);
        }else {
            binding.layoutPost.setVisibility(View.VISIBLE);
        }
    }
}
