/*
 * Gives typed access to the four child views of the edit_meifu_cell layout under a RelativeLayout
 * root. inflate builds the tree and passes its root to bind, which can also wrap a tree made
 * elsewhere. bind looks up each child in a fixed order and constructs the binding only after all
 * four are found, so a returned binding never holds a null view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class EditMeifuCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editCellIcon;

  @NonNull
  public final TextView editCellTitle;

  @NonNull
  public final ImageView ivIsSelect;

  @NonNull
  public final LinearLayoutCompat layoutCameraHelper;

  private EditMeifuCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView editCellIcon,
      @NonNull TextView editCellTitle, @NonNull ImageView ivIsSelect,
      @NonNull LinearLayoutCompat layoutCameraHelper) {
    this.rootView = rootView;
    this.editCellIcon = editCellIcon;
    this.editCellTitle = editCellTitle;
    this.ivIsSelect = ivIsSelect;
    this.layoutCameraHelper = layoutCameraHelper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMeifuCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMeifuCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the optional attach below is the only place the
    // view joins parent; passing parent still supplies its layout params.
    View root = inflater.inflate(R.layout.edit_meifu_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMeifuCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: with edit_cell_title and ivIsSelect both
    // absent, id still holds edit_cell_title when the block is left.
    missingId: {
      id = R.id.edit_cell_icon;
      ImageView editCellIcon = ViewBindings.findChildViewById(rootView, id);
      if (editCellIcon == null) {
        break missingId;
      }

      id = R.id.edit_cell_title;
      TextView editCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCellTitle == null) {
        break missingId;
      }

      id = R.id.ivIsSelect;
      ImageView ivIsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelect == null) {
        break missingId;
      }

      id = R.id.layout_camera_helper;
      // A view under layout_camera_helper that is not a LinearLayoutCompat causes a
      // ClassCastException here rather than the missing-view error.
      LinearLayoutCompat layoutCameraHelper = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraHelper == null) {
        break missingId;
      }

      return new EditMeifuCellBinding((RelativeLayout) rootView, editCellIcon, editCellTitle,
          ivIsSelect, layoutCameraHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
