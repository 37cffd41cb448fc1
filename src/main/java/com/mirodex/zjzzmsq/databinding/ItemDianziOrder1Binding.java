/*
 * Binds the item_dianzi_order1 layout, a LinearLayout root holding fourteen required children: two
 * ImageViews, one RelativeImageView and eleven TextViews. Both inflate overloads end in bind,
 * which resolves every child by ID before the private constructor stores them in final public
 * fields. A caller therefore gets either a binding whose fields are all set or an exception naming
 * the first ID that could not be found. No partially filled binding can exist.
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

public final class ItemDianziOrder1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigIcon;

  /**
   * Typed as the project's RelativeImageView, so the view carrying big_icon1 in the layout must be
   * that class or a subclass of it.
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
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ItemDianziOrder1Binding(@NonNull LinearLayout rootView, @NonNull ImageView bigIcon,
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
   * Returns the same root object that was passed to bind; this is the view a caller places into a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDianziOrder1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, which lets parent supply its layout
   * parameters. It is then added with addView only when attachToParent is true, so that case needs
   * a non-null parent.
   */
  @NonNull
  public static ItemDianziOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dianzi_order1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDianziOrder1Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup returned null. The code after the block turns that ID into a readable name.
    missingId: {
      id = R.id.big_icon;
      ImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      // The assignment casts the generic result of findChildViewById, so a view with this ID but
      // of another class fails with a ClassCastException rather than yielding null.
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

      // Reached only when all fourteen lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemDianziOrder1Binding((LinearLayout) rootView, bigIcon, bigIcon1, goodsDetail,
          goodsName, hdPixelSize, hdPixelSize1, ivPhoto, ldPixelSize, ldPixelSize1, orderPrice,
          orderState, orderTitle, punchSize, punchSize1);
    }
    // getResourceName gives a full name such as package:id/goods_name. So when goods_name and
    // punch_size are both absent, the message names goods_name, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
