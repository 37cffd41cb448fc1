/*
 * Wraps the inflated item_order_send_cell layout, a ConstraintLayout root with seven child views,
 * in an object that exposes each child as a final field. Both inflate overloads end in bind, which
 * looks up every child by ID. It either builds the binding or throws naming the first missing ID,
 * so a returned instance never holds a null view. The fields are set once in the private
 * constructor, and the root stays reachable through getRoot.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class ItemOrderSendCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomLine, tempLine and topLine are typed as plain View, so only View methods such as
   * visibility are usable on them without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView sendContent;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final TextView sendStatus;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final View tempLine;

  @NonNull
  public final View topLine;

  private ItemOrderSendCellBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView sendContent, @NonNull ImageView sendIcon, @NonNull TextView sendStatus,
      @NonNull TextView sendTime, @NonNull View tempLine, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.sendContent = sendContent;
    this.sendIcon = sendIcon;
    this.sendStatus = sendStatus;
    this.sendTime = sendTime;
    this.tempLine = tempLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSendCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is neither attached nor given LayoutParams built
    // for a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSendCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attachment is
    // always false here and is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_send_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSendCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // ID that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.send_content;
      TextView sendContent = ViewBindings.findChildViewById(rootView, id);
      if (sendContent == null) {
        break missingId;
      }

      id = R.id.send_icon;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.send_status;
      TextView sendStatus = ViewBindings.findChildViewById(rootView, id);
      if (sendStatus == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.temp_line;
      View tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemOrderSendCellBinding((ConstraintLayout) rootView, bottomLine, sendContent,
          sendIcon, sendStatus, sendTime, tempLine, topLine);
    }
    // Reached only through a break. The resource name turns the int ID into readable text, so a
    // missing send_time is reported as the package name followed by :id/send_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
