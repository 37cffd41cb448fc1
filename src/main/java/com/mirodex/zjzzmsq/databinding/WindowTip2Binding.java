/*
 * Binds the window_tip2 layout, a LinearLayoutCompat root with one required TextView, tvSure. Both
 * inflate overloads funnel into bind. bind resolves tvSure by ID or throws a NullPointerException
 * naming it.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class WindowTip2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvSure;

  private WindowTip2Binding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters unless attachToParent is true. In that
    // case it must be non-null.
    View root = inflater.inflate(R.layout.window_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTip2Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the constructor to the error path, with id still set to tvSure.
    missingId: {
      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root view must be a LinearLayoutCompat for this cast to succeed.
      return new WindowTip2Binding((LinearLayoutCompat) rootView, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
