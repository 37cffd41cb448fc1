/*
 * Gives typed access to the views of the view_edittext_dialog layout, including three EditText
 * fields, three ConstraintLayouts and three plain Views. inflate builds the tree and hands its
 * root to bind. bind looks up eighteen children by id and builds the binding only when every one
 * exists, otherwise throwing with the first absent id. The root itself is bound twice, as rootView
 * and as lLayoutBg, because a child lookup cannot find it.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class ViewEdittextDialogBinding implements ViewBinding {
  /**
   * The root LinearLayout; it is the same object as lLayoutBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alDes;

  @NonNull
  public final TextView alSaveBtn;

  @NonNull
  public final TextView alTitle;

  /**
   * Not looked up by id: bind fills it with the root, so lLayoutBg and getRoot() always return the
   * same view.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final ConstraintLayout layoutUserId;

  @NonNull
  public final ConstraintLayout layoutUserMobile;

  @NonNull
  public final ConstraintLayout layoutVcode;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final RelativeLayout tvRl;

  @NonNull
  public final TextView userIdKey;

  /**
   * userIdValue, userMobileValue and vcodeValue are the three EditText fields; bind only finds
   * them and sets no text, hints or listeners.
   */
  @NonNull
  public final EditText userIdValue;

  @NonNull
  public final TextView userMobileKey;

  @NonNull
  public final EditText userMobileValue;

  /**
   * vcodeBtn is bound as a TextView, like alSaveBtn; nothing here attaches a click listener to
   * either.
   */
  @NonNull
  public final TextView vcodeBtn;

  @NonNull
  public final TextView vcodeKey;

  @NonNull
  public final EditText vcodeValue;

  private ViewEdittextDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alDes,
      @NonNull TextView alSaveBtn, @NonNull TextView alTitle, @NonNull LinearLayout lLayoutBg,
      @NonNull ConstraintLayout layoutUserId, @NonNull ConstraintLayout layoutUserMobile,
      @NonNull ConstraintLayout layoutVcode, @NonNull View line0, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llBt, @NonNull RelativeLayout tvRl,
      @NonNull TextView userIdKey, @NonNull EditText userIdValue, @NonNull TextView userMobileKey,
      @NonNull EditText userMobileValue, @NonNull TextView vcodeBtn, @NonNull TextView vcodeKey,
      @NonNull EditText vcodeValue) {
    this.rootView = rootView;
    this.alDes = alDes;
    this.alSaveBtn = alSaveBtn;
    this.alTitle = alTitle;
    this.lLayoutBg = lLayoutBg;
    this.layoutUserId = layoutUserId;
    this.layoutUserMobile = layoutUserMobile;
    this.layoutVcode = layoutVcode;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.llBt = llBt;
    this.tvRl = tvRl;
    this.userIdKey = userIdKey;
    this.userIdValue = userIdValue;
    this.userMobileKey = userMobileKey;
    this.userMobileValue = userMobileValue;
    this.vcodeBtn = vcodeBtn;
    this.vcodeKey = vcodeKey;
    this.vcodeValue = vcodeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays unattached and the inflater has no parent to apply
    // its layout_width and layout_height against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is this layout's own root and not the parent. With
    // attachToParent true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_edittext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdittextDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.al_des;
      TextView alDes = ViewBindings.findChildViewById(rootView, id);
      if (alDes == null) {
        break missingId;
      }

      id = R.id.al_save_btn;
      TextView alSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (alSaveBtn == null) {
        break missingId;
      }

      id = R.id.al_title;
      TextView alTitle = ViewBindings.findChildViewById(rootView, id);
      if (alTitle == null) {
        break missingId;
      }

      // The root is bound by a cast, since the child lookups search only below the root. No id is
      // set and no break is possible, so id still holds R.id.al_title here. A root that is not a
      // LinearLayout throws ClassCastException at this point, before the remaining lookups run.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.layout_user_id;
      // Each assignment casts the found view to the declared type, so a layout_user_id that is not
      // a ConstraintLayout throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout layoutUserId = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserId == null) {
        break missingId;
      }

      id = R.id.layout_user_mobile;
      ConstraintLayout layoutUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserMobile == null) {
        break missingId;
      }

      id = R.id.layout_vcode;
      ConstraintLayout layoutVcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVcode == null) {
        break missingId;
      }

      id = R.id.line0;
      // line0 through line2 are declared as plain View, so any view class with these ids is
      // accepted.
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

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

      id = R.id.user_id_key;
      TextView userIdKey = ViewBindings.findChildViewById(rootView, id);
      if (userIdKey == null) {
        break missingId;
      }

      id = R.id.user_id_value;
      EditText userIdValue = ViewBindings.findChildViewById(rootView, id);
      if (userIdValue == null) {
        break missingId;
      }

      id = R.id.user_mobile_key;
      TextView userMobileKey = ViewBindings.findChildViewById(rootView, id);
      if (userMobileKey == null) {
        break missingId;
      }

      id = R.id.user_mobile_value;
      EditText userMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (userMobileValue == null) {
        break missingId;
      }

      id = R.id.vcode_btn;
      TextView vcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (vcodeBtn == null) {
        break missingId;
      }

      id = R.id.vcode_key;
      TextView vcodeKey = ViewBindings.findChildViewById(rootView, id);
      if (vcodeKey == null) {
        break missingId;
      }

      id = R.id.vcode_value;
      EditText vcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (vcodeValue == null) {
        break missingId;
      }

      // rootView and lLayoutBg receive the same object here; this cast cannot fail, since the same
      // view was already cast for lLayoutBg.
      return new ViewEdittextDialogBinding((LinearLayout) rootView, alDes, alSaveBtn, alTitle,
          lLayoutBg, layoutUserId, layoutUserMobile, layoutVcode, line0, line1, line2, llBt, tvRl,
          userIdKey, userIdValue, userMobileKey, userMobileValue, vcodeBtn, vcodeKey, vcodeValue);
    }
    // For example, with vcode_btn absent, the fifteen lookups before it succeed and the message
    // names vcode_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
