/*
 * Base for dialog fragments that fill the screen with a transparent window around a RelativeLayout
 * root. onCreateDialog builds the root, optionally makes it dismiss on tap, hands it to
 * initRootView for content, stretches the window, then calls initView with the finished dialog.
 */
package com.mirodex.zjzzmsq.ui.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class AbsWindow extends DialogFragment {
    /**
     * Read only inside onCreateDialog, so it must be set before the dialog is created to have any
     * effect.
     */
    private boolean isOutSideTouchDismiss = false;

    public void setOutSideTouchDismiss(boolean outSideTouchDismiss) {
        isOutSideTouchDismiss = outSideTouchDismiss;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());

        RelativeLayout rlRoot = new RelativeLayout(getContext());
        // Lets child views draw past the root's bounds.
        rlRoot.setClipChildren(false);

        dialog.setContentView(rlRoot);

        if(isOutSideTouchDismiss){
            // Only taps that land on the root itself dismiss; a child that handles its own clicks
            // keeps the dialog open.
            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        initRootView(rlRoot);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        initView(dialog);

        return dialog;
    }

    abstract void initView(Dialog dialog);

    abstract void initRootView(RelativeLayout rlRoot);
}
