/*
 * Gives typed field access to the views of the dialog_exit_edit_screen layout, whose root must be
 * a FrameLayout. The inflate overloads build the tree and hand it to bind. bind first takes the
 * root as layoutCloseDialog, then looks up seven children by ID. It throws on the first absent
 * child, naming it, or else passes everything to the private constructor.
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

public final class DialogExitEditScreenBinding implements ViewBinding {
  /**
   * This holds the same object as layoutCloseDialog and is reached from outside only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, not a separate child, as assigned in bind.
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
  public final ImageView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button tvYes;

  private DialogExitEditScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutCloseDialog, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout llbtnback, @NonNull TextView tvAlert, @NonNull Button tvCancel,
      @NonNull ImageView tvNo, @NonNull TextView tvTitle, @NonNull Button tvYes) {
    this.rootView = rootView;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutMain = layoutMain;
    this.llbtnback = llbtnback;
    this.tvAlert = tvAlert;
    this.tvCancel = tvCancel;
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
  public static DialogExitEditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitEditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_exit_edit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitEditScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error below.
    int id;
    missingId: {
      // Here the cast comes before any lookup. A root of the wrong type therefore throws
      // ClassCastException even when a child is also missing, and that child is never reported.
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

      id = R.id.tvNo;
      // findViewById's result is cast to the declared type on assignment. A view with this ID that
      // is not an ImageView throws ClassCastException instead of being treated as missing.
      ImageView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      Button tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogExitEditScreenBinding((FrameLayout) rootView, layoutCloseDialog, layoutMain,
          llbtnback, tvAlert, tvCancel, tvNo, tvTitle, tvYes);
    }
    // Example: if every view but tvYes is present, all six earlier checks pass, id holds
    // R.id.tvYes, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
