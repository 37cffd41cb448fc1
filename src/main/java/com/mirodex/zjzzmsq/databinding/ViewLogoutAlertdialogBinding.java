/*
 * Wraps the view_logout_alertdialog layout in a holder of typed references: five text views, a
 * LinearLayout row, a RelativeLayout and the root LinearLayout. Inflating goes through inflate,
 * which always hands the new root to bind. bind checks the seven child IDs in field order and
 * stops at the first one it cannot find, throwing with that ID's resource name. Fields are final
 * and public, so callers set text and click listeners on them directly after binding.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class ViewLogoutAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alDes;

  @NonNull
  public final TextView alLeftBtn;

  @NonNull
  public final TextView alMsg;

  @NonNull
  public final TextView alRightBtn;

  @NonNull
  public final TextView alTitle;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final RelativeLayout tvRl;

  /**
   * The constructor is private, so every instance comes from bind with all views already resolved.
   */
  private ViewLogoutAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alDes,
      @NonNull TextView alLeftBtn, @NonNull TextView alMsg, @NonNull TextView alRightBtn,
      @NonNull TextView alTitle, @NonNull LinearLayout lLayoutBg, @NonNull LinearLayout llBt,
      @NonNull RelativeLayout tvRl) {
    this.rootView = rootView;
    this.alDes = alDes;
    this.alLeftBtn = alLeftBtn;
    this.alMsg = alMsg;
    this.alRightBtn = alRightBtn;
    this.alTitle = alTitle;
    this.lLayoutBg = lLayoutBg;
    this.llBt = llBt;
    this.tvRl = tvRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoutAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoutAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation even when not attaching. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_logout_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoutAlertdialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it holds the ID that came back null.
    // For example, if al_title is missing, al_des through al_right_btn were found and ll_bt and
    // tv_rl are never searched.
    missingId: {
      id = R.id.al_des;
      TextView alDes = ViewBindings.findChildViewById(rootView, id);
      if (alDes == null) {
        break missingId;
      }

      id = R.id.al_left_btn;
      TextView alLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (alLeftBtn == null) {
        break missingId;
      }

      id = R.id.al_msg;
      TextView alMsg = ViewBindings.findChildViewById(rootView, id);
      if (alMsg == null) {
        break missingId;
      }

      id = R.id.al_right_btn;
      TextView alRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (alRightBtn == null) {
        break missingId;
      }

      id = R.id.al_title;
      TextView alTitle = ViewBindings.findChildViewById(rootView, id);
      if (alTitle == null) {
        break missingId;
      }

      // lLayoutBg needs no lookup because it is the root view cast to LinearLayout. It and
      // getRoot() refer to one object.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.ll_bt;
      LinearLayout llBt = ViewBindings.findChildViewById(rootView, id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.tv_rl;
      RelativeLayout tvRl = ViewBindings.findChildViewById(rootView, id);
      if (tvRl == null) {
        break missingId;
      }

      return new ViewLogoutAlertdialogBinding((LinearLayout) rootView, alDes, alLeftBtn, alMsg,
          alRightBtn, alTitle, lLayoutBg, llBt, tvRl);
    }
    // getResourceName turns the failing int ID into its package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
