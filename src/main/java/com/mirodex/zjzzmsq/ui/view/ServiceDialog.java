/*
 * Holds the pieces built by builder(): the binding, the Dialog and two optional callbacks for the
 * confirm and cancel buttons. The two link texts open WebViewActivity with a title and the URL
 * from AppGlobals while the dialog stays up. The setters just store callbacks that the button
 * handlers read at click time, so they work before or after builder(). show() needs builder()
 * first, since dialog is null until then.
 */
package com.mirodex.zjzzmsq.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.databinding.LayoutDialogServiceBinding;
import com.mirodex.zjzzmsq.ui.activity.WebViewActivity;
import com.mirodex.zjzzmsq.utils.AppGlobals;

/**
 * First-launch consent dialog for the user agreement and privacy policy. builder() must be called
 * before the set* methods. Back and outside touches do not close it; only the two buttons do.
 */
public class ServiceDialog {
    private Context context;
    private Dialog dialog;
    private LayoutDialogServiceBinding binding;
    private DisplayMetrics displayMetrics;
    private OnClickItemListener onClickItemListener;
    private OnCancelClickListener onCancelClickListener;

    public ServiceDialog(Context context) {
        this.context = context;
        // Screen metrics are read once here and used by builder() to size the dialog.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }

    public ServiceDialog builder() {
        binding = LayoutDialogServiceBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Width is 85% of the screen width, truncated: 1080 px gives 918 px. Height wraps the
        // content.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        binding.user.setOnClickListener(v -> openWeb("用户协议", AppGlobals.getUserProUrl()));
        binding.privacy.setOnClickListener(v -> openWeb("隐私协议", AppGlobals.getPrivacyProUrl()));
        binding.tvConfirm.setOnClickListener(v -> {
            // Both buttons dismiss first and then call their callback if one is set, so a missing
            // callback still closes the dialog.
            dialog.dismiss();
            if (onClickItemListener != null) {
                onClickItemListener.onItemClick();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick();
            }
        });
        return this;
    }

    /**
     * Starts the page from the dialog's context and leaves the dialog open.
     */
    private void openWeb(String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("web_url", url);
        context.startActivity(intent);
    }

    public ServiceDialog setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
        return this;
    }

    public ServiceDialog setOnCancelListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnClickItemListener {
        void onItemClick();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }
}
