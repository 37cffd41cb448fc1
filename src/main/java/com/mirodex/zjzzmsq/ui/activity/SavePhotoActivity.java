/*
 * Shows a photo handed over as Base64 in a MyEntity and offers two follow-ups, each of which opens
 * an order screen with that entity and the GoodsBean. ChongyinOrderActivity requires a login. On
 * the first tap, and only while "is_running" is false, getUserInfo checks that a mobile number is
 * bound. With none bound, showWindow leads to EditAlertDialog, which fills postMap with mobile and
 * code, and clickSaveRequest binds the number through userUpdate before opening the order.
 * DianziOrderActivity opens directly. The activity observes MyObservable between initView and
 * onDestroy and closes itself when "finish" is posted.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.mirodex.zjzzmsq.app.Constant;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.base.BaseApplication;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.bean.MyEntity;
import com.mirodex.zjzzmsq.bean.UserDetailBean;
import com.mirodex.zjzzmsq.databinding.ActivitySavePhotoBinding;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.ui.view.EditAlertDialog;
import com.mirodex.zjzzmsq.ui.view.LogoutAlertDialog;
import com.mirodex.zjzzmsq.ui.view.TipWindow3;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.MyObservable;
import com.mirodex.zjzzmsq.utils.SPUtils;
import com.mirodex.zjzzmsq.utils.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import okhttp3.MultipartBody;

public class SavePhotoActivity extends BaseActivity implements Observer {
    /**
     * Bundle key for the MyEntity extra; both start methods write under it and initData reads from
     * it.
     */
    private static String KEY = "key";
    private ActivitySavePhotoBinding binding;
    private EditAlertDialog editAlertDialog;
    private boolean firstAsk = true;
    private MyEntity myEntity;
    private GoodsBean goodsBean;
    private UserDetailBean.DataBean userInfo;
    /**
     * The dialog's input listeners write mobile and code here, and clickSaveRequest adds token,
     * appId, channel and client before sending. It lives as long as the activity, so values typed
     * before stay for a later save.
     */
    Map<String, String> postMap = new HashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Wraps meiyanBase64 and color in a MyEntity and stores it, together with goodsBean, as
     * Serializable extras under the keys that initData reads.
     */
    public static void start(Context context, String color, String meiyanFile,
                             String meiyanBase64, String preview_url,
                             String preview_print_url, String download_url, String print_url,
                             GoodsBean goodsBean) {
        MyEntity myEntity = new MyEntity();
        myEntity.setMeiyanBase64(meiyanBase64);
        myEntity.setBackColor(color);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, myEntity);//MyEntity
        bundle.putSerializable("GoodsBean", goodsBean);

        Intent intent = new Intent(context, SavePhotoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds the same two extras as the longer overload.
     */
    public static void start(Context context, String meiYanBase64, String color, GoodsBean goodsBean) {

        MyEntity myEntity = new MyEntity();
        myEntity.setMeiyanBase64(meiYanBase64);
        myEntity.setBackColor(color);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, myEntity);//MyEntity
        bundle.putSerializable("GoodsBean", goodsBean);

        Intent intent = new Intent(context, SavePhotoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding = ActivitySavePhotoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Paired with deleteObserver in onDestroy; while registered, update receives the "finish"
        // message that PrePayActivity posts after a confirmed payment.
        MyObservable.getInstance().addObserver(this);
    }

    @Override
    protected void initData() {

        // Both start methods always put KEY, so myEntity is non-null when the activity is opened
        // through them; getMeiyanBase64 depends on that.
        myEntity = (MyEntity) getIntent().getSerializableExtra(KEY);
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");

        String photo = myEntity.getMeiyanBase64();
        Log.e("SavePhotoActivity", "save:::" + photo);

        // The prefix turns the Base64 text into a data URI, so Glide decodes it as an image
        // without any file.
        Glide.with(this).load("data:image/jpg;base64," + photo).into(binding.previewView);
    }

    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(view -> finish());
        binding.tvRight.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", "冲印须知");
            mContext.startActivity(intent);
        });
        binding.chongyinBtn.setOnClickListener(v -> {
            // An empty token only offers re-login; no order screen opens.
            String token = AppGlobals.getUserToken();
            if (TextUtils.isEmpty(token)) {
                new LogoutAlertDialog(this).builder().setTitle("未登录").setMsg("是否重新登录").setLeftButton("取消", v2 -> {
                }).setRightButton("确定", v3 -> AppGlobals.loginUserAccount("确定登录")).show();
            } else {
                // The mobile-binding check runs only on the first tap, and only while "is_running"
                // is false. A failed request sets firstAsk again, so the next tap checks again.
                boolean isRun = (boolean) SPUtils.get("is_running", false);
                if (!isRun && firstAsk) {
                    getUserInfo((String)SPUtils.get("user_token",""));
                    firstAsk = false;
                } else {
                    // Reached on any tap after the first check, or on every tap while "is_running"
                    // is true.
                    Intent intent = new Intent(this, ChongyinOrderActivity.class);
                    intent.putExtra("MyEntity", myEntity);
                    intent.putExtra("GoodsBean", goodsBean);
                    startActivity(intent);
                }
            }

        });
        // This button opens its order screen without a login check.
        binding.dianziBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, DianziOrderActivity.class);
            intent.putExtra("MyEntity", myEntity);
            intent.putExtra("GoodsBean", goodsBean);
            startActivity(intent);
        });
    }

    /**
     * Returns without doing anything when not logged in. Otherwise it adds token to the mobile and
     * code already typed into postMap, binds the phone through userUpdate and opens the print order.
     */
    public void clickSaveRequest() {
        String token = AppGlobals.getUserToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        postMap.put("token", token);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (Map.Entry<String, String> entry : postMap.entrySet()) {
            MultipartBody.Part part = MultipartBody.Part.createFormData(entry.getKey(), entry.getValue());
            builder.addPart(part);
        }
        postMap.put("appId", Constant.APP_ID);
        postMap.put("channel", BaseApplication.CHANNEL);
        postMap.put("client", "android");
        // The server message is always shown. Only code 200 closes the phone dialog and opens the
        // print order. editAlertDialog is set in showWindow before its save button can lead here.
        disposables.add(RetrofitApi.init().userUpdate(postMap, "Bearer " + token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            ToastyUtil.normalToast(this, bean.getMsg());
            if (bean.getCode() == 200) {
                editAlertDialog.clickDismiss();
                Intent intent = new Intent(this, ChongyinOrderActivity.class);
                intent.putExtra("MyEntity", myEntity);
                intent.putExtra("GoodsBean", goodsBean);
                startActivity(intent);
            }
        }, throwable -> ToastyUtil.errorToast(this, throwable.getMessage())));
    }

    /**
     * Confirming the tip window opens the binding dialog, and cancelling only closes the tip. Save
     * requires both mobile and code to be non-empty in postMap before it calls clickSaveRequest.
     */
    private void showWindow() {
        TipWindow3 tipWindow3 = new TipWindow3();
        tipWindow3.setOnWindowClickListener(new TipWindow3.OnWindowClickListener() {
            @Override
            public void onCancel(TipWindow3 window) {
                window.dismiss();
            }

            @Override
            public void onSure(TipWindow3 window) {
                window.dismiss();
                editAlertDialog = new EditAlertDialog(mContext).builder().setTitle("绑定手机号码")
                        .setDes("提示:绑定手机号可以用于更改您的用户ID,请谨慎修改您的手机号码!")
                        .setUserMobileTitle("手机号码:", "请输入绑定的手机号码")
                        .setMobileInputListener(mobile -> postMap.put("mobile", mobile))
                        .setVCodeTitle("验证码:", "请输入验证码")
                        .setvCodeInputListener(vCode -> postMap.put("code", vCode))
                        .setVCodeBtnTitle("获取验证码").setSaveButton("保存", alertDialog -> {
                            if (TextUtils.isEmpty(postMap.get("mobile"))) {
                                ToastyUtil.normalToast(SavePhotoActivity.this, "手机号不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(postMap.get("code"))) {
                                ToastyUtil.normalToast(SavePhotoActivity.this, "验证码不能为空");
                                return;
                            }
                            clickSaveRequest();

                        });
                editAlertDialog.show();

            }
        });
        tipWindow3.show(getSupportFragmentManager(), "");
    }

    //获取用户信息：未绑定手机号时提示绑定，否则进入冲印订单
    private void getUserInfo(String token) {
        // The request carries an empty map. The token is the raw stored "user_token" value,
        // without the "Bearer " prefix that the other calls add.
        Map<String, String> map = new HashMap<>();
        disposables.add(RetrofitApi.init().userInfo(map, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserDetailBean>() {
            @Override
            public void accept(UserDetailBean userBean) throws Throwable {
                // With code 200, exactly one of the next two branches runs: an empty mobile starts
                // the binding flow, and otherwise the print order opens. A non-200 code leaves
                // firstAsk false, so the next tap opens the order without checking.
                if (userBean.getCode() == 200) {
                    userInfo = userBean.getData();
                    if (TextUtils.isEmpty(userInfo.getUser().getMobile())) {
                        showWindow();
                    }
                    if (!TextUtils.isEmpty(userInfo.getUser().getMobile())) {
                            Intent intent = new Intent(SavePhotoActivity.this, ChongyinOrderActivity.class);

                            intent.putExtra("MyEntity", myEntity);

                            intent.putExtra("GoodsBean", goodsBean);
                            startActivity(intent);

                    }
                } else {
                    ToastyUtil.errorToast(SavePhotoActivity.this, userBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                firstAsk = true;
                ToastyUtil.errorToast(SavePhotoActivity.this, throwable.getMessage());
            }
        }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyObservable.getInstance().deleteObserver(this);
        // Disposing drops pending userInfo and userUpdate subscriptions, so their callbacks no
        // longer run on this destroyed activity.
        disposables.dispose();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any message other than "finish" is ignored.
        if (arg.equals("finish")) {
            finish();
        }
    }
}
