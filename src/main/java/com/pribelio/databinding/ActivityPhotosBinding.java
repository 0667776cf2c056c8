/*
 * Connects the activity_photos layout to typed references: a RelativeLayout root, a header
 * RelativeLayout, a RecyclerView grid and two custom text views. inflate builds the tree and
 * passes it to bind. bind looks up folder_name, imageGrid, rlHeader and tvSelectAll in that order
 * and builds the holder only when all four are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;
import com.pribelio.widgets.CodnixTextView;

public final class ActivityPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CodnixTextView folderName;

  @NonNull
  public final RecyclerView imageGrid;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final CodnixTextView tvSelectAll;

  private ActivityPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull CodnixTextView folderName, @NonNull RecyclerView imageGrid,
      @NonNull RelativeLayout rlHeader, @NonNull CodnixTextView tvSelectAll) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.imageGrid = imageGrid;
    this.rlHeader = rlHeader;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. addView attaches only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.folder_name;
      // The result is cast to the custom text view class, so a plain TextView carrying folder_name
      // throws ClassCastException rather than the missing-view error.
      CodnixTextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree under rootView, so the header's children are found
      // without first going through rlHeader.
      id = R.id.imageGrid;
      RecyclerView imageGrid = rootView.findViewById(id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      CodnixTextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed, so a wrongly typed
      // root is detected last.
      return new ActivityPhotosBinding((RelativeLayout) rootView, folderName, imageGrid, rlHeader,
          tvSelectAll);
    }
    // For example, when imageGrid is absent but folder_name exists, id still holds imageGrid here,
    // and the message ends with id/imageGrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
