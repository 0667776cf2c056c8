/*
 * Gives typed field access to the views of the dialog_edit_video_page layout. Both inflate
 * overloads build the view tree from that layout and pass it to bind. bind finds each required
 * child by ID, stops at the first absent one, and otherwise hands them all to the private
 * constructor. bind also works on a tree inflated elsewhere. The root must be a FrameLayout, and
 * it is exposed both by getRoot and as layoutCloseDialog.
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

public final class DialogEditVideoPageBinding implements ViewBinding {
  /**
   * This is the same object as layoutCloseDialog; outside code reaches it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is not a looked-up child: bind stores the root view itself here, so this field and
   * getRoot always return one object.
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

  private DialogEditVideoPageBinding(@NonNull FrameLayout rootView, @NonNull Button btnYes,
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
  public static DialogEditVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to addView below, so attachToParent set to true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_edit_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditVideoPageBinding bind(@NonNull View rootView) {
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

      // The root becomes layoutCloseDialog without a lookup. The cast throws ClassCastException if
      // the root is not a FrameLayout, and that can only happen after btnYes and imgClose were
      // found.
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

      return new DialogEditVideoPageBinding((FrameLayout) rootView, btnYes, imgClose,
          layoutCloseDialog, layoutMain, llbtnback, tvAlert, tvCancel, tvTitle);
    }
    // Example: with btnYes and imgClose present but layout_main absent, id still holds
    // R.id.layout_main at the break, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
