/*
 * Shows the sizes of one category. initView builds the list and reads the tapped index. initData
 * then fetches every category and hands the whole list, together with that index, to
 * Size1ListAdapter, which picks what to show. initData uses the adapter created in initView, so
 * initView must run first.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirodex.zjzzmsq.app.Constant;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.databinding.ActivitySize1ListBinding;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.ui.adapter.Size1ListAdapter;
import com.mirodex.zjzzmsq.ui.view.LoadingWindow;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.RxAndroidHelp;
import com.mirodex.zjzzmsq.utils.ToastyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Sizes of one category, with the category strip above. "position" is the index of the category
 * tapped on the home screen, in the order the server returns them.
 */
public class Size1ListActivity extends BaseActivity {
    ActivitySize1ListBinding binding;
    Size1ListAdapter size1ListAdapter;
    private int position;

    @Override
    protected void initView() {
        binding = ActivitySize1ListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Without the extra the index is 0, the first category returned.
        position = getIntent().getIntExtra("position", 0);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        size1ListAdapter = new Size1ListAdapter(this, position);
        binding.listView.setAdapter(size1ListAdapter);
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("appId", Constant.APP_ID);
        map.put("hot", "1");
        // The stored token gets the Bearer prefix here, because ApiService sends the string
        // unchanged.
        String token = "Bearer " + AppGlobals.getUserToken();
        RetrofitApi.init().category(map, token)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                .subscribe(bean -> {
                    // A non-200 code and a request failure both end in the same error toast, and
                    // the adapter receives no data.
                    if (bean.getCode() == 200) {
                        size1ListAdapter.addDefaultSelectSizeItems(bean.getData(), position);
                    } else {
                        ToastyUtil.errorToast(mContext, "请求出错了");
                    }
                }, throwable -> ToastyUtil.errorToast(mContext, "请求出错了"));
    }

    @Override
    protected void initClick() {
        // The toolbar's back arrow closes the screen.
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());
    }
}
