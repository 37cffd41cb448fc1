/*
 * Binds the activity_size_list layout's views to typed fields under a LinearLayoutCompat root: a
 * FrameLayout held as bannerContainer1, a RecyclerView, a title TextView and a toolbar. inflate
 * builds the layout and hands its root to bind. bind resolves the four ids in order and constructs
 * the binding only if every one resolves; otherwise a NullPointerException names the first
 * unresolved id.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class ActivitySizeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout bannerContainer1;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * bind is the only caller and has ruled out null for each view, so the NonNull annotations hold
   * for every instance.
   */
  private ActivitySizeListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout bannerContainer1, @NonNull RecyclerView listView,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.bannerContainer1 = bannerContainer1;
    this.listView = listView;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the returned view is always the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_size_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySizeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: with banner_container1 and listView found but tv_title absent, id holds
    // R.id.tv_title at the break and tv_toolbar is never looked up.
    missingId: {
      id = R.id.banner_container1;
      FrameLayout bannerContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer1 == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      return new ActivitySizeListBinding((LinearLayoutCompat) rootView, bannerContainer1, listView,
          tvTitle, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
