/*
 * Shows the account page as a RecyclerView of fixed rows built once in initView, with the user's
 * details filled in afterwards. Those details are requested on every onResume, and again whenever
 * the shared MyObservable delivers a "TOKEN" message, which OrderFragment's login posts after
 * storing a new token. The fragment registers as that observer in initView and unregisters in
 * onDestroyView, so each view lifetime adds and removes one registration. Logging out through the
 * adapter's callback clears the account and blanks the displayed user.
 */
package com.mirodex.zjzzmsq.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.zjzzmsq.MainActivity;
import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.base.BaseFragment;
import com.mirodex.zjzzmsq.bean.UserDetailBean;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.ui.adapter.MineAdapter;
import com.mirodex.zjzzmsq.ui.view.LogoutAlertDialog;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.MyObservable;
import com.mirodex.zjzzmsq.utils.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class MineFragment extends BaseFragment implements Observer {
    private static final String TAG = MineFragment.class.getName();

    RecyclerView recyclerView;
    MineAdapter mineAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    protected void initView(@NonNull View view) {
        super.initView(view);
        // Must stay paired with deleteObserver in onDestroyView. Without that call, a destroyed
        // view would keep receiving TOKEN messages and the singleton would keep this fragment
        // reachable.
        MyObservable.getInstance().addObserver(this);

        recyclerView = view.findViewById(R.id.order_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mineAdapter = new MineAdapter(getActivity());
        recyclerView.setAdapter(mineAdapter);

        // Runs when the adapter's logout action fires. It clears the stored account through
        // AppGlobals, asks MainActivity to reload its "mine" page, and hands the adapter a blank
        // DataBean in place of the previous user's details. The cast requires the host activity to
        // be MainActivity.
        mineAdapter.setLogoutBlock(() -> {
            AppGlobals.exitUserAccount();
            ((MainActivity) getActivity()).reloadPageIndex("mine");
            UserDetailBean.DataBean dataBean = new UserDetailBean.DataBean();
            mineAdapter.setUserBean(dataBean);
        });
        // The rows are built before any user data exists; getUserData later only swaps in the user
        // bean.
        initData();
    }

    @Override
    protected void refreshData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this page, so a missing token brings up the prompt again each
        // time.
        getUserData();
    }

    @Override
    public void onDestroyView() {
        MyObservable.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    /**
     * Builds nine rows in display order: one type 0, one type 1, six type 2 each with a title, and
     * a final type 4. The adapter gets them in one call; onResume then requests user details.
     */
    private void initData() {
        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("type", MineAdapter.TYPE_HEADER);
        mapArrayList.add(map);

        Map<String, Object> vipView = new HashMap<>();
        vipView.put("type", MineAdapter.TYPE_VIP);
        mapArrayList.add(vipView);

        Map<String, Object> sortView;
        String[] sortViewArray = new String[]{
                "绑定手机号",
                "客服售后",
                "隐私协议",
                "用户协议",
                "用户退出",
                "用户注销",};
        for (int i = 0; i < sortViewArray.length; i++) {
            sortView = new HashMap<>();
            sortView.put("type", MineAdapter.TYPE_ROW);
            sortView.put("title", sortViewArray[i]);
            mapArrayList.add(sortView);
        }

        Map<String, Object> mapLast = new HashMap<>();
        mapLast.put("type", MineAdapter.TYPE_APP_INFO);
        mapArrayList.add(mapLast);
        mineAdapter.addDataWithArray(mapArrayList);
    }

    private void getUserData() {
        //空，表示去登录获取token
        if (TextUtils.isEmpty(AppGlobals.getUserToken())) {
            // Cancel does nothing here; confirm delegates to AppGlobals.loginUserAccount.
            new LogoutAlertDialog(mContext).builder().setTitle("未登录")
                    .setMsg("是否重新登录")
                    .setLeftButton("取消", lv -> {
                    })
                    .setRightButton("确定", rv -> {
                        //重新登录
                        AppGlobals.loginUserAccount("确定登录");
                    })
                    .show();
        } else {
            // userInfo is sent an empty map, so the user is identified only by the Bearer token.
            Map<String, String> map = new HashMap<>();
            String token = "Bearer " + AppGlobals.getUserToken();
            RetrofitApi.init().userInfo(map, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserDetailBean>() {
                        @Override
                        public void accept(UserDetailBean userBean) throws Throwable {
                            if (userBean.getCode() == 200) {
                                mineAdapter.setUserBean(userBean.getData());
                            } else {
                                ToastyUtil.errorToast(requireContext(), userBean.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Failures are dropped: the adapter keeps whatever user bean it had, and
                        // no message appears.
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                        }
                    });
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only a message whose string form is exactly "TOKEN" reloads the user; any other message
        // on the shared observable is ignored.
        if (!TextUtils.isEmpty(arg.toString()) && arg.toString().equals("TOKEN")) {
            getUserData();
        }
    }
}
