/*
 * Binds the activity_process_photo layout, rooted in a ConstraintLayout, to typed fields for
 * thirteen child views. They include a RecyclerView, several ImageViews, TextViews, LinearLayouts
 * and RelativeLayouts, a SeekBar and a material TabLayout. Callers get a binding from either
 * inflate method, both of which inflate the tree and pass it to bind, or call bind with a root
 * they already have. bind looks up each child by id in the order the constructor takes them and
 * builds the binding only if none is missing. Otherwise it throws with the resource name of the
 * first absent view.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityProcessPhotoBinding implements ViewBinding {
  /**
   * Reachable through getRoot as a ConstraintLayout; bind casts the supplied root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so every instance has passed bind's thirteen presence checks.
   */
  private ActivityProcessPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView editListView, @NonNull ImageView editSliderRight,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout layoutBottomView,
      @NonNull LinearLayout layoutCancelBtn, @NonNull ImageView navLeftItem,
      @NonNull TextView navRight, @NonNull TextView navTitle, @NonNull RelativeLayout navView,
      @NonNull TextView numText, @NonNull RelativeLayout rlBar, @NonNull SeekBar sb,
      @NonNull TabLayout tabLayout) {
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
    this.rlBar = rlBar;
    this.sb = sb;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends layout params, and the addView below
    // attaches the root when asked, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_process_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the exception below.
    int id;
    // Lookups follow the constructor's argument order, so the earliest absent view wins: if
    // ivPhoto and tab_layout are both missing, the message names ivPhoto.
    missingId: {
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

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The id is referenced with its mixed case, layout_bottom_View, so the layout must keep that
      // exact spelling for this line to compile.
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
      // The view under tab_layout must be a material TabLayout; any other class fails the generic
      // lookup's cast with ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view; the root must be a
      // ConstraintLayout for the cast.
      return new ActivityProcessPhotoBinding((ConstraintLayout) rootView, editListView,
          editSliderRight, ivPhoto, layoutBottomView, layoutCancelBtn, navLeftItem, navRight,
          navTitle, navView, numText, rlBar, sb, tabLayout);
    }
    // Because each step sets id before searching, this resolves the name of the view that was not
    // found, giving a message that ends in, for example, id/nav_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
