/*
 * Exposes the custom-message dialog layout as typed fields, including admobNativeContainer,
 * frameAdContainer and layoutAdWarning. The inflate overloads read the layout and pass its root to
 * bind. bind looks up eight children by id, one after another. It builds the binding only when
 * each one is found; otherwise it throws with the missing id's name. The LinearLayout root doubles
 * as layoutCloseDialog.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class DialogCustomMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other field: a layout without admob_native_container fails in bind before
   * any later lookup runs.
   */
  @NonNull
  public final RelativeLayout admobNativeContainer;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final FrameLayout frameAdContainer;

  @NonNull
  public final LinearLayout layoutAdWarning;

  /**
   * Not a child but the root object itself, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llbtnback;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout admobNativeContainer, @NonNull Button btnYes,
      @NonNull FrameLayout frameAdContainer, @NonNull LinearLayout layoutAdWarning,
      @NonNull LinearLayout layoutCloseDialog, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout llbtnback, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.btnYes = btnYes;
    this.frameAdContainer = frameAdContainer;
    this.layoutAdWarning = layoutAdWarning;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutMain = layoutMain;
    this.llbtnback = llbtnback;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends its layout params here. The false flag keeps the inflater
    // from attaching, so root is the dialog's own top view.
    View root = inflater.inflate(R.layout.dialog_custom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below overwrites id before its null check, which lets the shared throw after the
    // block report the exact view that failed. For example, with admob_native_container, btnYes
    // and frame_ad_container present but layout_ad_warning absent, the break leaves id at
    // layout_ad_warning.
    missingId: {
      id = R.id.admob_native_container;
      RelativeLayout admobNativeContainer = rootView.findViewById(id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.frame_ad_container;
      FrameLayout frameAdContainer = rootView.findViewById(id);
      if (frameAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_ad_warning;
      LinearLayout layoutAdWarning = rootView.findViewById(id);
      if (layoutAdWarning == null) {
        break missingId;
      }

      // Taken from rootView without findViewById, so it needs no null check. This cast and the one
      // in the return must both succeed.
      LinearLayout layoutCloseDialog = (LinearLayout) rootView;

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

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded, and since the fields are final they keep these views for the
      // life of the binding.
      return new DialogCustomMessageBinding((LinearLayout) rootView, admobNativeContainer, btnYes,
          frameAdContainer, layoutAdWarning, layoutCloseDialog, layoutMain, llbtnback, tvMessage,
          tvTitle);
    }
    // getResourceName gives the resource's full name rather than the bare integer, and it runs
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
