/*
 * Binds the activity_prepay layout, whose root is a LinearLayout, to typed fields. These are image
 * views and ConstraintLayouts named after two payment options, a TextView for the amount, a
 * MaterialButton, a title TextView and a Toolbar. The inflate methods create the tree and hand it
 * to bind. bind checks ten ids one by one and constructs the binding only when all are present.
 * The first absent view ends the call with an exception that names it.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPrepayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout; bind casts the given root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayBtn;

  @NonNull
  public final ImageView iconAlipay;

  @NonNull
  public final ImageView iconWechat;

  @NonNull
  public final ConstraintLayout layoutAlipay;

  @NonNull
  public final ConstraintLayout layoutWeiixn;

  @NonNull
  public final TextView orderPaymoney;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  @NonNull
  public final ImageView wechatBtn;

  /**
   * Only bind calls this constructor, after each of the ten views has been found.
   */
  private ActivityPrepayBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayBtn,
      @NonNull ImageView iconAlipay, @NonNull ImageView iconWechat,
      @NonNull ConstraintLayout layoutAlipay, @NonNull ConstraintLayout layoutWeiixn,
      @NonNull TextView orderPaymoney, @NonNull MaterialButton payBtn, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar, @NonNull ImageView wechatBtn) {
    this.rootView = rootView;
    this.alipayBtn = alipayBtn;
    this.iconAlipay = iconAlipay;
    this.iconWechat = iconWechat;
    this.layoutAlipay = layoutAlipay;
    this.layoutWeiixn = layoutWeiixn;
    this.orderPaymoney = orderPaymoney;
    this.payBtn = payBtn;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.wechatBtn = wechatBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only provides layout params; the explicit addView
    // below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_prepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the exception below.
    int id;
    // The ten lookups run in alphabetical order of their ids, from alipay_btn to wechat_btn. If
    // several are absent, the earliest one in that order is reported: with layout_alipay and
    // wechat_btn both gone, the message names layout_alipay.
    missingId: {
      id = R.id.alipay_btn;
      ImageView alipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alipayBtn == null) {
        break missingId;
      }

      id = R.id.icon_alipay;
      ImageView iconAlipay = ViewBindings.findChildViewById(rootView, id);
      if (iconAlipay == null) {
        break missingId;
      }

      id = R.id.icon_wechat;
      ImageView iconWechat = ViewBindings.findChildViewById(rootView, id);
      if (iconWechat == null) {
        break missingId;
      }

      id = R.id.layout_alipay;
      ConstraintLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      // The field name follows the id's spelling exactly, layout_weiixn becoming layoutWeiixn, and
      // R.id.layout_weiixn must exist under that name for this to compile.
      id = R.id.layout_weiixn;
      ConstraintLayout layoutWeiixn = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeiixn == null) {
        break missingId;
      }

      id = R.id.order_paymoney;
      TextView orderPaymoney = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymoney == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      // The id pay_btn must resolve to a MaterialButton, or the assignment from the generic lookup
      // throws ClassCastException.
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.wechat_btn;
      ImageView wechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityPrepayBinding((LinearLayout) rootView, alipayBtn, iconAlipay, iconWechat,
          layoutAlipay, layoutWeiixn, orderPaymoney, payBtn, tvTitle, tvToolbar, wechatBtn);
    }
    // The id still holds the value of the failing lookup, so its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
