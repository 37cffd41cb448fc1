/*
 * Two-button tip dialog like TipWindow, except that each callback is given the TipWindow3 instance
 * that was tapped, so the handler can act on that window without keeping its own reference.
 */
package com.mirodex.zjzzmsq.ui.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mirodex.zjzzmsq.R;

public class TipWindow3 extends AbsWindow {

    @Override
    void initRootView(RelativeLayout rlRoot) {
        LayoutInflater.from(getContext()).inflate(R.layout.window_tip3, rlRoot, true);
    }

    @Override
    void initView(Dialog dialog) {
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWindowClickListener != null) {
                    // TipWindow3.this is needed because plain this inside the anonymous listener
                    // would refer to the OnClickListener.
                    onWindowClickListener.onCancel(TipWindow3.this);
                }
            }
        });
        dialog.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWindowClickListener != null) {
                    onWindowClickListener.onSure(TipWindow3.this);
                }
            }
        });
    }

    OnWindowClickListener onWindowClickListener;

    public void setOnWindowClickListener(OnWindowClickListener onWindowClickListener) {
        this.onWindowClickListener = onWindowClickListener;
    }

    /**
     * Its methods take the window, which sets this type apart from the listeners in TipWindow and
     * TipWindow2.
     */
    public interface OnWindowClickListener {
        void onCancel(TipWindow3 window);
        void onSure(TipWindow3 window);
    }
}
