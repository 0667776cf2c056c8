/*
 * Gives typed field access to the views of the dialog_layout_premium layout, whose root must be a
 * FrameLayout. The inflate overloads build the tree from that layout and pass it to bind. bind
 * checks ten children by ID in a fixed order, uses the root itself as layoutCloseDialog, and
 * throws naming the first missing child. When all ten are found, it builds the binding through the
 * private constructor. The fields include a Lottie animation view and a ProgressBar beside plain
 * layouts and texts.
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

public final class DialogLayoutPremiumBinding implements ViewBinding {
  /**
   * This is the same object as layoutCloseDialog; outside code reaches it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cvNo;

  @NonNull
  public final RelativeLayout cvYes;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is the root view, not a child; bind stores it here without any lookup.
   */
  @NonNull
  public final FrameLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llbtnback;

  /**
   * This is typed as Lottie's LottieAnimationView, so callers get that library's animation methods
   * on it directly.
   */
  @NonNull
  public final LottieAnimationView lockImage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private DialogLayoutPremiumBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cvNo,
      @NonNull RelativeLayout cvYes, @NonNull ImageView imgClose,
      @NonNull FrameLayout layoutCloseDialog, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout llbtnback, @NonNull LottieAnimationView lockImage,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvNo, @NonNull TextView tvTitle,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.cvNo = cvNo;
    this.cvYes = cvYes;
    this.imgClose = imgClose;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutMain = layoutMain;
    this.llbtnback = llbtnback;
    this.lockImage = lockImage;
    this.pbLoading = pbLoading;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent or attaching, so no container-derived layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below does the attaching and fails when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_layout_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPremiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error below.
    int id;
    missingId: {
      id = R.id.cv_no;
      LinearLayout cvNo = rootView.findViewById(id);
      if (cvNo == null) {
        break missingId;
      }

      id = R.id.cv_yes;
      RelativeLayout cvYes = rootView.findViewById(id);
      if (cvYes == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a FrameLayout throws
      // ClassCastException, but only after cv_no, cv_yes and imgClose were found.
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
      // The findViewById result is cast to LottieAnimationView on assignment. A view with this ID
      // of another type throws ClassCastException instead of taking the missing-view path.
      LottieAnimationView lockImage = rootView.findViewById(id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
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

      return new DialogLayoutPremiumBinding((FrameLayout) rootView, cvNo, cvYes, imgClose,
          layoutCloseDialog, layoutMain, llbtnback, lockImage, pbLoading, tvNo, tvTitle, tvYes);
    }
    // Example: if cv_yes alone is absent, the second check breaks out with id set to R.id.cv_yes,
    // so the message names cv_yes and none of the later eight lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
