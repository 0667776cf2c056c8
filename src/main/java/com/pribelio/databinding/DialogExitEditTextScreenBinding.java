/*
 * Gives typed field access to the views of the dialog_exit_edit_text_screen layout, with a
 * FrameLayout root. Each inflate overload builds the tree from that layout and hands it to bind.
 * bind resolves seven children by ID in order, uses the root itself as layoutCloseDialog, and
 * throws naming the first child it cannot find. bind may also be applied to a tree inflated by
 * other code.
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

public final class DialogExitEditTextScreenBinding implements ViewBinding {
  /**
   * This is the same object as layoutCloseDialog, exposed publicly only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imgClose;

  /**
   * bind assigns the root view here, so no lookup is needed and the field can never differ from
   * getRoot.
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
  public final Button tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogExitEditTextScreenBinding(@NonNull FrameLayout rootView, @NonNull Button btnYes,
      @NonNull ImageView imgClose, @NonNull FrameLayout layoutCloseDialog,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout llbtnback,
      @NonNull TextView tvAlert, @NonNull Button tvCancel, @NonNull TextView tvTitle) {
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

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitEditTextScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied and nothing is attached, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitEditTextScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive matching layout params while attachToParent
    // stays false. The attach, if asked for, comes from addView below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_exit_edit_text_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitEditTextScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error below.
    int id;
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

      // The root is cast rather than searched for. A root that is not a FrameLayout throws
      // ClassCastException here, but only once btnYes and imgClose have been found.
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

      return new DialogExitEditTextScreenBinding((FrameLayout) rootView, btnYes, imgClose,
          layoutCloseDialog, layoutMain, llbtnback, tvAlert, tvCancel, tvTitle);
    }
    // Example: when tv_alert is the first absent view, id holds R.id.tv_alert at the break,
    // getResourceName turns it into its full resource name, and the NullPointerException message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
