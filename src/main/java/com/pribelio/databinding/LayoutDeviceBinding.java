/*
 * Exposes five views of a RelativeLayout-rooted layout: three CodnixTextView fields, a FrameLayout
 * and a GridView. Callers inflate the layout or bind an existing tree. bind confirms each id in
 * turn, in the same order as the fields, and builds the object only when all five resolve. The
 * first absent view ends the process with its resource name in the exception message, and later
 * views are not looked up.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;
import com.pribelio.widgets.CodnixTextView;

public final class LayoutDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns whatever view carries this id to a CodnixTextView variable; a view of a different
   * type at that id throws ClassCastException in bind.
   */
  @NonNull
  public final CodnixTextView allowAccessButton;

  @NonNull
  public final FrameLayout allowAccessFrame;

  @NonNull
  public final CodnixTextView galleryIllusContent;

  @NonNull
  public final CodnixTextView galleryIllusTitle;

  @NonNull
  public final GridView gvFolder;

  private LayoutDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull CodnixTextView allowAccessButton, @NonNull FrameLayout allowAccessFrame,
      @NonNull CodnixTextView galleryIllusContent, @NonNull CodnixTextView galleryIllusTitle,
      @NonNull GridView gvFolder) {
    this.rootView = rootView;
    this.allowAccessButton = allowAccessButton;
    this.allowAccessFrame = allowAccessFrame;
    this.galleryIllusContent = galleryIllusContent;
    this.galleryIllusTitle = galleryIllusTitle;
    this.gvFolder = gvFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; whether to attach is decided by the following if.
    View root = inflater.inflate(R.layout.layout_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.allowAccessButton;
      CodnixTextView allowAccessButton = rootView.findViewById(id);
      if (allowAccessButton == null) {
        break missingId;
      }

      id = R.id.allowAccessFrame;
      FrameLayout allowAccessFrame = rootView.findViewById(id);
      if (allowAccessFrame == null) {
        break missingId;
      }

      id = R.id.galleryIllusContent;
      CodnixTextView galleryIllusContent = rootView.findViewById(id);
      if (galleryIllusContent == null) {
        break missingId;
      }

      id = R.id.galleryIllusTitle;
      CodnixTextView galleryIllusTitle = rootView.findViewById(id);
      if (galleryIllusTitle == null) {
        break missingId;
      }

      // The id gv_folder maps to the field gvFolder; on failure the message shows gv_folder.
      id = R.id.gv_folder;
      GridView gvFolder = rootView.findViewById(id);
      if (gvFolder == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching getRoot's return type.
      return new LayoutDeviceBinding((RelativeLayout) rootView, allowAccessButton,
          allowAccessFrame, galleryIllusContent, galleryIllusTitle, gvFolder);
    }
    // Example: if galleryIllusTitle is absent, id still holds R.id.galleryIllusTitle, because its
    // assignment ran before its check, and the message ends in id/galleryIllusTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
