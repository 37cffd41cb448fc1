/*
 * Binds the item_select_media_banner layout: a LinearLayout root holding a Banner view from the
 * com.youth.banner library, exposed as bannerView. inflate builds the tree and passes it to bind.
 * bind finds the banner by ID and throws if it is absent, so the field is never null in a returned
 * binding.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;
import com.youth.banner.Banner;

public final class ItemSelectMediaBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  private ItemSelectMediaBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMediaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMediaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; attaching is left to addView, which fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_media_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMediaBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the block either returns at once or breaks with id still equal
    // to banner_view.
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; a different type throws ClassCastException.
      return new ItemSelectMediaBannerBinding((LinearLayout) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
