/*
 * Static access to the Application and to user state kept through SPUtils: protocol URLs, the
 * login token, an auth marker, plus a device-based login call and an app-label lookup. Every
 * SPUtils accessor here first calls SPUtils.getInstance with the Application and then uses the
 * static get or put. loginUserAccount sends device details through RetrofitApi off the main
 * thread, then stores or clears the token that getUserToken reads.
 */
package com.mirodex.zjzzmsq.utils;

import static com.mirodex.zjzzmsq.app.Constant.APP_ID;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.mirodex.zjzzmsq.base.BaseApplication;
import com.mirodex.zjzzmsq.bean.LoginResponse;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.ut.device.UTDevice;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class AppGlobals {
    private static Application sApplication;

    /**
     * The Application is resolved lazily through reflection on ActivityThread.currentApplication
     * and then cached; a reflection failure is only printed, so the result is null and the lookup
     * is tried again on the next call.
     */
    public static Application getApplication() {
        if (sApplication == null) {
            try {
                sApplication = (Application)(Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, (Object[])null));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        return sApplication;
    }

    public static String getUserProUrl() {
        // The URL getters return an empty string when nothing has been stored; the cast assumes
        // the stored value is a String.
        SPUtils.getInstance(getApplication());
        return (String) SPUtils.get("user_pro_url", "");
    }

    public static void setUserProUrl(String userProUrl) {
        SPUtils.getInstance(getApplication());
        SPUtils.put("user_pro_url", userProUrl);
    }

    public static String getPrivacyProUrl() {
        SPUtils.getInstance(getApplication());
        return (String) SPUtils.get("privacy_pro_url", "");
    }

    public static void setPrivacyProUrl(String privacyProUrl) {
        SPUtils.getInstance(getApplication());
        SPUtils.put("privacy_pro_url", privacyProUrl);
    }

    public static String getUserToken() {
        SPUtils.getInstance(getApplication());
        return (String) SPUtils.get("user_token", "");
    }

    /**
     * Logging out writes an empty token instead of removing the key, and getUserToken reports that
     * the same way as never having logged in.
     */
    public static void exitUserAccount() {
        SPUtils.getInstance(getApplication());
        SPUtils.put("user_token", "");
    }

    public static void setUserAuth(String auth) {
        SPUtils.getInstance(getApplication());
        SPUtils.put("UserAuth", auth);
    }

    /**
     * Any non-empty stored value counts as authorised; an empty or absent value gives false.
     */
    public static boolean getUserAuth() {
        SPUtils.getInstance(getApplication());
        String auth = (String) SPUtils.get("UserAuth", "");
        return !TextUtils.isEmpty(auth);
    }

    /**
     * hintContent only decides whether a success or failure toast is shown; its text is never
     * used.
     */
    public static void loginUserAccount(String hintContent) {
        String deviceUTD = UTDevice.getUtdid(AppGlobals.getApplication());
        Log.e("deviceUTD",deviceUTD);
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("appId",APP_ID);
        postMap.put("deviceId",deviceUTD);
        postMap.put("client","android");
        postMap.put("vipType","0");
        postMap.put("channel", BaseApplication.CHANNEL);
        // The request runs on the IO scheduler and both callbacks run on the main thread, so the
        // toasts and SPUtils writes happen there.
        RetrofitApi.init().requestLoginValidation(postMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginResponse>() {
                    @Override
                    public void accept(LoginResponse data) throws Throwable {
                        // Only code 200 stores a token; any other code, and any error in the
                        // callback below, overwrites it with an empty string.
                        if (data.getCode() == 200) {
                            SPUtils.getInstance(getApplication());
                            SPUtils.put("user_token", data.getData().getAccessToken());
                            // The TOKEN message is posted before user_id and user_name are
                            // written.
                            MyObservable.getInstance().postMessage("TOKEN");

                            // The numeric id is stored as a String by concatenating it with an
                            // empty string.
                            SPUtils.put("user_id", data.getData().getAppUserInfo().getId() + "");
                            SPUtils.put("user_name", data.getData().getAppUserInfo().getNickname());
                            if (!TextUtils.isEmpty(hintContent)) {
                                ToastyUtil.normalToast(getApplication(),"登录成功");
                            }
                        } else {
                            SPUtils.getInstance(getApplication());
                            SPUtils.put("user_token", "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        SPUtils.getInstance(getApplication());
                        SPUtils.put("user_token", "");
                        if (!TextUtils.isEmpty(hintContent)) {
                            ToastyUtil.normalToast(getApplication(),"登录失败");
                        }
                    }
                });
    }

    /**
     * Returns the application's label, a string resource or a literal; an empty string on any
     * failure.
     */
    public static String getAppName(Context context){
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
        }catch (Throwable e){
            e.printStackTrace();
        }
        return appName;
    }
}
