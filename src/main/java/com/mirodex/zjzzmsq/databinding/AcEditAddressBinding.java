/*
 * Binds the ac_edit_address layout, whose root is a LinearLayout, to eight required descendant
 * views and to the root itself, all held in public final fields. Both inflate overloads build the
 * view tree and then pass it to bind. bind looks up each view by resource ID and calls the private
 * constructor only after every lookup succeeds. As a result, a returned binding never has a null
 * field, and the caller reads widgets straight from the fields.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class AcEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root. bind assigns the cast root here instead of searching for
   * a child, so this field and getRoot() return one LinearLayout and no ID is checked for it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText deliveryDetailAddress;

  @NonNull
  public final EditText deliveryName;

  @NonNull
  public final EditText deliveryPhone;

  @NonNull
  public final EditText deliveryRegion;

  @NonNull
  public final LinearLayoutCompat llArea;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * The constructor is private, so every instance comes through bind, which has already rejected
   * null for each argument.
   */
  private AcEditAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull EditText deliveryDetailAddress, @NonNull EditText deliveryName,
      @NonNull EditText deliveryPhone, @NonNull EditText deliveryRegion,
      @NonNull LinearLayoutCompat llArea, @NonNull Button saveBtn, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deliveryDetailAddress = deliveryDetailAddress;
    this.deliveryName = deliveryName;
    this.deliveryPhone = deliveryPhone;
    this.deliveryRegion = deliveryRegion;
    this.llArea = llArea;
    this.saveBtn = saveBtn;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, and the view is added by hand
   * afterwards. The parent therefore only lends layout parameters unless attachToParent is true.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static AcEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it holding the ID that was not found.
    // Only the first absent view, in the order of these checks, is reported.
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a LinearLayout fails
      // with ClassCastException instead of the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = R.id.delivery_detail_address;
      EditText deliveryDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailAddress == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      EditText deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      EditText deliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.delivery_region;
      EditText deliveryRegion = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRegion == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayoutCompat llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      return new AcEditAddressBinding((LinearLayout) rootView, contentLayout,
          deliveryDetailAddress, deliveryName, deliveryPhone, deliveryRegion, llArea, saveBtn,
          tvTitle, tvToolbar);
    }
    // getResourceName turns the int ID into a package:type/entry string. For example, if save_btn
    // is absent, the message ends in com.mirodex.zjzzmsq:id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
