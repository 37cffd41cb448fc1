/*
 * Lists the user's orders for one of two tabs, using OrderAdapter's pull-to-refresh, load-more
 * module and empty view. Every load goes through getOrderList, which always fetches the currently
 * selected is_offline value. It runs from initView, from onResume when a token is stored, from a
 * pull, from each tab tap, and after a successful login. Without a token, onResume clears the list
 * and offers a login, which this fragment performs itself: it stores the token and user fields in
 * SPUtils, posts "TOKEN" on MyObservable for other listeners, then reloads. Each successful
 * response replaces the whole list.
 */
package com.mirodex.zjzzmsq.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.app.Constant;
import com.mirodex.zjzzmsq.base.BaseApplication;
import com.mirodex.zjzzmsq.base.BaseFragment;
import com.mirodex.zjzzmsq.bean.LoginResponse;
import com.mirodex.zjzzmsq.databinding.FragmentOrderBinding;
import com.mirodex.zjzzmsq.enums.GoodsType;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.http.response.GoodOrders;
import com.mirodex.zjzzmsq.ui.adapter.OrderAdapter;
import com.mirodex.zjzzmsq.ui.view.LoadingWindow;
import com.mirodex.zjzzmsq.ui.view.LogoutAlertDialog;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.MyObservable;
import com.mirodex.zjzzmsq.utils.SPUtils;
import com.mirodex.zjzzmsq.utils.ToastyUtil;
import com.ut.device.UTDevice;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseFragment {
    SwipeRefreshLayout swipeRefreshLayout;

    LinearLayout mHomeTab;
    TextView mHomeTabTitle;
    View mHomeTabLine;

    LinearLayout mOrderTab;
    TextView mOrderTabTitle;
    View mOrderTabLine;

    RecyclerView recyclerView;
    OrderAdapter orderAdapter;
    /**
     * These are parallel lists indexed by tab position: index 0 is the home tab and index 1 the
     * order tab, and setSelectIndex matches both by that position.
     */
    ArrayList<TextView> textViewArrayList = new ArrayList<>();
    ArrayList<View> lineViewArrayList = new ArrayList<>();
    /**
     * Sent as is_offline with every order request. It starts at OFFLINE and is overwritten by each
     * tab tap.
     */
    private int is_offline = GoodsType.OFFLINE.getValue();
    /**
     * Page counter, reset by initData and reloadListData and advanced by loadMoreData.
     */
    private int page = 1;
    FragmentOrderBinding binding;

    @Override
    protected void refreshData() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    protected void initView(@NonNull View view) {
        super.initView(view);
        swipeRefreshLayout = view.findViewById(R.id.refreshLayout);
        // 下拉刷新控件的主题色(非必选)
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#ff0000"));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the current tab even when no token is stored; getOrderList then
                // only stops the spinner.
                getOrderList();
            }
        });

        recyclerView = view.findViewById(R.id.order_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        orderAdapter = new OrderAdapter();
        orderAdapter.setMContext(getActivity());
        recyclerView.setAdapter(orderAdapter);
        // This empty-view layout is the one in use while the cleared list that getUserData
        // installs without a token is shown.
        orderAdapter.setEmptyView(R.layout.view_no_data);

        mHomeTabTitle = view.findViewById(R.id.mHomeTabTitle);
        mOrderTabTitle = view.findViewById(R.id.mOrderTabTitle);
        mHomeTabLine = view.findViewById(R.id.mHomeTabLine);
        mOrderTabLine = view.findViewById(R.id.mOrderTabLine);

        mHomeTab = view.findViewById(R.id.mHomeTab);
        mOrderTab = view.findViewById(R.id.mOrderTab);
        textViewArrayList.add(mHomeTabTitle);
        textViewArrayList.add(mOrderTabTitle);
        lineViewArrayList.add(mHomeTabLine);
        lineViewArrayList.add(mOrderTabLine);

        // initData issues an order request here, separate from the one onResume triggers through
        // getUserData.
        initData();
        initClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserData();
    }

    private void getUserData() {
        // With no token, the adapter gets a fresh empty list before the prompt, so orders from a
        // previous account are not left on screen. Confirm runs this fragment's own
        // loginUserAccount, which reloads orders on success.
        if(TextUtils.isEmpty(AppGlobals.getUserToken())) {
            List<GoodOrders.DataBean> orderBeanList = new ArrayList<>();
            orderAdapter.setNewInstance(orderBeanList);
            orderAdapter.notifyDataSetChanged();
            new LogoutAlertDialog(mContext).builder().setTitle("未登录")
                    .setMsg("是否重新登录")
                    .setLeftButton("取消", lv -> {})
                    .setRightButton("确定", rv -> {
                        //重新登录
                        loginUserAccount("确定登录");
                    })
                    .show();
        } else {
            getOrderList();
        }
    }

    protected void initClick() {
        // Each tab tap passes a GoodsType value that setSelectIndex also uses as the list position
        // to highlight, so these values must line up with the order in which the tabs were added
        // in initView.
        mHomeTab.setOnClickListener(view -> {
            setSelectIndex(GoodsType.ONLINE.getValue());
        });

        mOrderTab.setOnClickListener(view -> {
            setSelectIndex(GoodsType.OFFLINE.getValue());
        });
    }

    /**
     * With index 1, the loop selects the second title and shows the second line, while the first
     * title is deselected and its line set GONE. An index other than 0 or 1 deselects both, yet it
     * is still stored and fetched.
     */
    private void setSelectIndex(int index) {
        for (int i = 0; i < textViewArrayList.size(); i++) {
            TextView tv = textViewArrayList.get(i);
            tv.setSelected(index == i);
            lineViewArrayList.get(i).setVisibility(index == i ? View.VISIBLE : View.GONE);
        }
        is_offline = index;
        getOrderList();
    }

    private void initData() {
        // Resets to the first page and the OFFLINE tab before fetching.
        page = 1;
        is_offline = GoodsType.OFFLINE.getValue();
        getOrderList();
    }

    private void reloadListData() {
        page = 1;
    }

    private void loadMoreData() {
        page++;
    }

    private void loginUserAccount(String hintContent) {
        // The UTDevice id identifies the account. The request sends it with the app id, client
        // "android", vipType "0" and the build channel.
        String UTD = UTDevice.getUtdid(AppGlobals.getApplication());
        Log.e("deviceUTD", UTD);
        Map<String, Object> map = new HashMap<>();
        map.put("appId", Constant.APP_ID);
        map.put("deviceId", UTD);
        map.put("client", "android");
        map.put("vipType", "0");
        map.put("channel", BaseApplication.CHANNEL);
        RetrofitApi.init().requestLoginValidation(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginResponse>() {
                    @Override
                    public void accept(LoginResponse bean) throws Throwable {
                        // On a 200, the token is written first and "TOKEN" is posted right after,
                        // so observers are notified before user_id and user_name are stored. The
                        // toast appears only when a non-empty hint was passed, and the orders are
                        // then reloaded with the new token.
                        if (bean.getCode() == 200) {
                            SPUtils.getInstance(AppGlobals.getApplication());
                            SPUtils.put("user_token", bean.getData().getAccessToken());
                            MyObservable.getInstance().postMessage("TOKEN");
                            SPUtils.put("user_id", bean.getData().getAppUserInfo().getId() + "");
                            SPUtils.put("user_name", bean.getData().getAppUserInfo().getNickname());
                            if (!TextUtils.isEmpty(hintContent)) {
                                ToastyUtil.normalToast(AppGlobals.getApplication(), "登录成功");
                            }
                            getOrderList();
                        } else {
                            // Emptying the stored token makes the next getOrderList return early.
                            SPUtils.getInstance(AppGlobals.getApplication());
                            SPUtils.put("user_token", "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // This is the same token reset as for a non-200 answer, but only this path
                        // shows a failure toast when a hint is given.
                        SPUtils.getInstance(AppGlobals.getApplication());
                        SPUtils.put("user_token", "");
                        if (!TextUtils.isEmpty(hintContent)) {
                            ToastyUtil.normalToast(AppGlobals.getApplication(), "登录失败");
                        }
                    }
                });
    }


    /**
     * Returns before the loading window is shown when no token is stored, so that path has nothing
     * to dismiss but a pull's spinner.
     */
    private void getOrderList() {

        // The early-return check reads user_token from SPUtils, the key that loginUserAccount
        // writes, while the Bearer header below comes from AppGlobals.getUserToken().
        SPUtils.getInstance(mContext);
        String token = (String) SPUtils.get("user_token", "");
        if(TextUtils.isEmpty(token)) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        // One shared loading window is shown for each request, and both the success and error
        // handlers dismiss it.
        LoadingWindow loadingWindow = LoadingWindow.getInstance();
        loadingWindow.setTip("加载中");
        loadingWindow.show(getParentFragmentManager(), "");

        Map<String, Object> map = new HashMap<>();
        String bearerToken = "Bearer " + AppGlobals.getUserToken();
        map.put("appId", Constant.APP_ID);
        // Defaults to "0" when no user id has been stored.
        map.put("userId", SPUtils.get("user_id", "0"));
        // This device id comes from the UTDevice class in com.ta.utdid2, named in full because a
        // different UTDevice class is imported for login.
        String deviceUTD = com.ta.utdid2.device.UTDevice.getUtdid(AppGlobals.getApplication());
        map.put("userDeviceId", deviceUTD);
        map.put("status", "1");
        map.put("is_offline", is_offline + "");

        RetrofitApi.init().getOrderList(map, bearerToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodOrders>() {
                    @Override
                    public void accept(GoodOrders goodOrderBean) throws Throwable {
                        // Dismissal and the spinner stop come before any check, so even the early
                        // return on missing data leaves no progress indicator behind.
                        loadingWindow.dismiss();
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // A null data list toasts the server message and leaves the current rows
                        // and load-more state untouched.
                        if (goodOrderBean.getData() == null) {
                            Toast.makeText(getContext(), goodOrderBean.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Only while a load-more is in progress, a non-empty page marks it
                        // complete and an empty page marks the end of data.
                        if (orderAdapter.getLoadMoreModule().isLoading()) {
                            if(goodOrderBean.getData().size() > 0) {
                                orderAdapter.getLoadMoreModule().loadMoreComplete();//刷新，注意顺序
                            } else {
                                orderAdapter.getLoadMoreModule().loadMoreEnd();//刷新，注意顺序
                            }
                        }
                        // A 200 replaces the whole list with this response through setNewInstance
                        // rather than appending to it. Any other code keeps the rows and toasts
                        // the message.
                        if (goodOrderBean.getCode() == 200) {
                            orderAdapter.getLoadMoreModule().loadMoreComplete();//刷新，注意顺序
                            List<GoodOrders.DataBean> orderBeanList = goodOrderBean.getData();
                            orderAdapter.setNewInstance(orderBeanList);
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getContext(), goodOrderBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On error, the spinner, any pending load-more (marked failed) and the
                        // loading window are all released before the throwable's message is shown.
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (orderAdapter.getLoadMoreModule().isLoading()) {
                            orderAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        loadingWindow.dismiss();
                        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
