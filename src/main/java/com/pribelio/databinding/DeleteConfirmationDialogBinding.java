/*
 * Binds the delete_confirmation_dialog layout: a FrameLayout root holding two buttons, an
 * animation view, a close icon and text. Inflation goes through bind, which looks up each required
 * child by id. It builds the instance only if all of them are found, and otherwise throws with the
 * first missing id. The root view itself also fills the layoutCloseDialog field, so that field and
 * getRoot return the same object.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pribelio.R;

public final class DeleteConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LottieAnimationView deleteImg;

  @NonNull
  public final ImageView imgClose;

  /**
   * Same object as rootView; bind assigns it from the root instead of a lookup.
   */
  @NonNull
  public final FrameLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llbtnback;

  @NonNull
  public final TextView tvTitle;

  private DeleteConfirmationDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnYes, @NonNull LottieAnimationView deleteImg, @NonNull ImageView imgClose,
      @NonNull FrameLayout layoutCloseDialog, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout llbtnback, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnYes = btnYes;
    this.deleteImg = deleteImg;
    this.imgClose = imgClose;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutMain = layoutMain;
    this.llbtnback = llbtnback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own root view; a parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.delete_confirmation_dialog, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteConfirmationDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view is reported by its resource name.
    int id;
    // Any missing child breaks out of the block, with id still set to that child's id.
    missingId: {
      id = R.id.btnCancle;
      Button btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.deleteImg;
      LottieAnimationView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used as the close-dialog layout, and id is left
      // unchanged. Nothing here can break to the throw; only the cast can fail, with a
      // ClassCastException for a non-FrameLayout root.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DeleteConfirmationDialogBinding((FrameLayout) rootView, btnCancle, btnYes,
          deleteImg, imgClose, layoutCloseDialog, layoutMain, llbtnback, tvTitle);
    }
    // Example: with no tv_title child, id equals R.id.tv_title, so the exception names id/tv_title
    // even though the field is called tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
