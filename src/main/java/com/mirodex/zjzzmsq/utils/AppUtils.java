/*
 * Wraps an RxPermissions request so that callers get one callback when the permission is granted.
 */
package com.mirodex.zjzzmsq.utils;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

public class AppUtils {

    /**
     * A new RxPermissions is built on each call, and permissions is a single permission name.
     */
    public static void requestPermission(final FragmentActivity activity, String permissions, PermissionBlock permissionBlock) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Throwable {
                // The block runs only if it is non-null and access was granted; a denial or a null
                // block shows a toast instead, so finishBlock always receives true.
                if (permissionBlock != null && granted) {
                    permissionBlock.finishBlock(granted);
                } else {
                    ToastyUtil.normalToast(activity, "权限受限");
                }
            }
        });
    }

    private  String getPermission() {
        return "android.permission.WRITE_EXTERNAL_STORAGE";
    }

    //设置权限闭包
    public interface PermissionBlock {
        //授权结果回调
        void finishBlock(Boolean granted);
    }
}
