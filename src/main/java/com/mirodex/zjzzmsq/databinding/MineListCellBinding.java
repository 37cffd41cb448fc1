/*
 * Exposes the mine_list_cell layout, a LinearLayoutCompat root with an image and a title text.
 * inflate creates the tree from the layout, optionally adds it to a parent, and passes it to bind;
 * bind checks both children in order and either returns a complete binding or throws for the first
 * one it cannot find.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class MineListCellBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot with its LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView mineImage;

  @NonNull
  public final TextView mineTitleKeyView;

  private MineListCellBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView mineImage,
      @NonNull TextView mineTitleKeyView) {
    this.rootView = rootView;
    this.mineImage = mineImage;
    this.mineTitleKeyView = mineTitleKeyView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineListCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.mine_image;
      ImageView mineImage = ViewBindings.findChildViewById(rootView, id);
      if (mineImage == null) {
        break missingId;
      }

      // mine_title_key_view is also the id MineTypeCellBinding looks up; the search stays under
      // this rootView, so the two layouts do not clash.
      id = R.id.mine_title_key_view;
      TextView mineTitleKeyView = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleKeyView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new MineListCellBinding((LinearLayoutCompat) rootView, mineImage, mineTitleKeyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
