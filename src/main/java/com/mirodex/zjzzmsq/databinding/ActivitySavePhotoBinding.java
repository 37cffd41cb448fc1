/*
 * Binds the views of the activity_save_photo layout to typed fields so callers reach them without
 * their own lookups. Both inflate methods build the layout and then call bind, and bind also
 * accepts a root inflated elsewhere. bind looks up all eight required ids under the root in a
 * fixed order and passes them to the private constructor only when every lookup succeeds. The
 * first absent id ends the search and is reported in a NullPointerException. getRoot returns the
 * same root that bind received.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySavePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chongyinBtn;

  @NonNull
  public final MaterialButton dianziBtn;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final ConstraintLayout layoutBottomView;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * Private, so instances come only from bind after every view has been found; each field is set
   * once here and never reassigned.
   */
  private ActivitySavePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chongyinBtn, @NonNull MaterialButton dianziBtn,
      @NonNull TextView hintView, @NonNull ConstraintLayout layoutBottomView,
      @NonNull ImageView previewView, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.chongyinBtn = chongyinBtn;
    this.dianziBtn = dianziBtn;
    this.hintView = hintView;
    this.layoutBottomView = layoutBottomView;
    this.previewView = previewView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent rather than the layout's root, and bind would then search the wrong view. The parent
    // still supplies layout parameters. The manual addView afterwards needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavePhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if chongyin_btn is found but dianzi_btn is not, id still holds R.id.dianzi_btn at
    // the break, so that id is the one reported and the later six lookups are skipped.
    missingId: {
      id = R.id.chongyin_btn;
      MaterialButton chongyinBtn = ViewBindings.findChildViewById(rootView, id);
      if (chongyinBtn == null) {
        break missingId;
      }

      id = R.id.dianzi_btn;
      MaterialButton dianziBtn = ViewBindings.findChildViewById(rootView, id);
      if (dianziBtn == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_View;
      ConstraintLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.preview_view;
      ImageView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after all lookups succeed.
      return new ActivitySavePhotoBinding((ConstraintLayout) rootView, chongyinBtn, dianziBtn,
          hintView, layoutBottomView, previewView, tvRight, tvTitle, tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
