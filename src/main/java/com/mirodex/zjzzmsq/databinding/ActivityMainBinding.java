/*
 * Holds typed references to the views of the activity_main layout. These are a content frame, a
 * ViewPager2 and three tab groups (home, mine, order), each made of a LinearLayout, an ImageView,
 * a plain View and a TextView. Both inflate methods build the tree and end in bind; a root
 * inflated elsewhere can go to bind directly. bind looks up all fourteen children by id in a fixed
 * order and builds the binding only when every one is found. The first absent view aborts the call
 * with an exception naming it. The fields are final, so a binding keeps pointing at the same views
 * for its whole life.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mirodex.zjzzmsq.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout mHomeTab;

  @NonNull
  public final ImageView mHomeTabImage;

  @NonNull
  public final View mHomeTabLine;

  @NonNull
  public final TextView mHomeTabTitle;

  @NonNull
  public final LinearLayout mMineTab;

  @NonNull
  public final ImageView mMineTabImage;

  @NonNull
  public final View mMineTabLine;

  @NonNull
  public final TextView mMineTabTitle;

  @NonNull
  public final LinearLayout mOrderTab;

  @NonNull
  public final ImageView mOrderTabImage;

  @NonNull
  public final View mOrderTabLine;

  @NonNull
  public final TextView mOrderTabTitle;

  /**
   * Field name is the camel-cased form of the id main_page_view, unlike the tab fields, whose ids
   * already match their names.
   */
  @NonNull
  public final ViewPager2 mainPageView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout mHomeTab,
      @NonNull ImageView mHomeTabImage, @NonNull View mHomeTabLine, @NonNull TextView mHomeTabTitle,
      @NonNull LinearLayout mMineTab, @NonNull ImageView mMineTabImage,
      @NonNull View mMineTabLine, @NonNull TextView mMineTabTitle, @NonNull LinearLayout mOrderTab,
      @NonNull ImageView mOrderTabImage, @NonNull View mOrderTabLine,
      @NonNull TextView mOrderTabTitle, @NonNull ViewPager2 mainPageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mHomeTab = mHomeTab;
    this.mHomeTabImage = mHomeTabImage;
    this.mHomeTabLine = mHomeTabLine;
    this.mHomeTabTitle = mHomeTabTitle;
    this.mMineTab = mMineTab;
    this.mMineTabImage = mMineTabImage;
    this.mMineTabLine = mMineTabLine;
    this.mMineTabTitle = mMineTabTitle;
    this.mOrderTab = mOrderTab;
    this.mOrderTabImage = mOrderTabImage;
    this.mOrderTabLine = mOrderTabLine;
    this.mOrderTabTitle = mOrderTabTitle;
    this.mainPageView = mainPageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only lends its layout params here, and
    // attaching happens in the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the exception below.
    int id;
    // The block exits either by returning a finished binding or by a break. Because views are
    // checked in this order, only the first absent one is reported: with both mHomeTab and
    // mOrderTab gone, the message names mHomeTab.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mHomeTab;
      LinearLayout mHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTab == null) {
        break missingId;
      }

      id = R.id.mHomeTabImage;
      ImageView mHomeTabImage = ViewBindings.findChildViewById(rootView, id);
      if (mHomeTabImage == null) {
        break missingId;
      }

      id = R.id.mHomeTabLine;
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

      id = R.id.mMineTabImage;
      ImageView mMineTabImage = ViewBindings.findChildViewById(rootView, id);
      if (mMineTabImage == null) {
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

      id = R.id.mOrderTabImage;
      ImageView mOrderTabImage = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTabImage == null) {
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

      id = R.id.main_page_view;
      ViewPager2 mainPageView = ViewBindings.findChildViewById(rootView, id);
      if (mainPageView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view.
      return new ActivityMainBinding((ConstraintLayout) rootView, contentLayout, mHomeTab,
          mHomeTabImage, mHomeTabLine, mHomeTabTitle, mMineTab, mMineTabImage, mMineTabLine,
          mMineTabTitle, mOrderTab, mOrderTabImage, mOrderTabLine, mOrderTabTitle, mainPageView);
    }
    // Turns the integer id into its resource name in package:id/name form, so a missing
    // contentLayout gives a message ending in id/contentLayout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
