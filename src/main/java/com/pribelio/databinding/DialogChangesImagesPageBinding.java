/*
 * Binds the views of the changes-images dialog layout, which has a FrameLayout root, to typed
 * public fields. Every instance comes from bind, called directly or by the inflate overloads once
 * the layout is read. bind resolves seven children by id in a fixed order, stops at the first that
 * is absent and throws an exception naming it. The root serves twice: as the value of getRoot and
 * as layoutCloseDialog.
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

public final class DialogChangesImagesPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holds the same object as the root, so a listener or change set through it applies to the whole
   * dialog view.
   */
  @NonNull
  public final FrameLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llbtnback;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvTitle;

  private DialogChangesImagesPageBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnYes, @NonNull ImageView imgClose,
      @NonNull FrameLayout layoutCloseDialog, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout llbtnback, @NonNull TextView tvAlert, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnYes = btnYes;
    this.imgClose = imgClose;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutMain = layoutMain;
    this.llbtnback = llbtnback;
    this.tvAlert = tvAlert;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root comes back detached, and its layout attributes from the XML
   * get no params because no parent supplies them.
   */
  @NonNull
  public static DialogChangesImagesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangesImagesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_changes_images_page, parent, false);
    // Attaching here rather than in the inflater means bind always receives the layout's own root,
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangesImagesPageBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // No lookup or null check here, because the close layer is the root view itself, cast to
      // FrameLayout. A root of any other type throws ClassCastException at this point.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChangesImagesPageBinding((FrameLayout) rootView, btnCancle, btnYes, imgClose,
          layoutCloseDialog, layoutMain, llbtnback, tvAlert, tvTitle);
    }
    // Only reached through a break, when id holds the missing view's id. Callers that want to
    // handle this failure must catch NullPointerException, the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
