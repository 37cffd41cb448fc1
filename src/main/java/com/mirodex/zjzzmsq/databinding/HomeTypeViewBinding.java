/*
 * Binds the home_type_view layout, whose LinearLayoutCompat root must contain a RecyclerView with
 * id type_list_View. inflate builds the tree and passes it to bind, the only caller of the private
 * constructor, so a returned binding always holds a non-null list. If the list is absent, bind
 * throws a NullPointerException naming its resource id.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class HomeTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView typeListView;

  private HomeTypeViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView typeListView) {
    this.rootView = rootView;
    this.typeListView = typeListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters. The root is attached afterwards with addView
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static HomeTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.type_list_View;
      RecyclerView typeListView = ViewBindings.findChildViewById(rootView, id);
      if (typeListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after the list lookup succeeds.
      return new HomeTypeViewBinding((LinearLayoutCompat) rootView, typeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
