/*
 * Shows order details in a vertical RecyclerView that displays an empty-state layout when it has
 * no items. initData reads a Parcelable GoodOrders.DataBean passed under the "bean" key. The
 * save-to-album button is hidden at start but still wired up. On a click it asks for write-storage
 * permission and, if granted, downloads the bean's image through DownloadSaveImg. A RESULT_OK
 * return for REQUEST_CODE_ADDRESS runs initData again, which re-reads the bean from the same
 * intent.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.bean.OrderBean;
import com.mirodex.zjzzmsq.databinding.ActivityOrderdetailBinding;
import com.mirodex.zjzzmsq.http.response.GoodOrders;
import com.mirodex.zjzzmsq.ui.adapter.OrderDetailAdapter;
import com.mirodex.zjzzmsq.utils.AppUtils;
import com.mirodex.zjzzmsq.utils.DownloadSaveImg;

public class OrderDetailActivity extends BaseActivity {

    /**
     * The request code onActivityResult compares against before reloading data.
     */
    protected static final int REQUEST_CODE_ADDRESS = 1;

    RecyclerView detailView;
    private GoodOrders.DataBean bean;

    ActivityOrderdetailBinding binding;
    private OrderDetailAdapter detailAdapter = new OrderDetailAdapter();

    @Override
    protected void initView() {
        binding = ActivityOrderdetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        detailView = binding.orderDetailRecyclerview;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        detailView.setLayoutManager(linearLayoutManager);
        // The adapter gets its context before it is attached to the list.
        detailAdapter.setMContext(this);
        detailView.setAdapter(detailAdapter);
        // Shows view_no_data whenever the adapter holds no items.
        detailAdapter.setEmptyView(R.layout.view_no_data);
    }

    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());

        // INVISIBLE hides the button but keeps its layout space, unlike GONE.
        binding.saveToAlbum.setVisibility(View.INVISIBLE);
        binding.saveToAlbum.setOnClickListener(v ->
                AppUtils.requestPermission((AppCompatActivity) mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        isAllow -> {
                            if (isAllow ) {
                                // The bean is read at click time, so it reflects the latest
                                // initData; a denied permission skips the download.
                                DownloadSaveImg.downloadImg(mContext,bean.getMeyanurl(),bean);
                            }
                        })
        );

    }

    @Override
    protected void initData() {
        // Returns null when the intent carries no "bean" extra.
        bean = getIntent().getParcelableExtra("bean");

    }

    private void setHeaderData(OrderBean bean) {

    }

    private void setFooterData(OrderBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result and the request code must match; any other result leaves the bean
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADDRESS) {
                //  如果地址改变了则刷新数据
                initData();
            }
        }
    }
}
