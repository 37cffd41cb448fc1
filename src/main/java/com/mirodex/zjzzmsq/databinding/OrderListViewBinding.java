/*
 * Gives typed access to the views of the order_list_view layout, whose root is a ConstraintLayout
 * and whose ten bound children include a RecyclerView. inflate builds the tree and passes its root
 * to bind. bind finds each child by id in a fixed order and builds the binding only when none is
 * missing; otherwise it throws with the first absent id. bind only looks views up and configures
 * none of them.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class OrderListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutOrderFooter;

  @NonNull
  public final LinearLayout layoutOrderHeader;

  @NonNull
  public final LinearLayout layoutOrderTotal;

  @NonNull
  public final TextView orderLeftBtn;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final Button orderRightBtn;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTotal;

  /**
   * bind sets no adapter or layout manager on it, so the caller must supply them before it can
   * show any rows.
   */
  @NonNull
  public final RecyclerView orderView;

  @NonNull
  public final TextView payStatus;

  private OrderListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutOrderFooter, @NonNull LinearLayout layoutOrderHeader,
      @NonNull LinearLayout layoutOrderTotal, @NonNull TextView orderLeftBtn,
      @NonNull TextView orderNum, @NonNull Button orderRightBtn, @NonNull TextView orderTime,
      @NonNull TextView orderTotal, @NonNull RecyclerView orderView, @NonNull TextView payStatus) {
    this.rootView = rootView;
    this.layoutOrderFooter = layoutOrderFooter;
    this.layoutOrderHeader = layoutOrderHeader;
    this.layoutOrderTotal = layoutOrderTotal;
    this.orderLeftBtn = orderLeftBtn;
    this.orderNum = orderNum;
    this.orderRightBtn = orderRightBtn;
    this.orderTime = orderTime;
    this.orderTotal = orderTotal;
    this.orderView = orderView;
    this.payStatus = payStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; every other field is a view below it.
    return rootView;
  }

  @NonNull
  public static OrderListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root's own layout_width
    // and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_view, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the inflated layout,
    // so bind never receives the parent; parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.layout_order_footer;
      RelativeLayout layoutOrderFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderFooter == null) {
        break missingId;
      }

      id = R.id.layout_order_header;
      LinearLayout layoutOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderHeader == null) {
        break missingId;
      }

      id = R.id.layout_order_total;
      LinearLayout layoutOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderTotal == null) {
        break missingId;
      }

      id = R.id.order_leftBtn;
      // order_leftBtn is bound as a TextView and order_rightBtn below as a Button. Each assignment
      // casts the found view, so a type mismatch in the layout throws ClassCastException instead
      // of reaching the missing-id path.
      TextView orderLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderLeftBtn == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_rightBtn;
      Button orderRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderRightBtn == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_total;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.order_view;
      RecyclerView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      // Every local here is non-null, so the binding's @NonNull fields hold. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new OrderListViewBinding((ConstraintLayout) rootView, layoutOrderFooter,
          layoutOrderHeader, layoutOrderTotal, orderLeftBtn, orderNum, orderRightBtn, orderTime,
          orderTotal, orderView, payStatus);
    }
    // For example, if order_view were absent, the first eight lookups succeed, id is left at
    // R.id.order_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
