/*
 * Binds the activity_dianzi_detail_order layout, rooted at a RelativeLayout, to typed fields: a
 * bottom LinearLayout, a RecyclerView, a MaterialButton, a title TextView and a Toolbar. Both
 * inflate overloads inflate the layout and hand the root to bind. bind is the only caller of the
 * private constructor, so an instance exists only when all five views were found. The views are
 * looked up in field order, and the first absent one stops binding with an exception.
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

public final class ActivityDianziDetailOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * Private, so every instance comes from bind with all references already checked for null.
   */
  private ActivityDianziDetailOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvOrder,
      @NonNull MaterialButton saveBtn, @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvOrder = rvOrder;
    this.saveBtn = saveBtn;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDianziDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout parameters then come only from
    // the layout file, not from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDianziDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach. The parent only shapes
    // the layout parameters here, and the root is added below instead.
    View root = inflater.inflate(R.layout.activity_dianzi_detail_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDianziDetailOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this order. If both rvOrder and save_btn were absent, only rvOrder
      // would be reported, because the block exits at the first null.
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new ActivityDianziDetailOrderBinding((RelativeLayout) rootView, llBottom, rvOrder,
          saveBtn, tvTitle, tvToolbar);
    }
    // getResourceName returns the full name. A missing save_btn reads "Missing required view with
    // ID: com.mirodex.zjzzmsq:id/save_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise. A caller that must survive
    // a layout without these ids has to catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
