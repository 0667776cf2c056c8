/*
 * Gives typed field access to the views of the dialog_exit_app layout, whose root must be a
 * LinearLayout. The inflate overloads build the tree and pass it to bind. bind looks up six
 * children by ID in a fixed order and reports the first absent one. Otherwise it builds the
 * binding with the root also stored as layoutCloseDialog, so that field and getRoot share one
 * object.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout admobNativeContainer;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final FrameLayout frameAdContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutAdWarning;

  /**
   * bind fills this with the root view rather than a child, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutMain;

  private DialogExitAppBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout admobNativeContainer, @NonNull Button btnYes,
      @NonNull FrameLayout frameAdContainer, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutAdWarning, @NonNull LinearLayout layoutCloseDialog,
      @NonNull LinearLayout layoutMain) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.btnYes = btnYes;
    this.frameAdContainer = frameAdContainer;
    this.imgClose = imgClose;
    this.layoutAdWarning = layoutAdWarning;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutMain = layoutMain;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container-specific layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only shapes layout params, and addView below does the
    // attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error below.
    int id;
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

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_ad_warning;
      LinearLayout layoutAdWarning = rootView.findViewById(id);
      if (layoutAdWarning == null) {
        break missingId;
      }

      // The root stands in for layoutCloseDialog. A root that is not a LinearLayout throws
      // ClassCastException here, but only after the first five lookups succeed.
      LinearLayout layoutCloseDialog = (LinearLayout) rootView;

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      return new DialogExitAppBinding((LinearLayout) rootView, admobNativeContainer, btnYes,
          frameAdContainer, imgClose, layoutAdWarning, layoutCloseDialog, layoutMain);
    }
    // Example: if admob_native_container is absent, the break comes at the first check, no other
    // view is searched, and the message names admob_native_container even if later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
