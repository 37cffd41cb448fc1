/*
 * Confirm/cancel dialog content: the layout is inflated into the root that the base class
 * supplies, and the two buttons forward taps to an optional listener.
 */
package com.mirodex.zjzzmsq.ui.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mirodex.zjzzmsq.R;

public class TipWindow extends AbsWindow {

    @Override
    void initRootView(RelativeLayout rlRoot) {
        LayoutInflater.from(getContext()).inflate(R.layout.window_tip, rlRoot, true);
    }

    @Override
    void initView(Dialog dialog) {
        // The listener is read at tap time, not at wiring time, so it may be set after initView;
        // while it is null, taps do nothing here.
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWindowClickListener != null) {
                    onWindowClickListener.onCancel();
                }
            }
        });
        dialog.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWindowClickListener != null) {
                    onWindowClickListener.onSure();
                }
            }
        });
    }

    OnWindowClickListener onWindowClickListener;

    public void setOnWindowClickListener(OnWindowClickListener onWindowClickListener) {
        this.onWindowClickListener = onWindowClickListener;
    }

    /**
     * Callback pair for the two buttons; neither method receives the window.
     */
    public interface OnWindowClickListener {
        void onCancel();
        void onSure();
    }
}
