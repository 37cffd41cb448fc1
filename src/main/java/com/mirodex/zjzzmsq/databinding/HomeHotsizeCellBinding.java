/*
 * Wraps one inflated home_hotsize_cell layout, whose root is a ConstraintLayout, and exposes
 * fifteen of its descendant views as final fields so callers need no further id lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each id in a fixed
 * order and is the only caller of the private constructor. A binding therefore exists only when
 * every listed view was found, and the first absent id aborts with a NullPointerException naming
 * that id's resource.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class HomeHotsizeCellBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which getRoot returns. bind casts it to ConstraintLayout,
   * so a root of any other class fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aaa;

  @NonNull
  public final Button addCamera;

  @NonNull
  public final ConstraintLayout addCameraLayout;

  @NonNull
  public final ConstraintLayout bbb;

  @NonNull
  public final ConstraintLayout ccc;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final LinearLayout layoutOneView;

  @NonNull
  public final LinearLayout layoutThreeView;

  @NonNull
  public final LinearLayout layoutTwoView;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final TextView oneSize;

  @NonNull
  public final TextView threeName;

  @NonNull
  public final TextView threeSize;

  @NonNull
  public final TextView twoName;

  @NonNull
  public final TextView twoSize;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   * The fields are final and are set once, here.
   */
  private HomeHotsizeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aaa, @NonNull Button addCamera,
      @NonNull ConstraintLayout addCameraLayout, @NonNull ConstraintLayout bbb,
      @NonNull ConstraintLayout ccc, @NonNull TextView hotTv,
      @NonNull LinearLayout layoutOneView, @NonNull LinearLayout layoutThreeView,
      @NonNull LinearLayout layoutTwoView, @NonNull TextView oneName, @NonNull TextView oneSize,
      @NonNull TextView threeName, @NonNull TextView threeSize, @NonNull TextView twoName,
      @NonNull TextView twoSize) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.addCamera = addCamera;
    this.addCameraLayout = addCameraLayout;
    this.bbb = bbb;
    this.ccc = ccc;
    this.hotTv = hotTv;
    this.layoutOneView = layoutOneView;
    this.layoutThreeView = layoutThreeView;
    this.layoutTwoView = layoutTwoView;
    this.oneName = oneName;
    this.oneSize = oneSize;
    this.threeName = threeName;
    this.threeSize = threeSize;
    this.twoName = twoName;
    this.twoSize = twoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container, and the result is left unattached for the caller to add.
   */
  @NonNull
  public static HomeHotsizeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters. When
   * attachToParent is true, the root is then added with addView, which requires parent to be
   * non-null in that case.
   */
  @NonNull
  public static HomeHotsizeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_hotsize_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, so when several views are absent the exception names the
   * first one checked. For example, a layout missing both one_size and two_name reports one_size.
   * The lookups search below rootView, and the cast of rootView itself happens only after all
   * fifteen lookups succeed.
   */
  @NonNull
  public static HomeHotsizeCellBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.aaa;
      ConstraintLayout aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.addCamera;
      Button addCamera = ViewBindings.findChildViewById(rootView, id);
      if (addCamera == null) {
        break missingId;
      }

      id = R.id.addCamera_layout;
      ConstraintLayout addCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCameraLayout == null) {
        break missingId;
      }

      id = R.id.bbb;
      ConstraintLayout bbb = ViewBindings.findChildViewById(rootView, id);
      if (bbb == null) {
        break missingId;
      }

      id = R.id.ccc;
      ConstraintLayout ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.hotTv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.layout_one_view;
      LinearLayout layoutOneView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneView == null) {
        break missingId;
      }

      id = R.id.layout_three_view;
      LinearLayout layoutThreeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeView == null) {
        break missingId;
      }

      id = R.id.layout_two_view;
      LinearLayout layoutTwoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoView == null) {
        break missingId;
      }

      id = R.id.one_name;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.one_size;
      TextView oneSize = ViewBindings.findChildViewById(rootView, id);
      if (oneSize == null) {
        break missingId;
      }

      id = R.id.three_name;
      TextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) {
        break missingId;
      }

      id = R.id.three_size;
      TextView threeSize = ViewBindings.findChildViewById(rootView, id);
      if (threeSize == null) {
        break missingId;
      }

      id = R.id.two_name;
      TextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      id = R.id.two_size;
      TextView twoSize = ViewBindings.findChildViewById(rootView, id);
      if (twoSize == null) {
        break missingId;
      }

      // rootView serves both as the container that was searched and as the stored root. The cast
      // here is the only check of its class.
      return new HomeHotsizeCellBinding((ConstraintLayout) rootView, aaa, addCamera,
          addCameraLayout, bbb, ccc, hotTv, layoutOneView, layoutThreeView, layoutTwoView, oneName,
          oneSize, threeName, threeSize, twoName, twoSize);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
