/*
 * Wraps an inflated dialog_remove_watermark layout in an object whose final fields hold its child
 * views, so callers use typed references instead of repeated lookups. Both inflate methods end in
 * bind, and bind can also be called on a view tree the caller already has. bind resolves every id
 * before the private constructor runs, so a built instance holds no null field. getRoot returns
 * the top view, and that same object is also stored as layoutCloseDialog.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pribelio.R;

public final class DialogRemoveWatermarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cvNo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llbtnback;

  @NonNull
  public final LottieAnimationView lockImage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlyRemove;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final ImageView watermark;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogRemoveWatermarkBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cvNo,
      @NonNull ImageView imgClose, @NonNull FrameLayout layoutCloseDialog,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout llbtnback,
      @NonNull LottieAnimationView lockImage, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlyRemove, @NonNull TextView tvNo, @NonNull TextView tvTitle,
      @NonNull TextView tvYes, @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.cvNo = cvNo;
    this.imgClose = imgClose;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutMain = layoutMain;
    this.llbtnback = llbtnback;
    this.lockImage = lockImage;
    this.pbLoading = pbLoading;
    this.rlyRemove = rlyRemove;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_remove_watermark, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static DialogRemoveWatermarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing the exception names only
      // the first: with both cv_no and watermark absent, it reports cv_no.
      id = R.id.cv_no;
      LinearLayout cvNo = rootView.findViewById(id);
      if (cvNo == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // No lookup here: the root itself fills layoutCloseDialog, so rootView must be a FrameLayout
      // or this cast throws ClassCastException.
      FrameLayout layoutCloseDialog = (FrameLayout) rootView;

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.llbtnback;
      LinearLayout llbtnback = rootView.findViewById(id);
      if (llbtnback == null) {
        break missingId;
      }

      id = R.id.lock_image;
      LottieAnimationView lockImage = rootView.findViewById(id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlyRemove;
      RelativeLayout rlyRemove = rootView.findViewById(id);
      if (rlyRemove == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = rootView.findViewById(id);
      if (watermark == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new DialogRemoveWatermarkBinding((FrameLayout) rootView, cvNo, imgClose,
          layoutCloseDialog, layoutMain, llbtnback, lockImage, pbLoading, rlyRemove, tvNo, tvTitle,
          tvYes, watermark);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
