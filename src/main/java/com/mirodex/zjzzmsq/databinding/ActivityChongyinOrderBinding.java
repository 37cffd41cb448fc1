/*
 * Binds the activity_chongyin_order layout, rooted at a RelativeLayout, to six required views: a
 * LinearLayout, a MaterialButton, a RecyclerView, two TextViews and a Toolbar. inflate creates the
 * tree, and bind resolves each view by ID. The caller receives either a binding with every field
 * set or a NullPointerException naming the first missing ID. The binding sets no adapter or layout
 * manager on the RecyclerView.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityChongyinOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final MaterialButton postOrderBtn;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView sumTextview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  private ActivityChongyinOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutPost, @NonNull MaterialButton postOrderBtn,
      @NonNull RecyclerView rvOrder, @NonNull TextView sumTextview, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.layoutPost = layoutPost;
    this.postOrderBtn = postOrderBtn;
    this.rvOrder = rvOrder;
    this.sumTextview = sumTextview;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChongyinOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root has no parent, is not attached,
    // and gets no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChongyinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because LayoutInflater returns the parent, not the inflated view,
    // when it attaches. Attaching manually on the next lines ensures bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_chongyin_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChongyinOrderBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order. The id assigned just before each search is what the
    // throw below reports if that search returns null.
    missingId: {
      id = R.id.layout_post;
      LinearLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.post_order_btn;
      MaterialButton postOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (postOrderBtn == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.sum_textview;
      TextView sumTextview = ViewBindings.findChildViewById(rootView, id);
      if (sumTextview == null) {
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

      // The root is cast to RelativeLayout only after all six children are found. A root of
      // another type then fails with ClassCastException.
      return new ActivityChongyinOrderBinding((RelativeLayout) rootView, layoutPost, postOrderBtn,
          rvOrder, sumTextview, tvTitle, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as a NullPointerException. For example, with sum_textview absent
    // the message ends in id/sum_textview, provided layout_post, post_order_btn and rvOrder were
    // found first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
