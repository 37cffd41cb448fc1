/*
 * Binds the item_order_address_cell layout. bind finds seven required children under a FrameLayout
 * root and passes them, with the root, to the private constructor. The root is stored twice, as
 * the private rootView returned by getRoot and as the public layoutAddress, so both refer to one
 * object. Any missing child aborts binding with an exception, so a returned binding always has all
 * nine fields set.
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

import com.mirodex.zjzzmsq.R;

public final class ItemOrderAddressCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView deliveryName;

  @NonNull
  public final TextView deliveryPhone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutAdd;

  /**
   * Same object as the root returned by getRoot; it comes from a cast, not from a lookup.
   */
  @NonNull
  public final FrameLayout layoutAddress;

  @NonNull
  public final TextView orderAddress;

  @NonNull
  public final ConstraintLayout rlAddress;

  private ItemOrderAddressCellBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addressIcon, @NonNull TextView deliveryName,
      @NonNull TextView deliveryPhone, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutAdd, @NonNull FrameLayout layoutAddress,
      @NonNull TextView orderAddress, @NonNull ConstraintLayout rlAddress) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.deliveryName = deliveryName;
    this.deliveryPhone = deliveryPhone;
    this.ivArrow = ivArrow;
    this.layoutAdd = layoutAdd;
    this.layoutAddress = layoutAddress;
    this.orderAddress = orderAddress;
    this.rlAddress = rlAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddressCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends its layout parameters to the inflated root even when it is not attached. A true
   * attachToParent calls addView on parent, so it then needs a non-null parent.
   */
  @NonNull
  public static ItemOrderAddressCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_address_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddressCellBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      TextView deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      TextView deliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_add;
      // layoutAdd and rlAddress are typed as containers. The views with these IDs must be a
      // LinearLayout and a ConstraintLayout, or a subclass of each, or the assignment's cast
      // throws.
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is taken by a cast. A root
      // that is not a FrameLayout therefore throws a ClassCastException here.
      FrameLayout layoutAddress = (FrameLayout) rootView;

      id = R.id.order_address;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      ConstraintLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      return new ItemOrderAddressCellBinding((FrameLayout) rootView, addressIcon, deliveryName,
          deliveryPhone, ivArrow, layoutAdd, layoutAddress, orderAddress, rlAddress);
    }
    // id still holds the failed lookup. So a layout lacking delivery_phone produces a message
    // naming that ID even if later IDs are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
