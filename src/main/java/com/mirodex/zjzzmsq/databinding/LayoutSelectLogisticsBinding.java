/*
 * Binds layout_select_logistics, a LinearLayoutCompat root with one RecyclerView exposed as myRv.
 * inflate builds the tree and defers to bind, which finds the RecyclerView by ID below the root.
 * It throws naming the ID if the view is absent, so myRv is never null in a returned binding.
 */
package com.mirodex.zjzzmsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzzmsq.R;

public final class LayoutSelectLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView myRv;

  private LayoutSelectLogisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView myRv) {
    this.rootView = rootView;
    this.myRv = myRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the optional attach is done by addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_select_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectLogisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Single lookup, so any break reports myRv.
      id = R.id.myRv;
      RecyclerView myRv = ViewBindings.findChildViewById(rootView, id);
      if (myRv == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayoutCompat; another type throws ClassCastException.
      return new LayoutSelectLogisticsBinding((LinearLayoutCompat) rootView, myRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
