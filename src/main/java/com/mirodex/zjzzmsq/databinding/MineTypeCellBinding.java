/*
 * Maps the mine_type_cell layout, a LinearLayoutCompat root with a key text and a value text.
 * inflate creates the tree, attaches it to parent only on request, and calls bind; bind looks up
 * the key view, then the value view, and builds the binding only when both are present, otherwise
 * throwing NullPointerException that names the first missing id.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class MineTypeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same id as the title view in MineListCellBinding; each binding searches only its own root.
   */
  @NonNull
  public final TextView mineTitleKeyView;

  @NonNull
  public final TextView mineTitleValueView;

  private MineTypeCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView mineTitleKeyView, @NonNull TextView mineTitleValueView) {
    this.rootView = rootView;
    this.mineTitleKeyView = mineTitleKeyView;
    this.mineTitleValueView = mineTitleValueView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; addView below does, so the
    // returned root is the new view.
    View root = inflater.inflate(R.layout.mine_type_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTypeCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.mine_title_key_view;
      TextView mineTitleKeyView = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleKeyView == null) {
        break missingId;
      }

      id = R.id.mine_title_value_view;
      TextView mineTitleValueView = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleValueView == null) {
        break missingId;
      }

      return new MineTypeCellBinding((LinearLayoutCompat) rootView, mineTitleKeyView,
          mineTitleValueView);
    }
    // If the key view is missing, the value view is never looked up and the message names
    // mine_title_key_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
