/*
 * Gives typed access to the views of the tabbar_item layout: three groups each of a LinearLayout,
 * a plain View and a TextView, prefixed mHomeTab, mMineTab and mOrderTab. inflate builds the tree
 * and passes its root to bind. bind finds all nine by id, group by group, and builds the binding
 * only when every one is present, throwing with the first absent id otherwise.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class TabbarItemBinding implements ViewBinding {
  /**
   * A LinearLayoutCompat, not a plain LinearLayout like the tab containers; bind casts the root to
   * it at the end.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout mHomeTab;

  @NonNull
  public final View mHomeTabLine;

  @NonNull
  public final TextView mHomeTabTitle;

  @NonNull
  public final LinearLayout mMineTab;

  @NonNull
  public final View mMineTabLine;

  @NonNull
  public final TextView mMineTabTitle;

  @NonNull
  public final LinearLayout mOrderTab;

  @NonNull
  public final View mOrderTabLine;

  @NonNull
  public final TextView mOrderTabTitle;

  private TabbarItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout mHomeTab,
      @NonNull View mHomeTabLine, @NonNull TextView mHomeTabTitle, @NonNull LinearLayout mMineTab,
      @NonNull View mMineTabLine, @NonNull TextView mMineTabTitle, @NonNull LinearLayout mOrderTab,
      @NonNull View mOrderTabLine, @NonNull TextView mOrderTabTitle) {
    this.rootView = rootView;
    this.mHomeTab = mHomeTab;
    this.mHomeTabLine = mHomeTabLine;
    this.mHomeTabTitle = mHomeTabTitle;
    this.mMineTab = mMineTab;
    this.mMineTabLine = mMineTabLine;
    this.mMineTabTitle = mMineTabTitle;
    this.mOrderTab = mOrderTab;
    this.mOrderTabLine = mOrderTabLine;
    this.mOrderTabTitle = mOrderTabTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left unattached and its layout_width and
    // layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabbar_item, parent, false);
    // Inflation never attaches, so root is always the tabbar's own root. When attachToParent is
    // true it is added by hand, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbarItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.mHomeTab;
      LinearLayout mHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTab == null) {
        break missingId;
      }

      id = R.id.mHomeTabLine;
      // Declared as View, so any view class with this id matches; only absence makes it fail,
      // unlike the typed lookups around it.
      View mHomeTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabLine == null) {
        break missingId;
      }

      id = R.id.mHomeTabTitle;
      TextView mHomeTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabTitle == null) {
        break missingId;
      }

      id = R.id.mMineTab;
      LinearLayout mMineTab = ViewBindings.findChildViewById(rootView, id);
      if (mMineTab == null) {
        break missingId;
      }

      id = R.id.mMineTabLine;
      View mMineTabLine = ViewBindings.findChildViewById(rootView, id);
      if (mMineTabLine == null) {
        break missingId;
      }

      id = R.id.mMineTabTitle;
      TextView mMineTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mMineTabTitle == null) {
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

      // All nine lookups found their views. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new TabbarItemBinding((LinearLayoutCompat) rootView, mHomeTab, mHomeTabLine,
          mHomeTabTitle, mMineTab, mMineTabLine, mMineTabTitle, mOrderTab, mOrderTabLine,
          mOrderTabTitle);
    }
    // id names the lookup that came back null. For example, with mMineTab absent, the three
    // mHomeTab views are found first and the message names mMineTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
