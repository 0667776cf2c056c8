/*
 * Wraps one inflated list-item view tree and exposes six of its child views as typed, final
 * fields, so callers need no lookups of their own. Callers either inflate the layout through an
 * inflater or pass an existing view to bind. Both paths end in bind, which looks up every child by
 * id in field order and stops at the first one that is absent. The root itself is private and is
 * reached only through getRoot.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pribelio.R;
import com.pribelio.widgets.CodnixBoldTextView;

public final class ItemVideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fbAddMore;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final CodnixBoldTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ItemVideoListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fbAddMore, @NonNull ImageView imgVideo,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTag, @NonNull TextView tvTag,
      @NonNull CodnixBoldTextView tvTitle) {
    this.rootView = rootView;
    this.fbAddMore = fbAddMore;
    this.imgVideo = imgVideo;
    this.llMain = llMain;
    this.llTag = llTag;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // adding the view. Adding happens below only on request, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fbAddMore;
      FloatingActionButton fbAddMore = rootView.findViewById(id);
      if (fbAddMore == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CodnixBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemVideoListLayoutBinding((LinearLayout) rootView, fbAddMore, imgVideo, llMain,
          llTag, tvTag, tvTitle);
    }
    // Turns the numeric id of the first view not found into its resource name, in
    // package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
