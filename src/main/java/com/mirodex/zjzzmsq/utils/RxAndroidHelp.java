package com.mirodex.zjzzmsq.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxAndroidHelp {
    /**
     * Runs the upstream on io and delivers on the main thread. The dialog is shown when the
     * subscription starts and dismissed when it ends or is disposed; dismissal allows state loss,
     * because the request may end after the screen was stopped.
     */
    public static <T> ObservableTransformer<T, T> turn(DialogFragment loading, FragmentManager fm) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loading.show(fm, "loading"))
                .doFinally(loading::dismissAllowingStateLoss);
    }
}
