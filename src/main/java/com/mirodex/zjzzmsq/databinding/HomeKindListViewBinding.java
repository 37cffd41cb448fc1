/*
 * Binds the home_kind_list_view layout, whose LinearLayoutCompat root must contain a RecyclerView
 * with id kind_list_View. inflate builds the tree and passes it to bind, the only caller of the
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

public final class HomeKindListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView kindListView;

  private HomeKindListViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView kindListView) {
    this.rootView = rootView;
    this.kindListView = kindListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeKindListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attaching happens afterwards
   * through addView when attachToParent is true, and that path requires a non-null parent.
   */
  @NonNull
  public static HomeKindListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_kind_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeKindListViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.kind_list_View;
      RecyclerView kindListView = ViewBindings.findChildViewById(rootView, id);
      if (kindListView == null) {
        break missingId;
      }

      // The cast of the root to LinearLayoutCompat follows the lookup, so a root of another class
      // throws a ClassCastException only after the list has been found.
      return new HomeKindListViewBinding((LinearLayoutCompat) rootView, kindListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
