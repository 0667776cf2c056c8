/*
 * Binds the adapter_sub_photos layout, whose root is a SquareLayout. inflate creates the tree and
 * hands its root to bind. bind finds three child views by id, throwing on the first missing one.
 * The frame field needs no lookup because it is the root itself.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.imagepicker.utils.SquareLayout;
import com.pribelio.R;

public final class AdapterSubPhotosBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final FrameLayout disablestate;

  /**
   * The same object as rootView. bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SquareLayout frame;

  @NonNull
  public final RelativeLayout gridrl;

  @NonNull
  public final ImageView ivImage;

  private AdapterSubPhotosBinding(@NonNull SquareLayout rootView,
      @NonNull FrameLayout disablestate, @NonNull SquareLayout frame, @NonNull RelativeLayout gridrl,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.disablestate = disablestate;
    this.frame = frame;
    this.gridrl = gridrl;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_sub_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubPhotosBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id tracks the lookup in progress, so a break names the id that failed. For example, a
    // missing gridrl is reported and iv_image is never checked.
    missingId: {
      id = R.id.disablestate;
      FrameLayout disablestate = rootView.findViewById(id);
      if (disablestate == null) {
        break missingId;
      }

      // No lookup and no null check, since the root always exists. The cast throws
      // ClassCastException if the root is not a SquareLayout. id is left unchanged, and it is
      // reassigned before the next break.
      SquareLayout frame = (SquareLayout) rootView;

      id = R.id.gridrl;
      RelativeLayout gridrl = rootView.findViewById(id);
      if (gridrl == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and frame end up referring to one object.
      return new AdapterSubPhotosBinding((SquareLayout) rootView, disablestate, frame, gridrl,
          ivImage);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
