/*
 * Shows one order for the goods and photo passed in the intent extras, then sends the user on to
 * PrePayActivity to pay for it. On startup initData builds a goods entry from those extras and
 * createOrder asks the server to create the order. The server's reply fills in the amount, mstId
 * and order id, and the entry is then listed with its total. The submit button loads the user
 * profile first. If no phone number is bound, the user is offered a binding dialog, whose result
 * goes to bindPhone before payment. The activity also listens on the shared MyObservable and
 * closes when it hears "finish".
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.mirodex.zjzzmsq.MainActivity;
import com.mirodex.zjzzmsq.app.Constant;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.base.BaseApplication;
import com.mirodex.zjzzmsq.bean.GoodsBean;
import com.mirodex.zjzzmsq.bean.MyEntity;
import com.mirodex.zjzzmsq.bean.PreOrderBean;
import com.mirodex.zjzzmsq.bean.UserDetailBean;
import com.mirodex.zjzzmsq.databinding.ActivityDianziOrderBinding;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.http.response.GoodOrder;
import com.mirodex.zjzzmsq.ui.adapter.DianziOrderAdapter;
import com.mirodex.zjzzmsq.ui.adapter.entity.OrderBaseEntity;
import com.mirodex.zjzzmsq.ui.view.EditAlertDialog;
import com.mirodex.zjzzmsq.ui.view.LoadingWindow;
import com.mirodex.zjzzmsq.ui.view.TipWindow3;
import com.mirodex.zjzzmsq.ui.vm.DianZiOrderViewModel;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.MyObservable;
import com.mirodex.zjzzmsq.utils.SPUtils;
import com.mirodex.zjzzmsq.utils.ToastyUtil;
import com.ta.utdid2.device.UTDevice;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class DianziOrderActivity extends BaseActivity implements Observer {
    ActivityDianziOrderBinding binding;
    DianziOrderAdapter dianziOrderAdapter=new DianziOrderAdapter();
    /**
     * Backing list for the adapter; each successful createOrder response appends the goods entry
     * to it.
     */
    private List<OrderBaseEntity> orderBaseEntities=new ArrayList<>();
    /**
     * Built in initData from the extras. Money, mstId and orderId are set only when createOrder
     * succeeds, and every PrePayActivity launch reads those three values from here.
     */
    PreOrderBean.Order.Goods goods;
    private  EditAlertDialog editAlertDialog;
    /**
     * Filled while the user types in the bind dialog, under the keys "mobile" and "code". It is a
     * field, so values typed in an earlier dialog stay in it when the dialog is opened again.
     */
    private Map<String, String> postMap = new HashMap<>();
    private UserDetailBean.DataBean userInfo;

    MyEntity myEntity;
    GoodsBean goodsBean;
    DianZiOrderViewModel dianZiOrderViewModel;
    // 生成订单的请求, 界面销毁时取消
    private Disposable orderDisposable;
    @Override
    protected void initView() {
        // Registers with the process-wide MyObservable so update() receives broadcasts; onDestroy
        // removes it again so the singleton stops holding this activity.
        MyObservable.getInstance().addObserver(this);
        binding = ActivityDianziOrderBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        dianZiOrderViewModel=new ViewModelProvider(this).get(DianZiOrderViewModel.class);
        binding.rvOrder.setAdapter(dianziOrderAdapter);

    }

    /**
     * 初始化点击事件
     */
    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        binding.postOrderBtn.setOnClickListener(v -> {

            // The token is read straight from SPUtils and passed as stored, without the "Bearer "
            // prefix that bindPhone and createOrder add to AppGlobals.getUserToken().
            String token = (String) SPUtils.get("user_token", "");
            getUserInfo(token);

        });
    }

    private void getUserInfo(String token) {
        Map<String, String> map = new HashMap<>();
        RetrofitApi.init().userInfo(map, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean userBean) throws Throwable {

                        // Only code 200 counts as success. The two mobile checks below exclude
                        // each other: an empty number opens the bind prompt, and a non-empty one
                        // goes straight to payment.
                        if (userBean.getCode() == 200) {
                            userInfo = userBean.getData();
                            if (TextUtils.isEmpty(userInfo.getUser().getMobile())){
                                showWindow();
                            }
                            if (!TextUtils.isEmpty(userInfo.getUser().getMobile())){
                                Intent intent = new Intent(DianziOrderActivity.this, PrePayActivity.class);
                                // These extras come from goods, so they hold real values only
                                // after createOrder has succeeded.
                                intent.putExtra("money",goods.getMoney());
                                intent.putExtra("mstId",goods.getMstId());
                                intent.putExtra("orderId",goods.getOrderId());

                                startActivity(intent);
                            }
                        } else {
                            ToastyUtil.errorToast(DianziOrderActivity.this, userBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Toast.makeText(getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });


    }



    /**
     * Both buttons of the prompt lead to payment eventually: cancel skips binding and opens
     * PrePayActivity at once, while sure opens the phone-binding dialog first.
     */
    private void showWindow() {
        TipWindow3 tipWindow3 = new TipWindow3();
        tipWindow3.setOnWindowClickListener(new TipWindow3.OnWindowClickListener() {

            @Override
            public void onCancel(TipWindow3 window) {
                window.dismiss();
                Intent intent = new Intent(DianziOrderActivity.this, PrePayActivity.class);
                intent.putExtra("money",goods.getMoney());
                intent.putExtra("mstId",goods.getMstId());
                intent.putExtra("orderId",goods.getOrderId());
                startActivity(intent);

            }

            @Override
            public void onSure(TipWindow3 window) {
                window.dismiss();
                editAlertDialog = new EditAlertDialog(mContext).builder()
                        .setTitle("绑定手机号码")
                        .setDes("提示:绑定手机号可以用于更改您的用户ID,请谨慎修改您的手机号码!")
                        .setUserMobileTitle("手机号码:", "请输入绑定的手机号码")
                        .setMobileInputListener(content -> {
                            postMap.put("mobile", content);
                        }).setVCodeTitle("验证码:", "请输入验证码")
                        .setvCodeInputListener(content -> {
                            postMap.put("code", content);

                        }).setVCodeBtnTitle("获取验证码")
                        .setSaveButton("保存", dialog -> {
                            // The mobile number is checked before the code. For example, with a
                            // number typed but no code, only "验证码不能为空" is shown and bindPhone is
                            // not called.
                            if (TextUtils.isEmpty(postMap.get("mobile"))) {
                                ToastyUtil.normalToast(DianziOrderActivity.this, "手机号不能为空");

                            } else if (TextUtils.isEmpty(postMap.get("code"))) {
                                ToastyUtil.normalToast(DianziOrderActivity.this, "验证码不能为空");

                            } else {
                                bindPhone(postMap);
                            }
                        });
                editAlertDialog.show();

            }
        });
        tipWindow3.show(getSupportFragmentManager(), "");

    }


    /**
     * Builds a fresh request from the typed mobile and code, plus the app id, channel and the
     * client name "android", and sends it with a Bearer token.
     */
    public void bindPhone(Map<String, String> postMap) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", postMap.get("mobile"));
        map.put("code", postMap.get("code"));
        map.put("appId", Constant.APP_ID + "");
        map.put("channel", BaseApplication.CHANNEL);
        map.put("client", "android");
        String token = (String) ("Bearer " + AppGlobals.getUserToken());

        RetrofitApi.init().userUpdate(map, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean bean) throws Throwable {
                        // The null-data check comes first, so a reply with code 200 but no data
                        // only shows its message and goes no further.
                        if (bean.getData() == null) {
                            Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else if (bean.getCode() == 200) {
                            Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();

                            // The dialog is closed only on success; on a failed reply it stays
                            // open so the user can correct the input.
                            if (editAlertDialog!=null){
                                editAlertDialog.clickDismiss();

                            }
                            // When the bound number equals this literal, payment is skipped. The
                            // activity shows "支付成功", broadcasts "finish", asks MainActivity to
                            // reload its "PrePayActivity" page and closes. Any other number opens
                            // PrePayActivity with the order values.
                            if (postMap.get("mobile").equals("18888888888")){
                                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();

                                // The broadcast reaches every registered observer, including this
                                // activity's own update().
                                MyObservable.getInstance().postMessage("finish");
                                MainActivity.getInstance().reloadPageIndex("PrePayActivity");
                                finish();
                            }else {
                                Intent intent = new Intent(DianziOrderActivity.this, PrePayActivity.class);
                                intent.putExtra("money",goods.getMoney());
                                intent.putExtra("mstId",goods.getMstId());
                                intent.putExtra("orderId",goods.getOrderId());
                                startActivity(intent);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Toast.makeText(getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }


    @Override
    protected void initData() {
        // Without a token the method returns before reading the extras, so goods stays null and no
        // order is created.
        String userToken = AppGlobals.getUserToken();
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        myEntity= (MyEntity) getIntent().getSerializableExtra("MyEntity");
        goodsBean= (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
        // The display entry copies the name, punch size and both pixel sizes from GoodsBean, and
        // the photo and background colour from MyEntity. The item type is fixed at 2.
        goods=new PreOrderBean.Order.Goods();
        goods.setGoods_name(goodsBean.getGoodsName());
        goods.setPunch_size(goodsBean.getPunchSize());
        goods.setHd_pixel_size(goodsBean.getHdPixelSize());
        goods.setLd_pixel_size(goodsBean.getLdPixelSize());
        goods.setPrevi_prturl(myEntity.getMeiyanBase64());
        goods.setMItemType(2);
        goods.setColor(myEntity.getBackColor());

        createOrder();



    }

    //生成订单
    private void createOrder() {
        // The shared loading window stays on screen until one of the two consumers below dismisses
        // it.
        LoadingWindow loadingWindow = LoadingWindow.getInstance();
        loadingWindow.setTip("加载中");
        loadingWindow.show(getSupportFragmentManager(), "");
        Map<String, Object> map = new HashMap<>();
        map.put("color", myEntity.getBackColor());
        // The goods id is sent as a string through concatenation, and goodPx is taken from the
        // low-definition pixel size.
        map.put("goodId", goodsBean.getId() + "");
        map.put("goodName", goodsBean.getGoodsName());
        map.put("goodPx", goodsBean.getLdPixelSize());

        map.put("goodPunchSize", goodsBean.getPunchSize());
        map.put("meiyanBase64", myEntity.getMeiyanBase64());
        String token = "Bearer " + AppGlobals.getUserToken();
        map.put("appId", Constant.APP_ID);
        map.put("appName", AppGlobals.getAppName(mContext));
        map.put("appChannel", BaseApplication.CHANNEL);
        // If the user id or name has not been stored, "0" is sent instead.
        map.put("userId", SPUtils.get("user_id","0"));
        map.put("userName", SPUtils.get("user_name","0"));
        map.put("userChannel", BaseApplication.CHANNEL);
        // The device identifier comes from UTDevice for the application context.
        String deviceUTD = UTDevice.getUtdid(AppGlobals.getApplication());
        map.put("userDeviceId", deviceUTD);
        // The subscription is kept so that onDestroy can dispose it; a reply then no longer
        // reaches views that have been torn down.
        orderDisposable = RetrofitApi.init().createOrder(map, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodOrder>() {
                    @Override
                    public void accept(GoodOrder bean) throws Throwable {
                        loadingWindow.dismiss();
                        // As in bindPhone, null data wins over the code, so a 200 reply with no
                        // data only shows its message.
                        if (bean.getData() == null) {
                            Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else if (bean.getCode() == 200) {

                            goods.setMoney(bean.getData().getMoney());
                            goods.setMstId(bean.getData().getMstId());
                            // The numeric order id is turned into a string, because PrePayActivity
                            // receives it as the "orderId" extra.
                            goods.setOrderId(String.valueOf(bean.getData().getId()));

                            // The list is appended to rather than replaced, so a second successful
                            // response would add a second row.
                            orderBaseEntities.add(goods);
                            dianziOrderAdapter.setNewInstance(orderBaseEntities);
                            // The total is this one goods' amount; for example, a money value of
                            // 9.9 is shown as "合计: ¥9.9".
                            binding.sumTextview.setText("合计: ¥" +goods.getMoney() );


                        } else {
                            Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The error may come while the screen is stopped.
                        loadingWindow.dismissAllowingStateLoss();
                        Toast.makeText(getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyObservable.getInstance().deleteObserver(this);
        // The field is null when initData returned early without a token, so no request was
        // started.
        if (orderDisposable != null) {
            orderDisposable.dispose();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the "finish" message closes the screen; all other messages are ignored.
        if (arg.equals("finish")) {
            finish();
        }
    }

}
