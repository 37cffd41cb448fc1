/*
 * Exposes the eight child views of layout_dialog_service, a LinearLayout root containing a nested
 * LinearLayout and seven TextViews, as final fields. inflate creates the tree, attaches it only on
 * request, and passes it to bind, which resolves every ID in declaration order. All eight lookups
 * must succeed before the private constructor runs. The first ID not found stops the search and
 * becomes part of a NullPointerException message.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class LayoutDialogServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * checkLin is itself a LinearLayout found by ID below the root, distinct from the root held in
   * rootView.
   */
  @NonNull
  public final LinearLayout checkLin;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView splashPolicyDeclareContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView user;

  private LayoutDialogServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkLin, @NonNull TextView privacy,
      @NonNull TextView splashPolicyDeclareContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvExplain, @NonNull TextView tvTitle,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.checkLin = checkLin;
    this.privacy = privacy;
    this.splashPolicyDeclareContent = splashPolicyDeclareContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams. Attaching happens in the addView below, which throws on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from check_lin to user, and id always holds the ID of the lookup in progress. So
    // a missing tvConfirm, for example, is reported even if later views such as tvTitle are also
    // missing.
    missingId: {
      id = R.id.check_lin;
      LinearLayout checkLin = ViewBindings.findChildViewById(rootView, id);
      if (checkLin == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.splash_policy_declare_content;
      TextView splashPolicyDeclareContent = ViewBindings.findChildViewById(rootView, id);
      if (splashPolicyDeclareContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new LayoutDialogServiceBinding((LinearLayout) rootView, checkLin, privacy,
          splashPolicyDeclareContent, tvCancel, tvConfirm, tvExplain, tvTitle, user);
    }
    // Only reached via break; the message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
