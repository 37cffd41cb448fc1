/*
 * Binds the item_dianzi_order layout, whose LinearLayout root must contain fourteen children: two
 * ImageViews, one RelativeImageView and eleven TextViews. Each inflate overload finishes in bind,
 * which looks every child up by ID and only then calls the private constructor to fill the final
 * public fields. The outcome is all-or-nothing: a fully populated binding, or an exception naming
 * the first absent ID in lookup order.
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
import com.mirodex.zjzzmsq.ui.view.RelativeImageView;

public final class ItemDianziOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigIcon;

  /**
   * Declared as the project's RelativeImageView; the view with ID big_icon1 must be of that class
   * or a subclass, because the lookup result is cast to this type.
   */
  @NonNull
  public final RelativeImageView bigIcon1;

  @NonNull
  public final TextView goodsDetail;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView hdPixelSize;

  @NonNull
  public final TextView hdPixelSize1;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView ldPixelSize;

  @NonNull
  public final TextView ldPixelSize1;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView punchSize;

  @NonNull
  public final TextView punchSize1;

  /**
   * Private, so the only path to an instance is bind, where each argument has already been checked
   * against null.
   */
  private ItemDianziOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigIcon,
      @NonNull RelativeImageView bigIcon1, @NonNull TextView goodsDetail,
      @NonNull TextView goodsName, @NonNull TextView hdPixelSize, @NonNull TextView hdPixelSize1,
      @NonNull ImageView ivPhoto, @NonNull TextView ldPixelSize, @NonNull TextView ldPixelSize1,
      @NonNull TextView orderPrice, @NonNull TextView orderState, @NonNull TextView orderTitle,
      @NonNull TextView punchSize, @NonNull TextView punchSize1) {
    this.rootView = rootView;
    this.bigIcon = bigIcon;
    this.bigIcon1 = bigIcon1;
    this.goodsDetail = goodsDetail;
    this.goodsName = goodsName;
    this.hdPixelSize = hdPixelSize;
    this.hdPixelSize1 = hdPixelSize1;
    this.ivPhoto = ivPhoto;
    this.ldPixelSize = ldPixelSize;
    this.ldPixelSize1 = ldPixelSize1;
    this.orderPrice = orderPrice;
    this.orderState = orderState;
    this.orderTitle = orderTitle;
    this.punchSize = punchSize;
    this.punchSize1 = punchSize1;
  }

  /**
   * Returns the root exactly as given to bind, for callers that need to attach or measure the
   * whole item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDianziOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but attaches nothing, so the root receives layout parameters matching
   * parent's type. The explicit addView runs only for a true flag, which means parent has to be
   * non-null then.
   */
  @NonNull
  public static ItemDianziOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dianzi_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDianziOrderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // id lives outside the labeled block because every break leaves it holding the ID that failed.
    // The lines after the block read it to build the message.
    missingId: {
      id = R.id.big_icon;
      ImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is cast on assignment. A big_icon1 view of
      // the wrong class therefore throws a ClassCastException instead of taking the break.
      id = R.id.big_icon1;
      RelativeImageView bigIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon1 == null) {
        break missingId;
      }

      id = R.id.goods_detail;
      TextView goodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetail == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.hd_pixel_size;
      TextView hdPixelSize = ViewBindings.findChildViewById(rootView, id);
      if (hdPixelSize == null) {
        break missingId;
      }

      id = R.id.hd_pixel_size1;
      TextView hdPixelSize1 = ViewBindings.findChildViewById(rootView, id);
      if (hdPixelSize1 == null) {
        break missingId;
      }

      // Lookups follow the field order. If ivPhoto and order_state are both missing, ivPhoto is
      // the ID reported.
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ld_pixel_size;
      TextView ldPixelSize = ViewBindings.findChildViewById(rootView, id);
      if (ldPixelSize == null) {
        break missingId;
      }

      id = R.id.ld_pixel_size1;
      TextView ldPixelSize1 = ViewBindings.findChildViewById(rootView, id);
      if (ldPixelSize1 == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.punch_size;
      TextView punchSize = ViewBindings.findChildViewById(rootView, id);
      if (punchSize == null) {
        break missingId;
      }

      id = R.id.punch_size1;
      TextView punchSize1 = ViewBindings.findChildViewById(rootView, id);
      if (punchSize1 == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded. The root cast needs the layout's outer element
      // to be a LinearLayout.
      return new ItemDianziOrderBinding((LinearLayout) rootView, bigIcon, bigIcon1, goodsDetail,
          goodsName, hdPixelSize, hdPixelSize1, ivPhoto, ldPixelSize, ldPixelSize1, orderPrice,
          orderState, orderTitle, punchSize, punchSize1);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. For example,
    // a layout without hd_pixel_size1 yields a message ending in id/hd_pixel_size1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
