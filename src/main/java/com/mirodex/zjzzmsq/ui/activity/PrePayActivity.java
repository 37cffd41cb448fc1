/*
 * Shows the amount passed in the intent, lets the user pick WexinPay or AliPay, and pays for the
 * membership item given by mstId. payOrder asks the pay endpoint that matches selectIndex for a
 * trade and saves outTradeNo and payRecordId. updateOrder then links orderId to that trade, and
 * only after the server accepts does it start the payment with the returned url. The result is
 * confirmed through payTradeQuery. For AliPay, mHandler calls it when the SDK returns. For
 * WexinPay, onResume calls it when the screen comes back with outTradeNo set. A confirmed payment
 * posts "finish" to MyObservable, reloads MainActivity's page and closes this screen.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.mirodex.zjzzmsq.MainActivity;
import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.app.Constant;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.base.BaseApplication;
import com.mirodex.zjzzmsq.bean.PayResult;
import com.mirodex.zjzzmsq.databinding.ActivityPrepayBinding;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.http.response.GoodOrder;
import com.mirodex.zjzzmsq.ui.view.LoadingWindow;
import com.mirodex.zjzzmsq.ui.view.LogoutAlertDialog;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.MyObservable;
import com.mirodex.zjzzmsq.utils.PaymentUtil;
import com.mirodex.zjzzmsq.utils.ToastyUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PrePayActivity extends BaseActivity {
    /**
     * Values held by selectIndex; they also choose the type sent by payTradeQuery and the endpoint
     * used by payOrder and updateOrder.
     */
    public static final int WexinPay = 1;
    public static final int AliPay = 2;
    /**
     * The what value that executePay's thread puts on its Message; mHandler only acts on messages
     * carrying this value.
     */
    private static final int SDK_PAY_FLAG = 1;

    private String money;
    private String mstId;//商品id
    private String orderId;
    private ActivityPrepayBinding binding;

    /**
     * Starts at 1, so WexinPay is used unless the Alipay row is tapped, which calls
     * selectPayType(AliPay).
     */
    private int selectIndex = 1;//1: 微信  2:  支付宝
    private String isPayRequest = "";

    /**
     * Null until a pay request returns code 200. onResume treats a non-null value as a sign that a
     * WexinPay trade may need checking.
     */
    private String outTradeNo = null;
    private String payRecordId = null;

    @Override
    protected void initView() {
        binding = ActivityPrepayBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume outTradeNo is still null, so nothing is queried. After a WexinPay
        // trade has been created, every later resume queries its state again.
        if(outTradeNo != null && selectIndex == 1){
            payTradeQuery();
        }
    }

    /**
     * Asks the server about outTradeNo, with type "aliPay" or "wxPay" taken from selectIndex. Code
     * 200 closes this screen and, through the "finish" message, observers such as
     * SavePhotoActivity. Any other code shows a failure toast and keeps the screen, so a later
     * resume can query again. A request error closes the screen.
     */
    private void payTradeQuery() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", Constant.APP_ID);
        map.put("outTradeNo", outTradeNo);
        if(selectIndex == AliPay){
            map.put("type", "aliPay");
        } else if (selectIndex == WexinPay){
            map.put("type", "wxPay");
        }
        String token = "Bearer "+ AppGlobals.getUserToken();
        RetrofitApi.init().payTradeQuery(map, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HashMap<String, Object>>() {
                    @Override
                    public void accept(HashMap<String, Object> result) throws Throwable {
                        // If getInt throws because code is missing or not a number, RxJava's
                        // lambda subscriber passes the exception to the error consumer below,
                        // which closes the screen.
                        JSONObject jsonObject = new JSONObject(result);
                        if (200 == jsonObject.getInt("code")){
                            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                            MyObservable.getInstance().postMessage("finish");//支付成功
                            MainActivity.getInstance().reloadPageIndex("PrePayActivity");
                            finish();
                        }else{
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Toast.makeText(getApplicationContext(), throwable.getMessage(),Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    @Override
    protected void initData() {
        // All three values come as string extras. Only a non-empty money is shown, and
        // postPayRequestByType refuses to pay while it is empty.
        money = getIntent().getStringExtra("money");
        mstId = getIntent().getStringExtra("mstId");
        orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(money)){
            binding.orderPaymoney.setText(money);
        }
    }

    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        binding.layoutWeiixn.setOnClickListener(v -> {
            selectPayType(WexinPay);
        });
        binding.layoutAlipay.setOnClickListener(v -> {
            selectPayType(AliPay);
        });
        binding.payBtn.setOnClickListener(v -> postPayRequestByType());
    }

    /**
     * Stores the choice and swaps the two radio images so that exactly one shows as selected.
     */
    private void selectPayType(int payType) {
        selectIndex = payType;
        switch (payType){
            case WexinPay:
                binding.wechatBtn.setImageResource(R.drawable.btn_radio_on);
                binding.alipayBtn.setImageResource(R.drawable.btn_radio_off);
                break;
            case AliPay:
                binding.wechatBtn.setImageResource(R.drawable.btn_radio_off);
                binding.alipayBtn.setImageResource(R.drawable.btn_radio_on);
                break;
        }
    }

    /**
     * 微信支付/ 支付宝支付
     */
    private void postPayRequestByType() {
        // Without a stored token, a re-login dialog is shown and no request is sent; its cancel
        // handler does nothing.
        String token = AppGlobals.getUserToken();
        if (TextUtils.isEmpty(token)){
            new LogoutAlertDialog(this).builder().setTitle("未登录").setMsg("是否重新登录").setLeftButton("取消",v2 -> {
            }).setRightButton("确定",v3 -> AppGlobals.loginUserAccount("确定登录")).show();
            return;
        }
        // Only an empty string is stopped here. A non-empty money is passed on as it is, without
        // checking that it is a number or above zero.
        if (TextUtils.isEmpty(money)) {
            ToastyUtil.normalToast(this,"订单金额不能小于0");
            return;
        }
        Map paramaterMap = new HashMap();
        paramaterMap.put("token",token);
        paramaterMap.put("pay_type",String.valueOf(selectIndex));//1: 微信  2:  支付宝
        paramaterMap.put("money",String.valueOf(money));
        payOrder();
    }

    /**
     * membershipType holds mstId and money as a nested map. Both success callbacks save outTradeNo
     * and payRecordId before they call updateOrder, which sends them. The loading window is passed
     * along so that updateOrder can close it.
     */
    private void payOrder() {
        LoadingWindow loadingWindow = LoadingWindow.getInstance();
        loadingWindow.setTip("加载中");
        loadingWindow.show(getSupportFragmentManager(), "");

        Map<String, Object> map = new HashMap<>();
        map.put("appId", Constant.APP_ID);
        map.put("channelName", BaseApplication.CHANNEL);
        Map<String, Object> jsonVip = new HashMap<>();
        jsonVip.put("id", mstId);
        jsonVip.put("money", money);
        map.put("membershipType", jsonVip);

        String token = "Bearer "+ AppGlobals.getUserToken();
        // selectIndex holds a single value, so at most one of the two requests below is sent.
        if (selectIndex == WexinPay){
            RetrofitApi.init().wxPayWapPay(map, token).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HashMap<String, Object>>() {
                        @Override
                        public void accept(HashMap<String, Object> result) throws Throwable {
                            JSONObject jsonObject = new JSONObject(result);
                            // A code other than 200 has no else branch here, so the loading window
                            // stays open and no trade is recorded.
                            if (200 == jsonObject.getInt("code")){
                                JSONObject data = (JSONObject) jsonObject.get("data");
                                String url = data.getString("url");
                                outTradeNo = data.getString("outTradeNo");
                                payRecordId = data.getString("payRecordId");
                                updateOrder(url, loadingWindow);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            // An error on the WexinPay request closes the screen, while the AliPay
                            // error handler below only dismisses the loading window.
                            Toast.makeText(getApplicationContext(), throwable.getMessage(),Toast.LENGTH_SHORT).show();
                            loadingWindow.dismiss();
                            finish();
                        }
                    });
        }
        if (selectIndex == AliPay){
            RetrofitApi.init().aliPayAppPay(map, token).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HashMap<String, Object>>() {
                        @Override
                        public void accept(HashMap<String, Object> result) throws Throwable {
                            JSONObject jsonObject = new JSONObject(result);
                            if (200 == jsonObject.getInt("code")){
                                JSONObject data = (JSONObject) jsonObject.get("data");
                                String url = data.getString("url");
                                outTradeNo = data.getString("outTradeNo");
                                payRecordId = data.getString("payRecordId");
                                updateOrder(url, loadingWindow);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            Toast.makeText(getApplicationContext(), throwable.getMessage(),Toast.LENGTH_SHORT).show();
                            loadingWindow.dismiss();
                        }
                    });
        }
    }

    /**
     * Runs on the main looper with the map that payV2 returned on executePay's thread. The map is
     * converted to JSON and parsed into PayResult. Only resultStatus "9000" leads to the server
     * query; any other status shows a failure toast and leaves outTradeNo set.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Map<String,String> map = (Map<String,String>)msg.obj;
                    JSONObject jsonObject = new JSONObject(map);
                    PayResult payResult = new Gson().fromJson(jsonObject.toString(), PayResult.class);
                    if (TextUtils.equals(payResult.getResultStatus(),"9000")){
                        payTradeQuery();
                    }else{
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread. s is the url from
     * the pay response, and the result is posted back to mHandler under SDK_PAY_FLAG.
     */
    private void executePay(String s) {//AliPay
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PrePayActivity.this);
                Map<String,String> result = alipay.payV2(s,true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Sends orderId together with payRecordId and outTradeNo, which payOrder must have stored
     * first. The payment starts only when the reply has data and code 200. Every callback path
     * dismisses the loading window.
     */
    private void updateOrder(String url,LoadingWindow loadingWindow) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("payRecordId", payRecordId);
        map.put("orderNo", outTradeNo);

        String token = "Bearer " + AppGlobals.getUserToken();
        RetrofitApi.init().updateOrder(map, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GoodOrder>() {
                    @Override
                    public void accept(GoodOrder bean) throws Throwable {
                        loadingWindow.dismiss();
                        // A null data stops here with the server message, even if the code is 200,
                        // so no payment starts.
                        if (bean.getData() == null){
                            Toast.makeText(getApplicationContext(), bean.getMsg(),Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (bean.getCode() == 200){
                            if (selectIndex == WexinPay){
                                // For WexinPay, confirmation comes later through onResume and
                                // payTradeQuery rather than through a callback here.
                                PaymentUtil.INSTANCE.pay(mContext,url,1);
                            }
                            if (selectIndex == AliPay){
                                executePay(url);
                            }
                        }else {
                            Toast.makeText(getApplicationContext(), bean.getMsg(),Toast.LENGTH_SHORT).show();
                            loadingWindow.dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Toast.makeText(getApplicationContext(), throwable.getMessage(),Toast.LENGTH_SHORT).show();
                        loadingWindow.dismiss();
                    }
                });
    }

}
