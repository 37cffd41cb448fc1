/*
 * Binds home_size_type1_cell: a LinearLayoutCompat root holding a TextView with id
 * home_kind_cell_btn, a view with id mHomeTabLine and an ImageView with id typeImage. inflate
 * passes the new tree to bind, which looks these up in that order and constructs the binding only
 * when all three exist. It uses the same first two ids as HomeSizeTypeCellBinding, with typeImage
 * added.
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

public final class HomeSizeType1CellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView homeKindCellBtn;

  /**
   * Typed as a plain View, so this field accepts whatever class the layout uses for mHomeTabLine
   * but offers only View methods without a cast.
   */
  @NonNull
  public final View mHomeTabLine;

  @NonNull
  public final ImageView typeImage;

  private HomeSizeType1CellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView homeKindCellBtn, @NonNull View mHomeTabLine,
      @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.homeKindCellBtn = homeKindCellBtn;
    this.mHomeTabLine = mHomeTabLine;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSizeType1CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters. When attachToParent is true, the root is added
   * with addView, so parent must then be non-null.
   */
  @NonNull
  public static HomeSizeType1CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_size_type1_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides the reported id. For example, a layout missing both mHomeTabLine and
   * typeImage fails naming mHomeTabLine. The root is cast to LinearLayoutCompat only after all
   * three lookups succeed.
   */
  @NonNull
  public static HomeSizeType1CellBinding bind(@NonNull View rootView) {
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

      id = R.id.typeImage;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      return new HomeSizeType1CellBinding((LinearLayoutCompat) rootView, homeKindCellBtn,
          mHomeTabLine, typeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
