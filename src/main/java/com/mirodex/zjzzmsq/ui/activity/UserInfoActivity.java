/*
 * Shows the signed-in user's profile and lets them bind a mobile number to it. initView inflates
 * the layout, then initData calls getUserInfo, whose result goes through setUserData into the
 * avatar, nickname, device id and mobile views. Tapping the mobile row opens an EditAlertDialog:
 * its input listeners fill the shared postMap, and its save button checks both entries before
 * handing the map to bindPhone. On code 200, bindPhone closes the dialog and calls getUserInfo
 * again so the screen picks up the new number. Both requests send the stored token as a Bearer
 * header, run on the io scheduler and deliver results on the main thread.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mirodex.zjzzmsq.app.Constant;
import com.mirodex.zjzzmsq.app.GlideEngine;
import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.base.BaseApplication;
import com.mirodex.zjzzmsq.bean.UserDetailBean;
import com.mirodex.zjzzmsq.databinding.ActivityUserinfoBinding;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.ui.view.EditAlertDialog;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class UserInfoActivity extends BaseActivity {
    /**
     * Assigned in initView; every other method reads views through it, so they rely on initView
     * having run first.
     */
    ActivityUserinfoBinding binding;
    /**
     * Holds the last profile shown; it stays null until a response with code 200 and non-null data
     * reaches setUserData.
     */
    UserDetailBean.DataBean userData;
    /**
     * Shared by the dialog's input listeners, which write the "mobile" and "code" keys, and by the
     * save button, which reads them. It is cleared each time the dialog opens, so values typed
     * into an earlier dialog do not carry over.
     */
    Map<String, String> postMap = new HashMap<>();
    /**
     * Kept as a field so bindPhone can dismiss the dialog after a successful bind.
     */
    private EditAlertDialog editAlertDialog;
    /**
     * Absolute path of the compressed image chosen in SelectPicture.
     */
    private String filePath;

    @Override
    protected void initView() {
        binding = ActivityUserinfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    /**
     * Null data leaves both the views and userData unchanged, so a response without data keeps the
     * previous profile on screen.
     */
    private void setUserData(UserDetailBean.DataBean userBean) {
        if (userBean != null) {
            userData = userBean;
            Glide.with(mContext).load(userData.getUser().getAvatar()).into(binding.userIcon);
            binding.userName.setText(userData.getUser().getNickname());
            binding.userId.setText(userData.getUser().getDeviceId());
            binding.userMobile.setText(userData.getUser().getMobile());
            // TextUtils.isEmpty is true for both null and "", so either case replaces the just-set
            // number with a prompt asking the user to bind one.
            if (TextUtils.isEmpty(userData.getUser().getMobile())) {
                binding.userMobile.setText("请绑定手机号码");
            }
        }
    }

    @Override
    protected void initData() {
        getUserInfo();
    }

    /**
     * Sends an empty parameter map; the user is identified only by the bearer token. Results
     * arrive on the main thread, so the callback may touch views directly. Only code 200 refreshes
     * the screen; a failed request shows its message.
     */
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        // The same "Bearer " prefix is built in bindPhone, so both calls send the token in the
        // same form.
        String token = "Bearer " + AppGlobals.getUserToken();
        RetrofitApi.init()
                .userInfo(map, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean userBean) throws Throwable {
                        // Any other code is dropped without a message, and the screen keeps its
                        // previous values.
                        if (userBean.getCode() == 200) {
                            setUserData(userBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Toast.makeText(UserInfoActivity.this.getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void initClick() {
        binding.tvToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        binding.layoutUserMobile.setOnClickListener(v -> {
            // Starts each dialog with an empty map.
            postMap.clear();
            editAlertDialog = new EditAlertDialog(mContext).builder()
                    .setTitle("绑定手机号码")
                    .setDes("提示:绑定手机号可以用于更改您的用户ID,请谨慎修改您的手机号码!")
                    .setUserMobileTitle("手机号码:", "请输入绑定的手机号码")
                    .setMobileInputListener(mobile -> {
                        postMap.put("mobile", mobile);
                    })
                    .setVCodeTitle("验证码:", "请输入验证码")
                    .setvCodeInputListener(vCode -> {
                        postMap.put("code", vCode);
                    })
                    .setVCodeBtnTitle("获取验证码")
                    .setSaveButton("保存", alertDialog -> {
                        // Mobile is checked before code, so with both empty only the mobile toast
                        // appears; each early return skips the request.
                        if (TextUtils.isEmpty(postMap.get("mobile"))) {
                            Toast.makeText(UserInfoActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(postMap.get("code"))) {
                            Toast.makeText(UserInfoActivity.this, "请先获取验证码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Passes the shared map itself; bindPhone copies only its two values into
                        // a fresh request map.
                        bindPhone(postMap);
                    });
            editAlertDialog.show();
        });
    }

    /**
     * Adds the app id, channel and a fixed "android" client to the mobile and code from postMap.
     * Null data is tested before the code, so even a code-200 reply without data only shows its
     * message and neither closes the dialog nor reloads. Code 200 with data shows the message,
     * dismisses the dialog and refetches the profile; any other code only shows the message.
     */
    public void bindPhone(Map<String, String> postMap) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", postMap.get("mobile"));
        map.put("code", postMap.get("code"));
        // Concatenating with "" turns the numeric constant into the String the map requires.
        map.put("appId", "" + Constant.APP_ID);
        map.put("channel", BaseApplication.CHANNEL);
        map.put("client", "android");
        String token = "Bearer " + AppGlobals.getUserToken();
        RetrofitApi.init()
                .userUpdate(map, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean bean) throws Throwable {
                        if (bean.getData() == null) {
                            Toast.makeText(UserInfoActivity.this.getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (bean.getCode() == 200) {
                            Toast.makeText(UserInfoActivity.this.getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            if (editAlertDialog != null) {
                                editAlertDialog.clickDismiss();
                            }
                            // The refetch is what makes the new mobile number appear, through
                            // setUserData.
                            getUserInfo();
                        } else {
                            Toast.makeText(UserInfoActivity.this.getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Toast.makeText(UserInfoActivity.this.getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Opens the image gallery limited to one picture. Each chosen file is compressed with Luban
     * before the result arrives, and the compressed file is then loaded into the avatar view.
     */
    protected void SelectPicture() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // ignoreBy(100) makes Luban leave files under 100 KB uncompressed. Success
                        // reports the source key with the compressed file's absolute path; an
                        // error reports the same key with null.
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Index 0 is the only entry because setMaxSelectNum(1) caps the selection;
                        // getCompressPath holds the path the compress engine reported.
                        filePath = result.get(0).getCompressPath();
                        Glide.with(mContext).load(new File(filePath)).into(binding.userIcon);
                        bindPhone(postMap);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    //过滤特殊字符
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Removes every character except ASCII letters, digits and CJK ideographs in
        // U+4E00–U+9FA5. For example, "a_b 中!" becomes "ab中": the underscore, space and "!" are
        // dropped, and 中 (U+4E2D) lies inside the range.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]"; // 清除掉所有特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
