/*
 * Gives each activity a fixed start-up order: after the platform's onCreate, mContext is set, and
 * then the subclass's initView, initData and initClick run in turn. It also offers a helper that
 * hides the soft keyboard for the whole window.
 */
package com.mirodex.zjzzmsq.base;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Subclasses call setContentView in initView, which runs before initData and initClick.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // initData and initClick run after this, so they can rely on views that initView has set
        // up.
        initView();
        initData();
        initClick();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initClick();

    protected void closeKeyboardInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passing the decor view's window token closes the keyboard whichever field in the window
        // has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
