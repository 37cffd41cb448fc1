/*
 * Binds the home_size_list_cell layout: a LinearLayout root plus four descendant views, among them
 * the home_size_title and home_size_value text views. Inflation feeds bind, which finds aaa,
 * home_size_title, home_size_value and layout_one_view in that order. The binding is built through
 * the private constructor only when all four exist; otherwise bind throws a NullPointerException
 * naming the first id not found.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class HomeSizeListCellBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that bind searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout aaa;

  @NonNull
  public final TextView homeSizeTitle;

  @NonNull
  public final TextView homeSizeValue;

  @NonNull
  public final LinearLayout layoutOneView;

  private HomeSizeListCellBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout aaa,
      @NonNull TextView homeSizeTitle, @NonNull TextView homeSizeValue,
      @NonNull LinearLayout layoutOneView) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.homeSizeTitle = homeSizeTitle;
    this.homeSizeValue = homeSizeValue;
    this.layoutOneView = layoutOneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSizeListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the inflated root is added to parent, so parent must then be
   * non-null. With false, the root stays detached and the caller is responsible for adding it.
   */
  @NonNull
  public static HomeSizeListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_size_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSizeListCellBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Because the lookups run in order, a layout lacking both home_size_title and layout_one_view
    // reports home_size_title.
    missingId: {
      id = R.id.aaa;
      ConstraintLayout aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.home_size_title;
      TextView homeSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSizeTitle == null) {
        break missingId;
      }

      id = R.id.home_size_value;
      TextView homeSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (homeSizeValue == null) {
        break missingId;
      }

      // The search stays within rootView's descendants, so a view carrying the same id in another
      // layout on screen is not picked up.
      id = R.id.layout_one_view;
      LinearLayout layoutOneView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneView == null) {
        break missingId;
      }

      return new HomeSizeListCellBinding((LinearLayout) rootView, aaa, homeSizeTitle,
          homeSizeValue, layoutOneView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
