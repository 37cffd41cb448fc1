/*
 * Single-button variant of the tip dialog: it inflates its own layout and wires only the confirm
 * button, so its callback interface has just onSure.
 */
package com.mirodex.zjzzmsq.ui.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mirodex.zjzzmsq.R;

public class TipWindow2 extends AbsWindow {

    @Override
    void initRootView(RelativeLayout rlRoot) {
        LayoutInflater.from(getContext()).inflate(R.layout.window_tip2, rlRoot, true);
    }

    @Override
    void initView(Dialog dialog) {
        // Because of the null check, a tap that comes before setOnWindowClickListener is ignored
        // by this handler.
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
     * This one-method interface is separate from TipWindow's, so the two listener types are not
     * interchangeable.
     */
    public interface OnWindowClickListener {
        void onSure();
    }
}
