/*
 * Exposes the four TextViews of the item_select_mdedia_photo_spec layout, under a LinearLayout
 * root, as final fields. inflate creates the view tree and always hands it to bind. bind resolves
 * the IDs in a fixed order and either returns a complete binding or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class ItemSelectMdediaPhotoSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView hdPixelSize;

  @NonNull
  public final TextView ldPixelSize;

  @NonNull
  public final TextView punchSize;

  private ItemSelectMdediaPhotoSpecBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileSize, @NonNull TextView hdPixelSize, @NonNull TextView ldPixelSize,
      @NonNull TextView punchSize) {
    this.rootView = rootView;
    this.fileSize = fileSize;
    this.hdPixelSize = hdPixelSize;
    this.ldPixelSize = ldPixelSize;
    this.punchSize = punchSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMdediaPhotoSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMdediaPhotoSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. attachToParent is honoured by the manual addView, which
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_select_mdedia_photo_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMdediaPhotoSpecBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the failing view. If
    // file_size is present but hd_pixel_size is absent, the search stops at the second lookup and
    // the message names hd_pixel_size.
    missingId: {
      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.hd_pixel_size;
      TextView hdPixelSize = ViewBindings.findChildViewById(rootView, id);
      if (hdPixelSize == null) {
        break missingId;
      }

      id = R.id.ld_pixel_size;
      TextView ldPixelSize = ViewBindings.findChildViewById(rootView, id);
      if (ldPixelSize == null) {
        break missingId;
      }

      id = R.id.punch_size;
      TextView punchSize = ViewBindings.findChildViewById(rootView, id);
      if (punchSize == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new ItemSelectMdediaPhotoSpecBinding((LinearLayout) rootView, fileSize, hdPixelSize,
          ldPixelSize, punchSize);
    }
    // Only reached via break; converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
