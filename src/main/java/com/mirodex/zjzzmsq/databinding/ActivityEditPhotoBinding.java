/*
 * Binds the activity_edit_photo layout, rooted at a ConstraintLayout, to fourteen typed view
 * fields. Among them are a RecyclerView, a TabLayout, a SeekBar, several navigation text and image
 * views, and a RelativeImageView. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up every field's view by id in declaration order and only then calls the
 * private constructor. An instance therefore exists only when all fourteen views are present, and
 * the first missing one aborts binding with a NullPointerException naming its id.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;
import com.mirodex.zjzzmsq.ui.view.RelativeImageView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityEditPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the layout ids in camel case. For example, edit_list_view becomes editListView
   * and layout_bottom_View becomes layoutBottomView.
   */
  @NonNull
  public final RecyclerView editListView;

  @NonNull
  public final ImageView editSliderRight;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutCancelBtn;

  @NonNull
  public final ImageView navLeftItem;

  @NonNull
  public final TextView navRight;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final TextView numText;

  /**
   * Typed as the app's own RelativeImageView, so the view with id relativeIv in the layout must be
   * that class for the assignment in bind to hold.
   */
  @NonNull
  public final RelativeImageView relativeIv;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView editListView, @NonNull ImageView editSliderRight,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout layoutBottomView,
      @NonNull LinearLayout layoutCancelBtn, @NonNull ImageView navLeftItem,
      @NonNull TextView navRight, @NonNull TextView navTitle, @NonNull RelativeLayout navView,
      @NonNull TextView numText, @NonNull RelativeImageView relativeIv,
      @NonNull RelativeLayout rlBar, @NonNull SeekBar sb, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.editListView = editListView;
    this.editSliderRight = editSliderRight;
    this.ivPhoto = ivPhoto;
    this.layoutBottomView = layoutBottomView;
    this.layoutCancelBtn = layoutCancelBtn;
    this.navLeftItem = navLeftItem;
    this.navRight = navRight;
    this.navTitle = navTitle;
    this.navView = navView;
    this.numText = numText;
    this.relativeIv = relativeIv;
    this.rlBar = rlBar;
    this.sb = sb;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root itself; the fields above are views found beneath it, not
    // copies.
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment. The caller must place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent. The parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The fourteen lookups follow field declaration order, and each stores its id first so a
      // failure can be reported by name.
      id = R.id.edit_list_view;
      RecyclerView editListView = ViewBindings.findChildViewById(rootView, id);
      if (editListView == null) {
        break missingId;
      }

      id = R.id.edit_slider_right;
      ImageView editSliderRight = ViewBindings.findChildViewById(rootView, id);
      if (editSliderRight == null) {
        break missingId;
      }

      // A lookup that returns null jumps straight past the constructor call. The views after it,
      // such as layout_bottom_View here, are then never searched for.
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_bottom_View;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_cancel_btn;
      LinearLayout layoutCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelBtn == null) {
        break missingId;
      }

      // The three nav_ lookups and nav_view run one after another. A layout that drops the
      // navigation bar fails on nav_left_item, the first of them.
      id = R.id.nav_left_item;
      ImageView navLeftItem = ViewBindings.findChildViewById(rootView, id);
      if (navLeftItem == null) {
        break missingId;
      }

      id = R.id.nav_right;
      TextView navRight = ViewBindings.findChildViewById(rootView, id);
      if (navRight == null) {
        break missingId;
      }

      id = R.id.nav_title;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.nav_view;
      RelativeLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // This lookup's result is assigned to a RelativeImageView variable. A view with this id of
      // another class would fail the implied cast, not the null check.
      id = R.id.relativeIv;
      RelativeImageView relativeIv = ViewBindings.findChildViewById(rootView, id);
      if (relativeIv == null) {
        break missingId;
      }

      id = R.id.rlBar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The cast requires the root to
      // be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityEditPhotoBinding((ConstraintLayout) rootView, editListView,
          editSliderRight, ivPhoto, layoutBottomView, layoutCancelBtn, navLeftItem, navRight,
          navTitle, navView, numText, relativeIv, rlBar, sb, tabLayout);
    }
    // A missing tab_layout gives "Missing required view with ID:
    // com.mirodex.zjzzmsq:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's result non-null. Only the earliest missing view is named, even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
