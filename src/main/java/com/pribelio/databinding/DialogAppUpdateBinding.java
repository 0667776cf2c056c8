/*
 * Binds the dialog_app_update layout, whose LinearLayout root also serves as layoutCloseDialog.
 * The inflate overloads pass the inflated root to bind. bind finds the seven other required
 * children by id in order, stops at the first one missing and throws with its resource name, and
 * otherwise builds the instance. bind is the only path to the constructor, so all eight public
 * fields are non-null.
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

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout admobNativeContainer;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final FrameLayout frameAdContainer;

  @NonNull
  public final LinearLayout layoutAdWarning;

  /**
   * Same LinearLayout as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llbtnback;

  @NonNull
  public final TextView tvUpdateMessage;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private DialogAppUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout admobNativeContainer, @NonNull Button btnYes,
      @NonNull FrameLayout frameAdContainer, @NonNull LinearLayout layoutAdWarning,
      @NonNull LinearLayout layoutCloseDialog, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout llbtnback, @NonNull TextView tvUpdateMessage) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.btnYes = btnYes;
    this.frameAdContainer = frameAdContainer;
    this.layoutAdWarning = layoutAdWarning;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutMain = layoutMain;
    this.llbtnback = llbtnback;
    this.tvUpdateMessage = tvUpdateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view is reported by its resource name.
    int id;
    // Breaking out lands on the throw, with id still set to the failed lookup.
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

      // The root itself, so no id is assigned because no lookup happens. A root of any other type
      // throws a ClassCastException here.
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

      id = R.id.tvUpdateMessage;
      TextView tvUpdateMessage = rootView.findViewById(id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((LinearLayout) rootView, admobNativeContainer, btnYes,
          frameAdContainer, layoutAdWarning, layoutCloseDialog, layoutMain, llbtnback,
          tvUpdateMessage);
    }
    // Example: with no frame_ad_container child, id is R.id.frame_ad_container, and the message
    // ends in id/frame_ad_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
