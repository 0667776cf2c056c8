/*
 * Binds the detailedimage layout, a RelativeLayout root with one required image child. bind looks
 * up that child and, if it is absent, throws with its resource name; otherwise it builds the
 * instance. The root itself also fills the full field.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class DetailedimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigimage;

  /**
   * Same object as the root, so getRoot and full return one view.
   */
  @NonNull
  public final RelativeLayout full;

  private DetailedimageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigimage,
      @NonNull RelativeLayout full) {
    this.rootView = rootView;
    this.bigimage = bigimage;
    this.full = full;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachment happens below only when requested, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.detailedimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedimageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bigimage;
      ImageView bigimage = rootView.findViewById(id);
      if (bigimage == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so nothing here can break to the throw. Only the
      // cast can fail, with a ClassCastException for a non-RelativeLayout root.
      RelativeLayout full = (RelativeLayout) rootView;

      return new DetailedimageBinding((RelativeLayout) rootView, bigimage, full);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
