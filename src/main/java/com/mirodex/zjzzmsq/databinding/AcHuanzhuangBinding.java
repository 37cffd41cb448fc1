/*
 * Binds the ac_huanzhuang layout, rooted at a RelativeLayout, to thirteen required child views
 * kept in public final fields. inflate builds the view tree from the layout resource and hands it
 * to bind. bind fetches each child by ID in a fixed order and constructs the binding only once all
 * of them are found. getRoot returns the concrete RelativeLayout type, so callers need no cast to
 * use the root.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.ui.view.RelativeImageView;
import com.google.android.material.tabs.TabLayout;

public final class AcHuanzhuangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout layoutCancelBtn;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ImageView outImageView;

  /**
   * The field is typed as RelativeImageView, so the layout element with this ID must be that class
   * or a subclass. Otherwise the generic lookup in bind fails with ClassCastException when the
   * result is assigned.
   */
  @NonNull
  public final RelativeImageView relativeIv;

  @NonNull
  public final RecyclerView rvClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  private AcHuanzhuangBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivEdit, @NonNull LinearLayout layoutCancelBtn,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayout llEdit,
      @NonNull ImageView outImageView, @NonNull RelativeImageView relativeIv,
      @NonNull RecyclerView rvClose, @NonNull TabLayout tabLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivEdit = ivEdit;
    this.layoutCancelBtn = layoutCancelBtn;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.outImageView = outImageView;
    this.relativeIv = relativeIv;
    this.rvClose = rvClose;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent-derived LayoutParams, and the view
   * is attached nowhere.
   */
  @NonNull
  public static AcHuanzhuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHuanzhuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build LayoutParams from
    // the parent's type without adding the view. The add happens next, and only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_huanzhuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added. A missing view therefore throws while
    // the root is still attached to parent.
    return bind(root);
  }

  @NonNull
  public static AcHuanzhuangBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Any failed lookup breaks out with id still set to the ID it was
    // searching for, skips the constructor and falls through to the throw. The first absent view
    // in this order, starting with btnSubmit, is the one named.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_cancel_btn;
      LinearLayout layoutCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelBtn == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.outImageView;
      ImageView outImageView = ViewBindings.findChildViewById(rootView, id);
      if (outImageView == null) {
        break missingId;
      }

      id = R.id.relativeIv;
      RelativeImageView relativeIv = ViewBindings.findChildViewById(rootView, id);
      if (relativeIv == null) {
        break missingId;
      }

      id = R.id.rvClose;
      RecyclerView rvClose = ViewBindings.findChildViewById(rootView, id);
      if (rvClose == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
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

      // The root is cast only here, after all thirteen lookups succeed. A root that is not a
      // RelativeLayout therefore surfaces as ClassCastException, and only when every child was
      // present.
      return new AcHuanzhuangBinding((RelativeLayout) rootView, btnSubmit, ivEdit, layoutCancelBtn,
          llBottom, llEdit, outImageView, relativeIv, rvClose, tabLayout, tvCancel, tvSure, tvTitle,
          tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is always reported as a NullPointerException, with a message such as "Missing
    // required view with ID: com.mirodex.zjzzmsq:id/tvSure".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
