/*
 * Wraps the order_detail_head_cell layout, a LinearLayoutCompat root with two order texts. inflate
 * creates the tree from the layout, adds it to parent only when asked, and passes it to bind,
 * which finds both children and builds the binding or throws naming the missing id.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class OrderDetailHeadCellBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  private OrderDetailHeadCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView orderNumber, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailHeadCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailHeadCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_head_cell, parent, false);
    // parent is @Nullable but must be set when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailHeadCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.order_number;
      // Looked up first, so if both views are missing only order_number is reported.
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      return new OrderDetailHeadCellBinding((LinearLayoutCompat) rootView, orderNumber, orderStatus);
    }
    // id still holds the failing lookup; the message ends with its id/name part, for example
    // id/order_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
