/*
 * Wraps the mine_app_cell layout, a LinearLayout root holding two TextViews. inflate creates the
 * tree and calls bind, which fills the fields only when both children are found and otherwise
 * throws, naming the missing one.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class MineAppCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appurl;

  @NonNull
  public final TextView idView;

  private MineAppCellBinding(@NonNull LinearLayout rootView, @NonNull TextView appurl,
      @NonNull TextView idView) {
    this.rootView = rootView;
    this.appurl = appurl;
    this.idView = idView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAppCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAppCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_app_cell, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAppCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.appurl;
      // appurl is searched first, so if both views are missing only appurl's id is reported.
      TextView appurl = ViewBindings.findChildViewById(rootView, id);
      if (appurl == null) {
        break missingId;
      }

      id = R.id.id_view;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      return new MineAppCellBinding((LinearLayout) rootView, appurl, idView);
    }
    // getResourceName gives the package:id/name form, for example ending in id/id_view when only
    // the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
