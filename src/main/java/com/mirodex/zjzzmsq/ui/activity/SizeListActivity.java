/*
 * Lists every size across all categories once. initView sets up an empty HomeSizeListAdapter.
 * initData fetches the categories with the Bearer token, merges their goods by id and gives the
 * merged list to the adapter. On a non-200 code or a request error a toast appears and the adapter
 * gets no new data.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirodex.zjzzmsq.app.Constant;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.bean.CategoryBean;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.databinding.ActivitySizeListBinding;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.ui.adapter.HomeSizeListAdapter;
import com.mirodex.zjzzmsq.ui.view.LoadingWindow;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.RxAndroidHelp;
import com.mirodex.zjzzmsq.utils.ToastyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every size of every category in one list; a size that sits in several categories is listed
 * once. A tap opens SelectMediaActivity through HomeSizeListAdapter.
 */
public class SizeListActivity extends BaseActivity {
    ActivitySizeListBinding binding;
    HomeSizeListAdapter sizeListAdapter;

    @Override
    protected void initView() {
        binding = ActivitySizeListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        sizeListAdapter = new HomeSizeListAdapter();
        // The adapter gets this activity as its context before any row is bound.
        sizeListAdapter.setMContext(this);
        binding.listView.setAdapter(sizeListAdapter);
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("appId", Constant.APP_ID);
        map.put("hot", "1");
        String token = "Bearer " + AppGlobals.getUserToken();
        RetrofitApi.init().category(map, token)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        // Keyed by goods id with insertion order kept; putIfAbsent keeps the first
                        // copy of a repeated id. Categories A [1, 2] and B [2, 3] give 1, 2, 3,
                        // with goods 2 taken from A.
                        Map<Integer, GoodsBean> goods = new LinkedHashMap<>();
                        for (CategoryBean category : bean.getData()) {
                            for (GoodsBean goodsBean : category.getCategoryGoods()) {
                                goods.putIfAbsent(goodsBean.getId(), goodsBean);
                            }
                        }
                        // Copied into an ArrayList since the adapter takes a list rather than the
                        // map's values view.
                        List<GoodsBean> list = new ArrayList<>(goods.values());
                        sizeListAdapter.setNewInstance(list);
                    } else {
                        ToastyUtil.errorToast(mContext, "请求出错了");
                    }
                }, throwable -> ToastyUtil.errorToast(mContext, "请求出错了"));
    }

    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());
    }
}
