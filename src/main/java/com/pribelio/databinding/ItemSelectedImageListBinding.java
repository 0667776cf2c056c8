/*
 * Binds the item_selected_image_list layout, whose root is a RelativeLayout containing a card,
 * five image views, a further RelativeLayout and two text views. Both inflate overloads pass the
 * inflated root to bind. bind resolves all ten children by id in a fixed order, stopping at the
 * first absent one and throwing with its resource name. On success the private constructor stores
 * every view in a final field, so a binding never holds a null view.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class ItemSelectedImageListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvParentLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSelectedPhoto;

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final RelativeLayout layoutBorder;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView txtNumber;

  private ItemSelectedImageListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvParentLayout, @NonNull ImageView imgClose, @NonNull ImageView ivPick,
      @NonNull ImageView ivPlus, @NonNull ImageView ivSelected,
      @NonNull ImageView ivSelectedPhoto, @NonNull ImageView ivVideoImage,
      @NonNull RelativeLayout layoutBorder, @NonNull TextView tvPick, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.cvParentLayout = cvParentLayout;
    this.imgClose = imgClose;
    this.ivPick = ivPick;
    this.ivPlus = ivPlus;
    this.ivSelected = ivSelected;
    this.ivSelectedPhoto = ivSelectedPhoto;
    this.ivVideoImage = ivVideoImage;
    this.layoutBorder = layoutBorder;
    this.tvPick = tvPick;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for correct layout params without attaching it; addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedImageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // All ten ids are required. For example, if iv_plus and tvPick are both missing, the error
    // names iv_plus, since its check comes first.
    missingId: {
      id = R.id.cv_parent_layout;
      CardView cvParentLayout = rootView.findViewById(id);
      if (cvParentLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      // findViewById's generic result is cast to the declared local type, so a view with this id
      // but another class throws ClassCastException rather than being reported as missing.
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivPick;
      ImageView ivPick = rootView.findViewById(id);
      if (ivPick == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_selected_photo;
      ImageView ivSelectedPhoto = rootView.findViewById(id);
      if (ivSelectedPhoto == null) {
        break missingId;
      }

      id = R.id.iv_video_image;
      ImageView ivVideoImage = rootView.findViewById(id);
      if (ivVideoImage == null) {
        break missingId;
      }

      id = R.id.layout_border;
      RelativeLayout layoutBorder = rootView.findViewById(id);
      if (layoutBorder == null) {
        break missingId;
      }

      id = R.id.tvPick;
      TextView tvPick = rootView.findViewById(id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root itself is not looked up, only cast.
      return new ItemSelectedImageListBinding((RelativeLayout) rootView, cvParentLayout, imgClose,
          ivPick, ivPlus, ivSelected, ivSelectedPhoto, ivVideoImage, layoutBorder, tvPick,
          txtNumber);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
