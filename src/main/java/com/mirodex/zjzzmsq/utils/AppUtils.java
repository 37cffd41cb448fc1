package com.mirodex.zjzzmsq.utils;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

public class AppUtils {

    /**
     * The block runs only when permission is granted and a block is given. A denial or a null
     * block shows a toast instead. The subscription is not kept.
     */
    public static void requestPermission(final FragmentActivity activity, String permissions, PermissionBlock permissionBlock) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Throwable {
                if (permissionBlock != null && aBoolean) {
                    permissionBlock.finishBlock(aBoolean);
                } else {
                    ToastyUtil.normalToast(activity, "权限受限");
                }
            }
        });
    }

    private  String getPersi() {
        return "android.permission.WRITE_EXTERNAL_STORAGE";
    }

    //设置权限闭包
    public interface PermissionBlock {
        //授权结果回调
        void finishBlock(Boolean isGet);
    }
}
