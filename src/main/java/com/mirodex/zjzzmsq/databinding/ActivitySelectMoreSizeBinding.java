/*
 * Binds the four views of the activity_select_more_size_ layout to typed fields under a
 * LinearLayoutCompat root: a RecyclerView, a button, a title TextView and a toolbar. inflate
 * builds the layout and defers to bind. bind finds each id in order and builds the binding only
 * when none is missing; otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySelectMoreSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialButton sureBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * Only bind calls this, after checking every view against null, so each public field holds a
   * found view for the life of the binding.
   */
  private ActivitySelectMoreSizeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView listView, @NonNull MaterialButton sureBtn, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.sureBtn = sureBtn;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMoreSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMoreSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root that bind needs; when
    // attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_select_more_size_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMoreSizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if listView is found but sure_btn is not, the break leaves id at R.id.sure_btn, and
    // tv_title and tv_toolbar are not searched.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      MaterialButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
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

      // The cast requires the layout's root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ActivitySelectMoreSizeBinding((LinearLayoutCompat) rootView, listView, sureBtn,
          tvTitle, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
