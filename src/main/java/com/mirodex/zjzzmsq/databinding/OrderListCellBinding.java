/*
 * Gives typed access to the four child views of the order_list_cell layout: inflate builds the
 * tree and hands its root to bind, which finds goods_name, goods_price, order_icon and pru_size in
 * that order and throws on the first one absent.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class OrderListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView pruSize;

  /**
   * Reached only from bind, after all four views were found, so no field is ever null.
   */
  private OrderListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull ImageView orderIcon, @NonNull TextView pruSize) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.orderIcon = orderIcon;
    this.pruSize = pruSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. When attachToParent is true the root
    // is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.order_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListCellBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.order_icon;
      // The generic lookup casts to ImageView on assignment, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.pru_size;
      TextView pruSize = ViewBindings.findChildViewById(rootView, id);
      if (pruSize == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException here.
      return new OrderListCellBinding((LinearLayout) rootView, goodsName, goodsPrice, orderIcon,
          pruSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
