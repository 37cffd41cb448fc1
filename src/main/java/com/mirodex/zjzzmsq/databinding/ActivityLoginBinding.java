/*
 * Binds the activity_login layout, rooted at a ConstraintLayout, to typed views for an account
 * field, a code field, a code request text, a check box, a login button, a title image and an
 * agreement text. The root is exposed both through getRoot and as contentLayout. Both inflate
 * overloads call bind. bind takes contentLayout from the root without a lookup, then finds the
 * seven other views by id in field order. The private constructor runs only when none is missing;
 * otherwise a NullPointerException names the first missing id.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root into it. It never fails the
   * missing-view check.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgLoginTitle;

  @NonNull
  public final EditText loginAccount;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final TextView loginGetCode;

  @NonNull
  public final EditText loginVCode;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private: only bind builds instances, after every lookup succeeded.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgLoginTitle,
      @NonNull EditText loginAccount, @NonNull Button loginBtn, @NonNull CheckBox loginCheck,
      @NonNull TextView loginGetCode, @NonNull EditText loginVCode,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgLoginTitle = imgLoginTitle;
    this.loginAccount = loginAccount;
    this.loginBtn = loginBtn;
    this.loginCheck = loginCheck;
    this.loginGetCode = loginGetCode;
    this.loginVCode = loginVCode;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false; the parent only lends layout parameters, and attaching, if
    // asked for, happens below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // This is the first of seven id lookups. id is updated before each one, so the error path
      // can report which view was absent.
      id = R.id.img_login_title;
      ImageView imgLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginTitle == null) {
        break missingId;
      }

      id = R.id.login_account;
      EditText loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.login_get_code;
      TextView loginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetCode == null) {
        break missingId;
      }

      // Only reached after the first five lookups succeed. If login_VCode is missing,
      // tv_user_agreement is never looked up.
      id = R.id.login_VCode;
      EditText loginVCode = ViewBindings.findChildViewById(rootView, id);
      if (loginVCode == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as contentLayout, so both fields
      // refer to one view.
      return new ActivityLoginBinding((ConstraintLayout) rootView, contentLayout, imgLoginTitle,
          loginAccount, loginBtn, loginCheck, loginGetCode, loginVCode, tvUserAgreement);
    }
    // A missing login_btn reads "Missing required view with ID:
    // com.mirodex.zjzzmsq:id/login_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
