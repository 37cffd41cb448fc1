/*
 * Wraps the fragment_home layout so callers get its RecyclerView, SwipeRefreshLayout and other
 * views as typed fields. Inflation always goes through bind, which resolves children in a fixed
 * order, stops at the first missing one, and only then creates the instance. Fields never change
 * after construction, so one binding stays tied to one tree.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RecyclerView homeRecyclerview;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutBaseView;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImg,
      @NonNull RecyclerView homeRecyclerview, @NonNull ConstraintLayout layoutBaseView,
      @NonNull RelativeLayout layoutEmpty, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.homeRecyclerview = homeRecyclerview;
    this.layoutBaseView = layoutBaseView;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added to it below when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      // No id is written at this step, so if layout_empty is missing next, the message names
      // layout_empty; this cast and the one in the constructor call both need a ConstraintLayout
      // root.
      ConstraintLayout layoutBaseView = (ConstraintLayout) rootView;

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Resolved last, so a tree lacking both emptyImg and refreshLayout reports only emptyImg.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, emptyImg, homeRecyclerview,
          layoutBaseView, layoutEmpty, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
