/*
 * Binds the dialog_change_music_screen layout, a FrameLayout root with two buttons, a close icon
 * and two text views. bind looks up each required child by id in a fixed order and throws, naming
 * the first missing one. Otherwise it builds the instance, reusing the root as layoutCloseDialog.
 * Both inflate overloads end in bind, so every field of an instance is set.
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

import com.pribelio.R;

public final class DialogChangeMusicScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llbtnback;

  @NonNull
  public final TextView tvAlert;

  /**
   * Typed Button, and findViewById's result is cast to it in bind, so the view under the tvCancel
   * id must be a Button.
   */
  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeMusicScreenBinding(@NonNull FrameLayout rootView, @NonNull Button btnYes,
      @NonNull ImageView imgClose, @NonNull FrameLayout layoutCloseDialog,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout llbtnback, @NonNull TextView tvAlert,
      @NonNull Button tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.imgClose = imgClose;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutMain = layoutMain;
    this.llbtnback = llbtnback;
    this.tvAlert = tvAlert;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeMusicScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeMusicScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only when requested, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_change_music_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeMusicScreenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view is reported by its resource name.
    int id;
    // A null lookup breaks out to the throw, skipping the remaining lookups.
    missingId: {
      id = R.id.btnYes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // Root reused without a lookup, so only the cast can fail here, for a non-FrameLayout root.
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

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChangeMusicScreenBinding((FrameLayout) rootView, btnYes, imgClose,
          layoutCloseDialog, layoutMain, llbtnback, tvAlert, tvCancel, tvTitle);
    }
    // Example: if tv_alert is absent, id holds R.id.tv_alert, so the message ends in id/tv_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
