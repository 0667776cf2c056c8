/*
 * Binds the adapter_photosfolder layout: an image, a selection container and three text views on a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * five ids in order and throws with the first missing one's resource name. The fields are final,
 * so a binding keeps its views for its whole life.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;
import com.pribelio.widgets.CodnixBoldTextView;
import com.pribelio.widgets.CodnixTextView;

public final class AdapterPhotosfolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final CodnixBoldTextView tvFolder;

  /**
   * A CodnixTextView, while tvFolder is a CodnixBoldTextView. Each lookup in bind assigns to that
   * exact type, so the layout elements must match.
   */
  @NonNull
  public final CodnixTextView tvFolder2;

  @NonNull
  public final CodnixTextView tvTotalCount;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private AdapterPhotosfolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlSelect, @NonNull CodnixBoldTextView tvFolder,
      @NonNull CodnixTextView tvFolder2, @NonNull CodnixTextView tvTotalCount) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlSelect = rlSelect;
    this.tvFolder = tvFolder;
    this.tvFolder2 = tvFolder2;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotosfolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotosfolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, since attachToRoot is false. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_photosfolder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static AdapterPhotosfolderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so a break reports the view that was missing. For example,
    // if tv_folder2 is absent, the message names it and tvTotalCount is never checked.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_folder;
      CodnixBoldTextView tvFolder = rootView.findViewById(id);
      if (tvFolder == null) {
        break missingId;
      }

      id = R.id.tv_folder2;
      CodnixTextView tvFolder2 = rootView.findViewById(id);
      if (tvFolder2 == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      CodnixTextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, else ClassCastException.
      return new AdapterPhotosfolderBinding((RelativeLayout) rootView, ivImage, rlSelect, tvFolder,
          tvFolder2, tvTotalCount);
    }
    // Turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
