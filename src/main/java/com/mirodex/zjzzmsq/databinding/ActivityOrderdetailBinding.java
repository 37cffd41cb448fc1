/*
 * Binds the activity_orderdetail layout, rooted in a ConstraintLayout, to typed fields for a
 * RecyclerView, a MaterialButton, a title TextView and a Toolbar. Both inflate methods delegate to
 * bind after building the tree. bind finds each child by id in a fixed order and returns a binding
 * only when all four exist. Otherwise it throws an exception that carries the resource name of the
 * first one missing.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityOrderdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderDetailRecyclerview;

  @NonNull
  public final MaterialButton saveToAlbum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * Private, so every instance passes through bind's presence checks first.
   */
  private ActivityOrderdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderDetailRecyclerview, @NonNull MaterialButton saveToAlbum,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.orderDetailRecyclerview = orderDetailRecyclerview;
    this.saveToAlbum = saveToAlbum;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent, when given, only shapes layout params, and
    // attaching happens in the addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.activity_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderdetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the exception below.
    int id;
    // Order of checks decides the message: with the RecyclerView and the button both absent, the
    // exception names order_detail_recyclerview only.
    missingId: {
      id = R.id.order_detail_recyclerview;
      RecyclerView orderDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.save_to_album;
      // The view under save_to_album must be a MaterialButton; the generic lookup casts to the
      // assigned type, so another class fails here with ClassCastException.
      MaterialButton saveToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (saveToAlbum == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityOrderdetailBinding((ConstraintLayout) rootView, orderDetailRecyclerview,
          saveToAlbum, tvTitle, tvToolbar);
    }
    // Builds the exception text from the resource name of whichever id was being looked up at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
