/*
 * Binds the home_size_list_view layout, whose LinearLayoutCompat root must contain a RecyclerView
 * with id size_list_View. inflate builds the tree and passes it to bind, the only caller of the
 * private constructor, so a returned binding always holds a non-null list. An absent list raises a
 * NullPointerException naming its resource id.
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

public final class HomeSizeListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView sizeListView;

  private HomeSizeListViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView sizeListView) {
    this.rootView = rootView;
    this.sizeListView = sizeListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSizeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. The root is attached afterwards
   * by addView when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static HomeSizeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_size_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSizeListViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.size_list_View;
      RecyclerView sizeListView = ViewBindings.findChildViewById(rootView, id);
      if (sizeListView == null) {
        break missingId;
      }

      // The cast of the root to LinearLayoutCompat comes after the lookup, so a root of another
      // class throws a ClassCastException only once the list has been found.
      return new HomeSizeListViewBinding((LinearLayoutCompat) rootView, sizeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
