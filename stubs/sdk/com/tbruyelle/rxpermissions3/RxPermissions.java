// Stand-in for RxPermissions for RxJava 3 (com.github.tbruyelle:rxpermissions), which is not
// served. PermissionX asks for the permissions when the Observable is subscribed to.
package com.tbruyelle.rxpermissions3;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    // Emits once: whether all the permissions were granted.
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> PermissionX.init(activity).permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    emitter.onNext(allGranted);
                    emitter.onComplete();
                }));
    }
}
