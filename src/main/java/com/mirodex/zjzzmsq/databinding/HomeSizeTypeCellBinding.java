/*
 * Binds home_size_type_cell: a LinearLayoutCompat root holding a TextView with id
 * home_kind_cell_btn and a view with id mHomeTabLine. inflate hands the new tree to bind, which
 * looks both up in that order and calls the private constructor only if both exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class HomeSizeTypeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView homeKindCellBtn;

  /**
   * Declared as View, so any view class in the layout satisfies the lookup, and callers need a
   * cast to reach subclass methods.
   */
  @NonNull
  public final View mHomeTabLine;

  private HomeSizeTypeCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView homeKindCellBtn, @NonNull View mHomeTabLine) {
    this.rootView = rootView;
    this.homeKindCellBtn = homeKindCellBtn;
    this.mHomeTabLine = mHomeTabLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSizeTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attaching is a separate addView
   * step when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static HomeSizeTypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_size_type_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSizeTypeCellBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.home_kind_cell_btn;
      TextView homeKindCellBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeKindCellBtn == null) {
        break missingId;
      }

      id = R.id.mHomeTabLine;
      View mHomeTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabLine == null) {
        break missingId;
      }

      // The root cast runs after both lookups. A missing child therefore reports its id before a
      // wrong root class could cause a ClassCastException.
      return new HomeSizeTypeCellBinding((LinearLayoutCompat) rootView, homeKindCellBtn,
          mHomeTabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
