/*
 * Binds the item_dianzi_footer layout. inflate builds it and passes the root to bind, which looks
 * up three TextViews. The private constructor keeps them, along with the ConstraintLayout root, in
 * final fields. A binding exists only after all three lookups succeed, so every field is non-null,
 * and getRoot returns the root for adding to a container.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class ItemDianziFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsDetail;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTitle;

  private ItemDianziFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsDetail, @NonNull TextView orderPrice, @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.goodsDetail = goodsDetail;
    this.orderPrice = orderPrice;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ItemDianziFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and calling addView afterwards lets parent supply layout parameters while
   * attachment still follows the flag. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static ItemDianziFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dianzi_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDianziFooterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.goods_detail;
      TextView goodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetail == null) {
        break missingId;
      }

      // Lookups run in field order, so if both order_price and order_title are absent, the
      // exception names order_price.
      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      return new ItemDianziFooterBinding((ConstraintLayout) rootView, goodsDetail, orderPrice,
          orderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
