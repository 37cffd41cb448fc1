/*
 * Gives typed access to the views of the activity_vip_center layout without separate findViewById
 * calls. Both inflate overloads build the tree and hand its root to bind, and bind can also wrap a
 * tree inflated elsewhere. bind resolves all ten children in a fixed order and calls the private
 * constructor only when every one is found. The references are final, so a binding stays tied to
 * the tree it was given.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it without
   * another lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout180;

  @NonNull
  public final ConstraintLayout layout360;

  @NonNull
  public final ConstraintLayout layout90;

  @NonNull
  public final ImageView navLeftItem;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final MaterialButton openBtn;

  @NonNull
  public final TextView title180;

  @NonNull
  public final TextView title360;

  @NonNull
  public final TextView title90;

  private ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout180, @NonNull ConstraintLayout layout360,
      @NonNull ConstraintLayout layout90, @NonNull ImageView navLeftItem,
      @NonNull TextView navTitle, @NonNull RelativeLayout navView,
      @NonNull MaterialButton openBtn, @NonNull TextView title180, @NonNull TextView title360,
      @NonNull TextView title90) {
    this.rootView = rootView;
    this.layout180 = layout180;
    this.layout360 = layout360;
    this.layout90 = layout90;
    this.navLeftItem = navLeftItem;
    this.navTitle = navTitle;
    this.navView = navView;
    this.openBtn = openBtn;
    this.title180 = title180;
    this.title360 = title360;
    this.title90 = title90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view, so adding happens only in the branch below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step writes id before searching, so after a break id names the first missing view in
    // this order; if layout_90 and open_btn are both absent, only layout_90 is reported.
    missingId: {
      id = R.id.layout_180;
      // A view with this id that is not a ConstraintLayout fails with a ClassCastException at this
      // assignment instead of the missing-view error.
      ConstraintLayout layout180 = ViewBindings.findChildViewById(rootView, id);
      if (layout180 == null) {
        break missingId;
      }

      id = R.id.layout_360;
      ConstraintLayout layout360 = ViewBindings.findChildViewById(rootView, id);
      if (layout360 == null) {
        break missingId;
      }

      id = R.id.layout_90;
      ConstraintLayout layout90 = ViewBindings.findChildViewById(rootView, id);
      if (layout90 == null) {
        break missingId;
      }

      id = R.id.nav_left_item;
      ImageView navLeftItem = ViewBindings.findChildViewById(rootView, id);
      if (navLeftItem == null) {
        break missingId;
      }

      id = R.id.nav_title;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.nav_view;
      RelativeLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.open_btn;
      MaterialButton openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.title_180;
      TextView title180 = ViewBindings.findChildViewById(rootView, id);
      if (title180 == null) {
        break missingId;
      }

      id = R.id.title_360;
      TextView title360 = ViewBindings.findChildViewById(rootView, id);
      if (title360 == null) {
        break missingId;
      }

      id = R.id.title_90;
      TextView title90 = ViewBindings.findChildViewById(rootView, id);
      if (title90 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, layout180, layout360,
          layout90, navLeftItem, navTitle, navView, openBtn, title180, title360, title90);
    }
    // getResourceName gives the package:type/entry form, so the message ends in text such as
    // id/layout_90 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
