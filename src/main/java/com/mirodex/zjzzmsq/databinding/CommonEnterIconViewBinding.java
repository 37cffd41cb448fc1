/*
 * Binds the common_enter_icon_view layout, whose root LinearLayout is exposed both by getRoot and
 * as layoutCenterView, plus the ivArrow image found inside it; inflate builds the tree and
 * delegates to bind.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class CommonEnterIconViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as rootView, since bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutCenterView;

  private CommonEnterIconViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutCenterView) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutCenterView = layoutCenterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEnterIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEnterIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the branch below does the adding and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_enter_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEnterIconViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // With no lookup at this step, ivArrow is the only id the exception can name; a root that is
      // not a LinearLayout fails this cast with a ClassCastException.
      LinearLayout layoutCenterView = (LinearLayout) rootView;

      return new CommonEnterIconViewBinding((LinearLayout) rootView, ivArrow, layoutCenterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
