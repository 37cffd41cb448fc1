/*
 * Binds the home_head_cell layout, a ConstraintLayout root holding one ImageView under
 * home_header. inflate builds the tree and passes it to bind, which either returns a binding with
 * both references set or throws naming home_header.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class HomeHeadCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeHeader;

  private HomeHeadCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeHeader) {
    this.rootView = rootView;
    this.homeHeader = homeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that adding to parent happens only in the branch below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_head_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_header;
      ImageView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; HomeHeadCellOneBinding uses the same
      // home_header id under a LinearLayout root, so binding that tree here finds the image and
      // then throws ClassCastException.
      return new HomeHeadCellBinding((ConstraintLayout) rootView, homeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
