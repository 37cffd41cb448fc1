/*
 * Binds the activity_order_send layout, whose root is a RelativeLayout, to typed fields for a
 * RecyclerView, a title TextView and a Toolbar. The inflate methods create the tree and pass it to
 * bind. bind looks up the three children by id and either returns the binding or throws, naming
 * the first view it could not find.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class ActivityOrderSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * Called only from bind once all three views are known to exist.
   */
  private ActivityOrderSendBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvOrder, @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the addView below
    // does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the exception below.
    int id;
    missingId: {
      // Lookups run rvOrder, tv_title, tv_toolbar; if both the title and the toolbar are absent,
      // only tv_title appears in the message.
      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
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

      // The cast requires the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityOrderSendBinding((RelativeLayout) rootView, rvOrder, tvTitle, tvToolbar);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
