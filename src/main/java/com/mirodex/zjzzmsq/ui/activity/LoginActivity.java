/*
 * Builds a phone-and-code login screen whose handlers only validate input and manage the soft
 * keyboard. initView inflates the layout and obtains the input method manager. initClick attaches
 * the text watchers and the click handlers. The get-code button returns early when the trimmed
 * phone is empty. The login button hides the keyboard, then requires the checkbox to be checked
 * and a non-blank code. Tapping the content area also hides the keyboard.
 */
package com.mirodex.zjzzmsq.ui.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.mirodex.zjzzmsq.base.BaseActivity;
import com.mirodex.zjzzmsq.databinding.ActivityLoginBinding;
import com.mirodex.zjzzmsq.utils.ToastyUtil;

public class LoginActivity extends BaseActivity {

    private InputMethodManager inputMethodManager;

    ActivityLoginBinding binding;

    @Override
    protected void initView() {
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // hideSoftInput dereferences this, so it must be set before any click handler runs.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        addTextInputChangeLister();

        //  获取验证码
        binding.loginGetCode.setOnClickListener(v -> {
            String phoneNumber = binding.loginAccount.getText().toString().trim();

            // The text is trimmed first, so a phone field that contains only spaces also returns
            // here.
            if ("".equals(phoneNumber)) {

                return;
            }
        });

        //  用户登录
        binding.loginBtn.setOnClickListener(v -> {
            // Runs before the checks so the keyboard closes even when validation fails.
            hideSoftInput();

            // The checkbox is checked first; the code field is read only after this passes.
            if (!binding.loginCheck.isChecked()) {
                ToastyUtil.normalToast(this, "请先输入手机号");
                return;
            }

            String vCode = binding.loginVCode.getText().toString().trim();
            if ("".equals(vCode)) {
                ToastyUtil.normalToast(this, "请先输入手机号");
                return;
            }

        });

        //  点击屏幕关闭输入法
        binding.contentLayout.setOnClickListener(v -> hideSoftInput());
    }

    /**
     * 输入框有变化
     */
    private void addTextInputChangeLister() {
        binding.loginAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the phone has at least 11 characters and the code has more than
                // 6, so 7 or more.
                if (s.toString().length() >= 11 && binding.loginVCode.getText().toString().length() > 6) {
                    binding.loginCheck.isChecked();
                }
            }
        });

        binding.loginVCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher uses a code length of at least 6: a 6-character code with an
                // 11-digit phone matches here.
                if (s.toString().length() >= 6 && binding.loginAccount.getText().toString().length() >= 11) {
                    binding.loginCheck.isChecked();
                }
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        // Uses the decor view's window token, so the keyboard closes whichever field holds focus;
        // flags of 0 request no special behavior.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

}
