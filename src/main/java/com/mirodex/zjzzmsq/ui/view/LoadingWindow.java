/*
 * Shows a loading dialog with an optional tip line that the user cannot cancel; it is created
 * through getInstance and configured with setTip.
 */
package com.mirodex.zjzzmsq.ui.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mirodex.zjzzmsq.R;

public class LoadingWindow extends DialogFragment {

    private TextView tvTip;
    private String tip;

    public static LoadingWindow getInstance() {
        return new LoadingWindow();
    }

    /**
     * Before the dialog exists the text is only stored and then applied in onCreateDialog;
     * afterwards the TextView is updated directly.
     */
    public LoadingWindow setTip(String text) {
        tip = text;
        if (tvTip != null) {
            tvTip.setText(text);
        }
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.window_loading);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither outside taps nor the back key close it, so whoever shows it has to dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        tvTip = dialog.findViewById(R.id.tvTip);
        // A null or empty tip hides the tip line entirely.
        if (TextUtils.isEmpty(tip)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tip);
        }
        return dialog;
    }


}
