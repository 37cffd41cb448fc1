/*
 * Holds the views of the mine_head_cell layout: a RelativeLayout root with a rounded image and a
 * text view. Both inflate overloads end in bind, which finds each child under the root in turn and
 * builds the binding only if both exist, so callers never get a half-filled holder.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MineHeadCellBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final TextView userName;

  private MineHeadCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeadCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeadCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root itself; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.mine_head_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeadCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.user_icon;
      // The lookup is generic, so the assignment casts the found view to RoundedImageView and
      // throws ClassCastException if it is some other widget.
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new MineHeadCellBinding((RelativeLayout) rootView, userIcon, userName);
    }
    // Reached only by a break; id then names the first missing view, user_icon before user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
