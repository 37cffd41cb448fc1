/*
 * Binds the activity_dianzi_order layout, rooted at a RelativeLayout, to six typed view fields.
 * Among them are a MaterialButton, a RecyclerView and a TextView with the id sum_textview. Either
 * inflate overload inflates the layout and ends in bind. bind finds each view by id in field order
 * and builds the instance only when none is missing. A missing view ends in an exception that
 * names its resource id rather than a partly filled object.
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

public final class ActivityDianziOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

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

  /**
   * Private: bind is the sole caller, so no instance can hold a null view reference.
   */
  private ActivityDianziOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull MaterialButton postOrderBtn,
      @NonNull RecyclerView rvOrder, @NonNull TextView sumTextview, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.postOrderBtn = postOrderBtn;
    this.rvOrder = rvOrder;
    this.sumTextview = sumTextview;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout captured in bind; this is the view to pass to setContentView
    // or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityDianziOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller owns where the returned root
    // is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDianziOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters. Attachment, when asked for, is done by
    // addView below, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_dianzi_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDianziOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the view currently being sought, so the error path after the block can name it.
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The lookup for post_order_btn runs only after llBottom was found. Any single missing view
      // stops the later lookups.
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

      // Reached only when all six lookups returned non-null. The cast requires the root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new ActivityDianziOrderBinding((RelativeLayout) rootView, llBottom, postOrderBtn,
          rvOrder, sumTextview, tvTitle, tvToolbar);
    }
    // Example: with sum_textview missing, the first three lookups pass and the fourth breaks. The
    // message then ends in id/sum_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
