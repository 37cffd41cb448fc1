/*
 * Builds a form dialog with optional title, description, user ID, mobile and verification-code
 * rows, configured through chained setters that record which rows to show. The constructor
 * inflates the binding and reads the screen size, builder creates the Dialog and attaches text
 * watchers, and show applies the recorded visibility before displaying. Each field edit is
 * forwarded to its listener, and the code button checks the number, starts a sixty-second
 * countdown and requests an SMS through RetrofitApi.
 */
package com.mirodex.zjzzmsq.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.app.Constant;
import com.mirodex.zjzzmsq.base.BaseApplication;
import com.mirodex.zjzzmsq.bean.ValidationResponse;
import com.mirodex.zjzzmsq.databinding.ViewEdittextDialogBinding;
import com.mirodex.zjzzmsq.http.RetrofitApi;
import com.mirodex.zjzzmsq.utils.AppGlobals;
import com.mirodex.zjzzmsq.utils.CheckUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class EditAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private ConstraintLayout layout_user_id;
    private ConstraintLayout layout_user_mobile;
    private ConstraintLayout layout_vcode;

    /**
     * Filled once in the constructor; builder uses its width to size the card.
     */
    private DisplayMetrics displayMetrics;

    /**
     * These flags start false and are set only by their matching setters; setLayout turns them
     * into visibility when show runs.
     */
    private boolean showTitle = false;
    private boolean showDes = false;
    private boolean showNameOrId = false;
    private boolean showMobile = false;
    private boolean showVCode = false;
    private boolean showVCodeBtn = false;

    private OnUserIdInputListener userIdInputListener;

    private OnMobileInputListener mobileInputListener;

    public OnVCodeInputListener vCodeInputListener;

    private OnSaveClickListener onSaveClickListener;

    ViewEdittextDialogBinding binding;

    /**
     * The binding's views exist from here, so the text setters may run before builder, but dialog
     * stays null until builder is called.
     */
    public EditAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        binding = ViewEdittextDialogBinding.inflate(LayoutInflater.from(context));
    }

    public EditAlertDialog setUserIdInputListener(OnUserIdInputListener userIdInputListener) {
        this.userIdInputListener = userIdInputListener;
        return this;
    }

    public EditAlertDialog setMobileInputListener(OnMobileInputListener mobileInputListener) {
        this.mobileInputListener = mobileInputListener;
        return this;
    }

    public EditAlertDialog setvCodeInputListener(OnVCodeInputListener vCodeInputListener) {
        this.vCodeInputListener = vCodeInputListener;
        return this;
    }

    /**
     * Must run before show or clickDismiss, which both use the dialog created here.
     */
    public EditAlertDialog builder() {
        View view = binding.getRoot();
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        layout_user_id = view.findViewById(R.id.layout_user_id);
        layout_user_mobile = view.findViewById(R.id.layout_user_mobile);
        layout_vcode = view.findViewById(R.id.layout_vcode);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The card is 85 percent of the screen width, e.g. a 1080 px screen gives 918 px, and its
        // height follows the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        addTextInputChangeLister();

        return this;
    }

    public EditAlertDialog setTitle(String title) {
        showTitle = true;
        binding.alTitle.setText(title);
        return this;
    }

    public EditAlertDialog setDes(String des) {
        showDes = true;
        // An empty string falls back to a fixed placeholder description; any other value goes
        // straight to setText.
        if ("".equals(des)) {
            binding.alDes.setText("内容描述");
        } else {
            binding.alDes.setText(des);
        }
        return this;
    }

    public EditAlertDialog setUserIdTitle(String key, String hint) {
        showNameOrId = true;
        binding.userIdKey.setText(key);
        binding.userIdValue.setHint(hint);
        return this;
    }

    public EditAlertDialog setUserMobileTitle(String key, String hint) {
        showMobile = true;
        binding.userMobileKey.setText(key);
        binding.userMobileValue.setHint(hint);
        return this;
    }

    public EditAlertDialog setVCodeTitle(String key, String hint) {
        showVCode = true;
        binding.vcodeKey.setText(key);
        binding.vcodeValue.setHint(hint);
        return this;
    }

    /**
     * Only this setter shows the send-code button and gives it a click handler; without it the
     * button stays hidden.
     */
    public EditAlertDialog setVCodeBtnTitle(String key) {
        showVCodeBtn = true;
        binding.vcodeBtn.setText(key);
        binding.vcodeBtn.setOnClickListener(v -> {
            hideKeyBoard();
            // The trimmed mobile text must pass CheckUtils.isPhoneNum; otherwise a toast asks for
            // a valid number and no request is made.
            if (CheckUtils.isPhoneNum(binding.userMobileValue.getText().toString().trim())) {
                // The countdown starts before the request, so the button stays disabled for the
                // full minute whether the send succeeds or fails.
                countDownTime();
                String mobile = binding.userMobileValue.getText().toString().trim();
                // Request body for the SMS call; appId becomes a string by concatenation, so every
                // value is a string.
                Map map = new HashMap<>();
                map.put("mobile", mobile);
                map.put("appId", Constant.APP_ID + "");
                map.put("channel", BaseApplication.CHANNEL);
                map.put("client", "android");
                // The call runs on the io scheduler and both callbacks run on the main thread, so
                // they can show toasts directly.
                RetrofitApi.init().sendSms(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ValidationResponse>() {
                            @Override
                            public void accept(ValidationResponse validationResponse) throws Throwable {
                                // Only code 200 counts as sent; the mobile listener then gets the
                                // number once more, on top of the per-keystroke updates from its
                                // watcher. Any other code shows the server's message.
                                if (validationResponse.getCode() == 200) {
                                    Toast.makeText(context, "验证码已发送,请注意查收", Toast.LENGTH_SHORT).show();
                                    if (null != mobileInputListener) {
                                        mobileInputListener.onEdit(mobile);
                                    }
                                } else {
                                    Toast.makeText(context, validationResponse.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // Request errors appear only as a toast of the exception message;
                                // the countdown keeps running.
                                Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }
        });
        return this;
    }

    private void countDownTime() {
        // Sixty seconds in one-second ticks; the label shows whole seconds left, e.g. 42700 ms
        // remaining reads as 42 before the suffix.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.vcodeBtn.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores the default label once the time runs out.
                binding.vcodeBtn.setEnabled(true);
                binding.vcodeBtn.setText("发送验证码");
                cancel();
            }
        }.start();
        // Disabled right after start, so repeat taps during the countdown do nothing.
        binding.vcodeBtn.setEnabled(false);
    }

    /**
     * The listener gets this wrapper so it can read the fields or call clickDismiss; tapping save
     * does not close the dialog by itself, and a null listener makes the tap do nothing.
     */
    public EditAlertDialog setSaveButton(String text, final OnSaveClickListener listener) {
        binding.alSaveBtn.setText(text);
        binding.alSaveBtn.setOnClickListener(v -> {
            if (null != listener) {
                listener.clickSave(EditAlertDialog.this);
            }
        });
        return this;
    }


    /**
     * The title uses INVISIBLE so its space stays reserved when hidden; every other row uses GONE
     * and takes no space.
     */
    private void setLayout() {
        if (showTitle) {
            binding.alTitle.setVisibility(View.VISIBLE);
        } else {
            binding.alTitle.setVisibility(View.INVISIBLE);
        }

        if (showDes) {
            binding.alDes.setVisibility(View.VISIBLE);
        } else {
            binding.alDes.setVisibility(View.GONE);
        }

        if (showNameOrId) {
            layout_user_id.setVisibility(View.VISIBLE);
        } else {
            layout_user_id.setVisibility(View.GONE);
        }

        if (showMobile) {
            layout_user_mobile.setVisibility(View.VISIBLE);
        } else {
            layout_user_mobile.setVisibility(View.GONE);
        }

        if (showVCode) {
            layout_vcode.setVisibility(View.VISIBLE);
        } else {
            layout_vcode.setVisibility(View.GONE);
        }

        if (showVCodeBtn) {
            binding.vcodeBtn.setVisibility(View.VISIBLE);
        } else {
            binding.vcodeBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility is applied only here, so setters called after show change no row's visibility
     * until show runs again.
     */
    public void show() {
        setLayout();
        dialog.show();
    }

    public void clickDismiss() {
        dialog.dismiss();
    }


    /**
     * Each watcher forwards the full text after every change and reads its listener at that
     * moment, so listeners can be set before or after builder.
     */
    private void addTextInputChangeLister() {
        binding.userIdValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != userIdInputListener) {
                    userIdInputListener.onEdit(s.toString());

                }
            }
        });

        binding.userMobileValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != mobileInputListener) {
                    mobileInputListener.onEdit(s.toString());

                }
            }
        });

        binding.vcodeValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != vCodeInputListener) {
                    vCodeInputListener.onEdit(s.toString());

                }
            }
        });
    }

    public interface OnUserIdInputListener {
        void onEdit(String string);
    }

    public interface OnMobileInputListener {
        void onEdit(String string);
    }

    public interface OnVCodeInputListener {
        void onEdit(String string);
    }

    /**
     * context must be an Activity, because its window token is used; any other Context type fails
     * the cast.
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) AppGlobals.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }


    public interface OnSaveClickListener {
        void clickSave(EditAlertDialog dialog);
    }

}
