/*
 * Collects typed references to the eleven views of the fragment_order layout: a toolbar with its
 * title, a tab container with two tab groups that each hold a LinearLayout, a TextView and a plain
 * View, and a SwipeRefreshLayout with a RecyclerView. Creation runs from inflate to bind, which
 * looks up every child in a fixed order, stops at the first that is missing, and builds the
 * binding only when all are present. Fields are final and set once, so the references stay tied to
 * the tree passed to bind.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mHomeTab;

  /**
   * Typed as plain View, so any view class carrying this id is accepted; callers get only View
   * methods on it without a cast.
   */
  @NonNull
  public final View mHomeTabLine;

  @NonNull
  public final TextView mHomeTabTitle;

  @NonNull
  public final LinearLayout mOrderTab;

  @NonNull
  public final View mOrderTabLine;

  @NonNull
  public final TextView mOrderTabTitle;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mHomeTab,
      @NonNull View mHomeTabLine, @NonNull TextView mHomeTabTitle, @NonNull LinearLayout mOrderTab,
      @NonNull View mOrderTabLine, @NonNull TextView mOrderTabTitle,
      @NonNull RecyclerView orderRecyclerview, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout tabLayout, @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.mHomeTab = mHomeTab;
    this.mHomeTabLine = mHomeTabLine;
    this.mHomeTabTitle = mHomeTabTitle;
    this.mOrderTab = mOrderTab;
    this.mOrderTabLine = mOrderTabLine;
    this.mOrderTabTitle = mOrderTabTitle;
    this.orderRecyclerview = orderRecyclerview;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params from it, while attachment is left
    // to the check below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the fields; for example, a tree lacking mOrderTab and tv_toolbar
    // reports only mOrderTab, because the block is left before tv_toolbar is searched.
    missingId: {
      id = R.id.mHomeTab;
      LinearLayout mHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTab == null) {
        break missingId;
      }

      id = R.id.mHomeTabLine;
      // No type check beyond View applies here, so this lookup fails only when the id is absent
      // below rootView.
      View mHomeTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabLine == null) {
        break missingId;
      }

      id = R.id.mHomeTabTitle;
      TextView mHomeTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabTitle == null) {
        break missingId;
      }

      id = R.id.mOrderTab;
      LinearLayout mOrderTab = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTab == null) {
        break missingId;
      }

      id = R.id.mOrderTabLine;
      View mOrderTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTabLine == null) {
        break missingId;
      }

      id = R.id.mOrderTabTitle;
      TextView mOrderTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTabTitle == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      // Uses the same R.id.refreshLayout constant as FragmentHomeBinding; the search stays inside
      // this rootView, so a view with that id in another tree is never matched.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      // Must be an androidx.appcompat Toolbar; a view of another class with this id, such as the
      // platform Toolbar, fails the cast.
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      return new FragmentOrderBinding((ConstraintLayout) rootView, mHomeTab, mHomeTabLine,
          mHomeTabTitle, mOrderTab, mOrderTabLine, mOrderTabTitle, orderRecyclerview, refreshLayout,
          tabLayout, tvTitle, tvToolbar);
    }
    // Runs only after a break; getResourceName returns the package:type/entry form, so the message
    // ends in the entry name such as id/mOrderTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
