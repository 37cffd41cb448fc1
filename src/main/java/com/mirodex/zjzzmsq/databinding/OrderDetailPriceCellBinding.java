/*
 * Gives typed access to the views of the order_detail_price_cell layout. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up ten child views by id in a fixed
 * order and creates the binding only when all of them exist. A layout lacking any of them fails
 * inside bind with a NullPointerException naming the first absent id, not later when a field is
 * read. Every field is final, so one binding stays tied to the one tree it was built from.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class OrderDetailPriceCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutOrderDeladdress;

  @NonNull
  public final RelativeLayout layoutOrderDelname;

  @NonNull
  public final RelativeLayout layoutOrderSend;

  @NonNull
  public final TextView orderCopy;

  @NonNull
  public final TextView orderDeladdress;

  @NonNull
  public final TextView orderDelname;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderSend;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView sendType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private OrderDetailPriceCellBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutOrderDeladdress, @NonNull RelativeLayout layoutOrderDelname,
      @NonNull RelativeLayout layoutOrderSend, @NonNull TextView orderCopy,
      @NonNull TextView orderDeladdress, @NonNull TextView orderDelname,
      @NonNull TextView orderNum, @NonNull TextView orderSend, @NonNull TextView orderTotal,
      @NonNull TextView sendType) {
    this.rootView = rootView;
    this.layoutOrderDeladdress = layoutOrderDeladdress;
    this.layoutOrderDelname = layoutOrderDelname;
    this.layoutOrderSend = layoutOrderSend;
    this.orderCopy = orderCopy;
    this.orderDeladdress = orderDeladdress;
    this.orderDelname = orderDelname;
    this.orderNum = orderNum;
    this.orderSend = orderSend;
    this.orderTotal = orderTotal;
    this.sendType = sendType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailPriceCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's layout_width and layout_height are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailPriceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the cell's own root even when a parent is given, while still
    // using parent to build layout params. Attaching by hand afterwards keeps bind from receiving
    // the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.order_detail_price_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailPriceCellBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Lookups search below the root in this order. If layout_order_deladdress and order_copy
      // were both absent, the error would name layout_order_deladdress, since it is tried first.
      id = R.id.layout_order_deladdress;
      RelativeLayout layoutOrderDeladdress = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDeladdress == null) {
        break missingId;
      }

      id = R.id.layout_order_delname;
      RelativeLayout layoutOrderDelname = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDelname == null) {
        break missingId;
      }

      id = R.id.layout_order_send;
      RelativeLayout layoutOrderSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSend == null) {
        break missingId;
      }

      id = R.id.order_copy;
      TextView orderCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderCopy == null) {
        break missingId;
      }

      id = R.id.order_deladdress;
      TextView orderDeladdress = ViewBindings.findChildViewById(rootView, id);
      if (orderDeladdress == null) {
        break missingId;
      }

      id = R.id.order_delname;
      TextView orderDelname = ViewBindings.findChildViewById(rootView, id);
      if (orderDelname == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_send;
      TextView orderSend = ViewBindings.findChildViewById(rootView, id);
      if (orderSend == null) {
        break missingId;
      }

      id = R.id.order_total;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.send_type;
      TextView sendType = ViewBindings.findChildViewById(rootView, id);
      if (sendType == null) {
        break missingId;
      }

      return new OrderDetailPriceCellBinding((LinearLayout) rootView, layoutOrderDeladdress,
          layoutOrderDelname, layoutOrderSend, orderCopy, orderDeladdress, orderDelname, orderNum,
          orderSend, orderTotal, sendType);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
