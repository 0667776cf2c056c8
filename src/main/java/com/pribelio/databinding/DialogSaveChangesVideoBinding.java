/*
 * Wraps an inflated dialog_save_changes_video layout so its child views are reached through final
 * fields rather than lookups at each use. The two inflate methods inflate the layout and pass it
 * to bind; bind alone checks each required id and throws if any is absent, so a returned binding
 * never holds null. The root is stored twice, as rootView and as layoutCloseDialog.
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

public final class DialogSaveChangesVideoBinding implements ViewBinding {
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

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; every argument has been null-checked by bind before it gets here.
   */
  private DialogSaveChangesVideoBinding(@NonNull FrameLayout rootView, @NonNull Button btnYes,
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
  public static DialogSaveChangesVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveChangesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the layout root; attaching is left to the branch
    // below so bind always receives that root.
    View root = inflater.inflate(R.layout.dialog_save_changes_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveChangesVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // findViewById returns the type the variable asks for, so a view with this id that is not a
      // Button fails here with ClassCastException, not with the missing-view message.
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

      // The root itself serves as layoutCloseDialog; a root that is not a FrameLayout makes this
      // cast throw.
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
      // tvCancel is typed as Button, so the view under this id must be a Button or a subclass.
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSaveChangesVideoBinding((FrameLayout) rootView, btnYes, imgClose,
          layoutCloseDialog, layoutMain, llbtnback, tvAlert, tvCancel, tvTitle);
    }
    // id is the one whose lookup returned null, since each check sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
