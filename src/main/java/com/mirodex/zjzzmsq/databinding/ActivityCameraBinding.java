/*
 * Binds the activity_camera layout, rooted at a ConstraintLayout, to twelve required views, among
 * them a CameraX PreviewView and two MaterialButtons. inflate creates the tree from the layout
 * resource and defers to bind. bind resolves every child by ID in declaration order. The private
 * constructor runs only after all twelve are found, so each public field is non-null. getRoot
 * hands back the ConstraintLayout with its concrete type.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumIcon;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSure;

  @NonNull
  public final LinearLayout cameraHelper;

  @NonNull
  public final ImageView cameraTaking;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout layoutBottomView;

  /**
   * This field has the same type as the root, but it is found by its own ID among the root's
   * descendants. It is therefore a separate view from getRoot().
   */
  @NonNull
  public final ConstraintLayout llSure;

  @NonNull
  public final ImageView navLeftItem;

  @NonNull
  public final RelativeLayout navView;

  /**
   * The binding only stores this reference; nothing in this class starts or configures a camera
   * preview.
   */
  @NonNull
  public final PreviewView previewView;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView albumIcon,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSure,
      @NonNull LinearLayout cameraHelper, @NonNull ImageView cameraTaking,
      @NonNull ImageView ivCamera, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout layoutBottomView, @NonNull ConstraintLayout llSure,
      @NonNull ImageView navLeftItem, @NonNull RelativeLayout navView,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.albumIcon = albumIcon;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.cameraHelper = cameraHelper;
    this.cameraTaking = cameraTaking;
    this.ivCamera = ivCamera;
    this.ivPhoto = ivPhoto;
    this.layoutBottomView = layoutBottomView;
    this.llSure = llSure;
    this.navLeftItem = navLeftItem;
    this.navView = navView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload calls the three-argument inflate with a null parent and false, so the addView
    // branch is never taken on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout_ attributes get matching LayoutParams only when a non-null parent is
    // supplied, even though the view is not attached here.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from album_icon to previewView. id is reassigned before each
    // one so that, after a break, it names exactly the view that was not found.
    missingId: {
      id = R.id.album_icon;
      ImageView albumIcon = ViewBindings.findChildViewById(rootView, id);
      if (albumIcon == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      MaterialButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.camera_helper;
      LinearLayout cameraHelper = ViewBindings.findChildViewById(rootView, id);
      if (cameraHelper == null) {
        break missingId;
      }

      id = R.id.camera_taking;
      ImageView cameraTaking = ViewBindings.findChildViewById(rootView, id);
      if (cameraTaking == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_bottom_View;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.llSure;
      ConstraintLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.nav_left_item;
      ImageView navLeftItem = ViewBindings.findChildViewById(rootView, id);
      if (navLeftItem == null) {
        break missingId;
      }

      id = R.id.nav_view;
      RelativeLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // previewView is checked last. A layout missing only this view still runs all eleven earlier
      // lookups before throwing.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root cast comes after the lookups. A wrong root type therefore fails here with
      // ClassCastException rather than through the missing-view path.
      return new ActivityCameraBinding((ConstraintLayout) rootView, albumIcon, btnCancel, btnSure,
          cameraHelper, cameraTaking, ivCamera, ivPhoto, layoutBottomView, llSure, navLeftItem,
          navView, previewView);
    }
    // The int ID is turned into a package:type/entry name. For example, the message ends in
    // id/nav_view when that lookup failed. getResourceName throws Resources.NotFoundException for
    // an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
