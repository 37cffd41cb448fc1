/*
 * Gives typed access to the mine_list_view layout, a LinearLayoutCompat root holding one
 * RecyclerView. With a single child to find, bind checks it directly rather than through a labeled
 * block; inflate creates the tree and calls bind.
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

public final class MineListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mineListView;

  private MineListViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mineListView) {
    this.rootView = rootView;
    this.mineListView = mineListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineListViewBinding bind(@NonNull View rootView) {
    // The entry name is mine_list_View with a capital V, and resource names are case-sensitive.
    int id = R.id.mine_list_View;
    RecyclerView mineListView = ViewBindings.findChildViewById(rootView, id);
    if (mineListView == null) {
      // The message gives the id's resource name in the package:id/mine_list_View form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new MineListViewBinding((LinearLayoutCompat) rootView, mineListView);
  }
}
