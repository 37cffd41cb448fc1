/*
 * Shows the home list: one RecyclerView whose HomeAdapter is filled by three requests (banners,
 * hot sizes, categories) that share one parameter map and a Bearer token. A stored user token
 * gates every load. Pull-to-refresh, a tap on the base layout and a tap on the empty layout each
 * either reload or open a login prompt, while onResume reloads without ever prompting. The list
 * starts hidden behind the empty layout, and only a successful banner response swaps the two.
 * Pending requests are held in one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.mirodex.zjzzmsq.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.app.Constant;
import com.mirodex.zjzzmsq.base.BaseFragment;
import com.mirodex.zjzzmsq.bean.BannerBean;
import com.mirodex.zjzzmsq.bean.CategoryBean;
import com.mirodex.zjzzmsq.bean.HomeHotBean;
import com.mirodex.zjzzmsq.bean.HomeListBean;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.ui.adapter.HomeAdapter;
import com.mirodex.zjzzmsq.ui.view.LoadingWindow;
import com.mirodex.zjzzmsq.ui.view.LogoutAlertDialog;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.RxAndroidHelp;
import com.mirodex.zjzzmsq.utils.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment {
    private static final String TAG = HomeFragment.class.getName();

    SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private HomeAdapter homeAdapter;

    private ArrayList<CategoryBean> selectSizeList = new ArrayList<>();
    private RelativeLayout layout_empty;
    /**
     * Holds the subscriptions of the home requests. clear() in onDestroyView disposes them but
     * leaves the container usable, so a recreated view can add new requests; dispose() would make
     * every later addition be disposed at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void refreshData() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected void initView(@NonNull View view) {
        super.initView(view);

        layout_empty = view.findViewById(R.id.layout_empty);

        swipeRefreshLayout = view.findViewById(R.id.refreshLayout);
        // 下拉刷新控件的主题色(非必选)
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#ff0000"));
        // Without a token, the spinner started by the pull stays on until the login dialog's
        // cancel button or a later getHomeData turns it off.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!TextUtils.isEmpty(AppGlobals.getUserToken())) {
                    getHomeData();
                } else {
                    loginDialog();
                }
            }
        });

        // Uses the same token check as the pull gesture, so a tap on the base layout either
        // retries the load or prompts for login.
        ConstraintLayout layout_base_view = view.findViewById(R.id.layout_base_view);
        layout_base_view.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(AppGlobals.getUserToken())) {
                getHomeData();
            } else {
                loginDialog();
            }
        });

        recyclerView = view.findViewById(R.id.home_recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(baseActivity, 6, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        //使用网格布局管理itemView，每一项都占满一行的6列
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //使用getAdapter，获得RecyclerView的适配器
                recyclerView.getAdapter().getItemViewType(position);
                // The result does not depend on position, so this constant alone sets the width of
                // every item, whatever its view type.
                return 6;
            }
        });
        homeAdapter = new HomeAdapter(getActivity());
        recyclerView.setAdapter(homeAdapter);

        // This is the state until a banner response arrives: the list is hidden but still laid out
        // (INVISIBLE, not GONE), and the empty layout is shown and can be tapped.
        recyclerView.setVisibility(View.INVISIBLE);
        layout_empty.setVisibility(View.VISIBLE);
        layout_empty.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(AppGlobals.getUserToken())) {
                getHomeData();
            } else {
                loginDialog();
            }
        });
    }

    /**
     * Cancel also stops the refresh spinner, because the pull path reaches here without calling
     * getHomeData, which is what normally stops it. Confirm hands the login to
     * AppGlobals.loginUserAccount.
     */
    private void loginDialog() {
        new LogoutAlertDialog(mContext).builder().setTitle("未登录")
                .setMsg("是否重新登录")
                .setLeftButton("取消", lv -> {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                })
                .setRightButton("确定", rv -> {
                    //重新登录
                    AppGlobals.loginUserAccount("确定登录");
                })
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the fragment, but only with a token; unlike the tap and pull
        // paths, it shows no login dialog.
        if (!TextUtils.isEmpty(AppGlobals.getUserToken())) {
            getHomeData();
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Sends three independent requests with the same parameters. Each one updates its own part of
     * the adapter, and they may complete in any order; those still running when the view goes are
     * disposed.
     */
    private void getHomeData() {
        // The spinner is stopped as soon as the requests are sent, not when they finish.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The same map goes to all three requests: the app id plus hot=1.
        Map<String, String> map = new HashMap<>();
        map.put("appId", Constant.APP_ID);
        map.put("hot", "1");

        String token = "Bearer " + AppGlobals.getUserToken();
        disposables.add(RetrofitApi.init().banner(map, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BannerBean>() {
                    @Override
                    public void accept(BannerBean bean) throws Throwable {
                        // Only this request changes visibility. A 200 shows the list and hides the
                        // empty layout; any other code only toasts the server message and leaves
                        // visibility as it was.
                        if (bean.getCode() == 200) {
                            List<BannerBean.DataBean> banners = bean.getData();
                            recyclerView.setVisibility(View.VISIBLE);
                            layout_empty.setVisibility(View.INVISIBLE);
                            homeAdapter.setBannerData(banners);
                        } else {
                            ToastyUtil.errorToast(requireContext(), bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A banner failure hides the list even if the other two requests fill it,
                        // since those never touch visibility.
                        recyclerView.setVisibility(View.INVISIBLE);
                        layout_empty.setVisibility(View.VISIBLE);
                    }
                }));

        disposables.add(RetrofitApi.init().getSizeHot(map, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeHotBean>() {
                    @Override
                    public void accept(HomeHotBean homeHotBody) throws Throwable {
                        if (homeHotBody.getCode() == 200) {
                            homeAdapter.setHotSizeData(homeHotBody.getData());
                        } else {
                            ToastyUtil.errorToast(requireContext(), homeHotBody.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastyUtil.errorToast(requireContext(), "请求出错了");
                    }
                }));

        // This call has no explicit subscribeOn/observeOn; it is composed through
        // RxAndroidHelp.turn with the shared LoadingWindow instance and the parent fragment
        // manager.
        disposables.add(RetrofitApi.init().category(map, token).compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getParentFragmentManager())).subscribe(new Consumer<HomeListBean>() {
            @Override
            public void accept(HomeListBean rpHomeBody) throws Throwable {
                if (rpHomeBody.getCode() == 200) {
                    homeAdapter.addDefaultSelectSizeItems(rpHomeBody.getData());
                } else {
                    // A non-200 code here shows a generic message rather than the server's msg,
                    // unlike the other two success handlers.
                    ToastyUtil.errorToast(requireContext(), "请求出错了");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                ToastyUtil.errorToast(requireContext(), "请求出错了");
            }
        }));
    }
}
