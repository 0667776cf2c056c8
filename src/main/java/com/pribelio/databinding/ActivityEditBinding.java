/*
 * Connects the activity_edit layout to typed view references. inflate builds the view tree and
 * passes it to bind, and bind can also be called directly on a tree that is already inflated. bind
 * casts the root, then looks up the app bar, the crop view and the toolbar by id, and packs them
 * into an immutable holder. If any of the three ids is missing, bind throws rather than returning
 * a partial holder.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.pribelio.R;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout activityEditHolder;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEditHolder, @NonNull AppBarLayout appbar,
      @NonNull CropImageView cropImageView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityEditHolder = activityEditHolder;
    this.appbar = appbar;
    this.cropImageView = cropImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false stops it from
    // attaching. Attachment then happens below only when asked for, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException even
    // when all three ids exist.
    RelativeLayout activityEditHolder = (RelativeLayout) rootView;

    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEditBinding((RelativeLayout) rootView, activityEditHolder, appbar, cropImageView,
          toolbar);
    }
    // id still holds the lookup that failed. For example, a missing crop_image_view gives a name
    // of the form package:id/crop_image_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
