/*
 * Exposes the two TextViews and the ImageView of item_select_more_size, under a ConstraintLayout
 * root, as final fields. inflate builds and optionally attaches the tree, then bind resolves
 * goods_name, goods_size and ivState in that order. It returns a binding only when all three
 * exist; otherwise it throws with the first missing ID.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class ItemSelectMoreSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSize;

  /**
   * ivState comes from a camelCase ID in the layout, unlike the snake_case IDs of the two text
   * fields, and the field name keeps that form.
   */
  @NonNull
  public final ImageView ivState;

  private ItemSelectMoreSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsName, @NonNull TextView goodsSize, @NonNull ImageView ivState) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsSize = goodsSize;
    this.ivState = ivState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMoreSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMoreSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is handled by addView, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.item_select_more_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMoreSizeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a missing goods_size is reported even when ivState is
    // also absent.
    missingId: {
      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_size;
      TextView goodsSize = ViewBindings.findChildViewById(rootView, id);
      if (goodsSize == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise ClassCastException.
      return new ItemSelectMoreSizeBinding((ConstraintLayout) rootView, goodsName, goodsSize,
          ivState);
    }
    // The numeric ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
