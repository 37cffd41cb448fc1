/*
 * Builds a confirmation dialog with optional title, message and description and two buttons,
 * configured through chained setters. builder must run first, because it inflates the layout,
 * finds the views and creates the Dialog that every later setter and show use. show sets
 * visibility from the flags the setters recorded, then displays the dialog.
 */
package com.mirodex.zjzzmsq.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirodex.zjzzmsq.R;

public class LogoutAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView al_title;
    private TextView al_msg;
    private TextView al_des;
    private TextView al_left_btn;
    private TextView al_right_btn;

    private DisplayMetrics displayMetrics;

    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showDes = false;
    private OnSureClickListener onSureClickListener;
    private OnEditInputListener onEditInputListener;

    public LogoutAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }

    public void setOnEditInputListener(OnEditInputListener onEditInputListener) {
        this.onEditInputListener = onEditInputListener;
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    /**
     * Views are looked up here, so any text or button setter called before this works on null
     * fields.
     */
    public LogoutAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_logout_alertdialog, null);
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        al_title = view.findViewById(R.id.al_title);
        al_msg = view.findViewById(R.id.al_msg);
        al_des = view.findViewById(R.id.al_des);
        al_left_btn = view.findViewById(R.id.al_left_btn);
        al_right_btn = view.findViewById(R.id.al_right_btn);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The card is 85 percent of the screen width, and its height follows the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public LogoutAlertDialog setTitle(String title) {
        showTitle = true;
        // An empty string falls back to a default title; any other value goes straight to setText.
        if ("".equals(title)) {
            al_title.setText("提示");
        } else {
            al_title.setText(title);
        }
        return this;
    }

    public LogoutAlertDialog setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            al_msg.setText("内容");
        } else {
            al_msg.setText(msg);
        }

        return this;
    }


    public LogoutAlertDialog setDes(String des) {
        showDes = true;
        if ("".equals(des)) {
            al_des.setText("内容描述");
        } else {
            al_des.setText(des);
        }
        return this;
    }

    /**
     * The listener must be non-null; it runs first and the dialog closes after, so the handler
     * still sees the dialog open.
     */
    public LogoutAlertDialog setLeftButton(String text, final View.OnClickListener listener) {
        al_left_btn.setText(text);
        al_left_btn.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public LogoutAlertDialog setRightButton(String text, final View.OnClickListener listener) {
        al_right_btn.setText(text);
        al_right_btn.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }


    private void setLayout() {
        // With neither title nor message set, the default title is forced on, so the dialog always
        // has a heading; e.g. with only setDes called, the default title and the description show
        // and the message stays hidden.
        if (!showTitle && !showMsg) {
            al_title.setText("提示");
            showTitle = true;
        }

        if (showTitle) {
            al_title.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the title's space; message and description use GONE.
            al_title.setVisibility(View.INVISIBLE);
        }

        if (showMsg) {
            al_msg.setVisibility(View.VISIBLE);
        } else {
            al_msg.setVisibility(View.GONE);
        }

        if (showDes) {
            al_des.setVisibility(View.VISIBLE);
        } else {
            al_des.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility is worked out on each show call, not when the setters run.
     */
    public void show() {
        setLayout();
        dialog.show();
    }

    public interface OnSureClickListener {
        void click(int index);
    }

    public interface OnEditInputListener {
        void onEdit(String string);
    }


}
