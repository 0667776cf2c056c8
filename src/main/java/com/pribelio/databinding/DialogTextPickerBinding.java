/*
 * Binds the views of an inflated dialog_text_picker layout into final fields typed as the layout's
 * widgets. inflate builds the tree and hands it to bind; bind looks up five ids in turn and builds
 * the object only if all are found, otherwise it throws with the missing id's name. Unlike
 * bindings whose root doubles as a field, here layoutCloseDialog is a separate child found by id,
 * and the root must be a LinearLayout.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class DialogTextPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cvDone;

  /**
   * A RelativeLayout found by its own id, not the root, so it can sit anywhere in the tree under
   * rootView.
   */
  @NonNull
  public final RelativeLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final RecyclerView rvPicker;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogTextPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView cvDone,
      @NonNull RelativeLayout layoutCloseDialog, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout llBottomLayout, @NonNull RecyclerView rvPicker) {
    this.rootView = rootView;
    this.cvDone = cvDone;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutMain = layoutMain;
    this.llBottomLayout = llBottomLayout;
    this.rvPicker = rvPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always this layout's root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.dialog_text_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The first id in this sequence that is absent is the one reported.
      id = R.id.cvDone;
      ImageView cvDone = rootView.findViewById(id);
      if (cvDone == null) {
        break missingId;
      }

      id = R.id.layout_close_dialog;
      // Needs a RelativeLayout under this id; another view type makes the assignment throw
      // ClassCastException.
      RelativeLayout layoutCloseDialog = rootView.findViewById(id);
      if (layoutCloseDialog == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.rvPicker;
      RecyclerView rvPicker = rootView.findViewById(id);
      if (rvPicker == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind fails with ClassCastException for any other
      // root type.
      return new DialogTextPickerBinding((LinearLayout) rootView, cvDone, layoutCloseDialog,
          layoutMain, llBottomLayout, rvPicker);
    }
    // getResourceName gives a readable name for id, the last value set before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
