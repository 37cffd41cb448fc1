/*
 * Binds item_chongying_order, whose RelativeLayout root contains eleven looked-up views:
 * add_version and first_version with their price texts, ivPhoto, llCount, and the text views
 * tvAdd, tvCount, tvSize, tvSub and tvTitle. inflate builds the tree and passes it to bind, which
 * checks the ids in order and calls the private constructor only when all are present. The root is
 * exposed twice, through getRoot and through the public field rootView, and both refer to the same
 * view.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class ItemChongyingOrderBinding implements ViewBinding {
  /**
   * Backs getRoot. Its name differs from the public field rootView, yet bind passes the same
   * object to both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayoutCompat addVersion;

  @NonNull
  public final TextView addVersionPrice;

  @NonNull
  public final LinearLayoutCompat firstVersion;

  @NonNull
  public final TextView firstVersionPrice;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayoutCompat llCount;

  /**
   * A public handle to the root. bind stores the cast root here as well, so this field and
   * getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first and eighth arguments are both RelativeLayouts. bind passes the same root for each,
   * so swapping them changes nothing today, but a caller passing different views would make
   * getRoot and rootView disagree.
   */
  private ItemChongyingOrderBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayoutCompat addVersion, @NonNull TextView addVersionPrice,
      @NonNull LinearLayoutCompat firstVersion, @NonNull TextView firstVersionPrice,
      @NonNull ImageView ivPhoto, @NonNull LinearLayoutCompat llCount,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAdd, @NonNull TextView tvCount,
      @NonNull TextView tvSize, @NonNull TextView tvSub, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.addVersion = addVersion;
    this.addVersionPrice = addVersionPrice;
    this.firstVersion = firstVersion;
    this.firstVersionPrice = firstVersionPrice;
    this.ivPhoto = ivPhoto;
    this.llCount = llCount;
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvSize = tvSize;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemChongyingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters. When attachToParent is true, the root is added
   * with addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemChongyingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chongying_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order listed. For example, a layout missing both tvCount and tvTitle
   * reports tvCount.
   */
  @NonNull
  public static ItemChongyingOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.add_version;
      LinearLayoutCompat addVersion = ViewBindings.findChildViewById(rootView, id);
      if (addVersion == null) {
        break missingId;
      }

      id = R.id.add_version_price;
      TextView addVersionPrice = ViewBindings.findChildViewById(rootView, id);
      if (addVersionPrice == null) {
        break missingId;
      }

      id = R.id.first_version;
      LinearLayoutCompat firstVersion = ViewBindings.findChildViewById(rootView, id);
      if (firstVersion == null) {
        break missingId;
      }

      id = R.id.first_version_price;
      TextView firstVersionPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstVersionPrice == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayoutCompat llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      // The root is cast here, between the llCount and tvAdd lookups. A root that is not a
      // RelativeLayout therefore throws a ClassCastException before tvAdd through tvTitle are
      // searched, while a missing earlier view still produces its own NullPointerException first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument is a second cast of rootView and is the same reference as rootView_, so
      // getRoot() == rootView holds for every binding bind returns.
      return new ItemChongyingOrderBinding((RelativeLayout) rootView, addVersion, addVersionPrice,
          firstVersion, firstVersionPrice, ivPhoto, llCount, rootView_, tvAdd, tvCount, tvSize,
          tvSub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
