/*
 * Binds nine required children of R.layout.selectphotos_activity_layout to typed fields, including
 * custom text views from com.pribelio.widgets. Inflation passes the layout root to bind, which
 * searches for each child by ID in declaration order. Only when all are present does it call the
 * private constructor; otherwise it throws, naming the first ID not found.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;
import com.pribelio.widgets.CodnixBoldTextView;
import com.pribelio.widgets.CodnixTextView;

public final class SelectphotosActivityLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as the custom widget types, so the generic findViewById result is cast to them on
   * assignment; a view with this ID but of another type throws ClassCastException during bind.
   */
  @NonNull
  public final CodnixBoldTextView tvHeader;

  @NonNull
  public final CodnixTextView tvNext;

  @NonNull
  public final TextView txtSelectImages;

  private SelectphotosActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView imgBack, @NonNull ImageView ivDone,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvImages, @NonNull Toolbar toolbar,
      @NonNull CodnixBoldTextView tvHeader, @NonNull CodnixTextView tvNext,
      @NonNull TextView txtSelectImages) {
    this.rootView = rootView;
    this.container = container;
    this.imgBack = imgBack;
    this.ivDone = ivDone;
    this.pbLoading = pbLoading;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvNext = tvNext;
    this.txtSelectImages = txtSelectImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectphotosActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectphotosActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts; attaching
    // afterwards with addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.selectphotos_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectphotosActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup. For example, if pb_loading is absent, id equals
    // R.id.pb_loading, and rvImages through txtSelectImages are not searched.
    missingId: {
      // findViewById searches the whole subtree below the root, so each of these views may sit at
      // any depth and still be found.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      CodnixBoldTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNext;
      CodnixTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.txtSelectImages;
      TextView txtSelectImages = rootView.findViewById(id);
      if (txtSelectImages == null) {
        break missingId;
      }

      // Reached only with all nine views non-null; the root cast can still throw
      // ClassCastException.
      return new SelectphotosActivityLayoutBinding((LinearLayout) rootView, container, imgBack,
          ivDone, pbLoading, rvImages, toolbar, tvHeader, tvNext, txtSelectImages);
    }
    // getResourceName turns the int ID into its resource name so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
