/*
 * Wraps the views of the item_clothes layout. inflate builds the layout and hands its root to
 * bind, which finds the ImageView and TextView children. The private constructor then stores them,
 * with the LinearLayout root, in final fields. Callers reach the root through getRoot and the
 * children through public fields, so no further lookups happen after construction.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class ItemClothesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClothes;

  @NonNull
  public final TextView tvName;

  private ItemClothesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClothes,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClothes = ivClothes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, inflating against it without attaching gives the root that parent's
   * layout parameters. The root is then added by hand only when attachToParent is true, so parent
   * must not be null in that case.
   */
  @NonNull
  public static ItemClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clothes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClothesBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivClothes;
      ImageView ivClothes = ViewBindings.findChildViewById(rootView, id);
      if (ivClothes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemClothesBinding((LinearLayout) rootView, ivClothes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
