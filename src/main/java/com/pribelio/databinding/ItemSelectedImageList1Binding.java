/*
 * Binds the item_selected_image_list1 layout: a LinearLayout root containing a card, four image
 * views, a RelativeLayout and two text views. bind looks up each child by id in a fixed order and
 * reports the first absent one by its resource name. The llyMain field needs no lookup because it
 * is the root itself. Both inflate overloads feed bind, and the resulting binding exposes the
 * views as final fields.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class ItemSelectedImageList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvParentLayout;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivVideoImage;

  /**
   * The same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout llyMain;

  @NonNull
  public final RelativeLayout rlmainlayout;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView txtNumber;

  private ItemSelectedImageList1Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cvParentLayout, @NonNull ImageView ivPick, @NonNull ImageView ivPlus,
      @NonNull ImageView ivSelected, @NonNull ImageView ivVideoImage,
      @NonNull LinearLayout llyMain, @NonNull RelativeLayout rlmainlayout,
      @NonNull TextView tvPick, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.cvParentLayout = cvParentLayout;
    this.ivPick = ivPick;
    this.ivPlus = ivPlus;
    this.ivSelected = ivSelected;
    this.ivVideoImage = ivVideoImage;
    this.llyMain = llyMain;
    this.rlmainlayout = rlmainlayout;
    this.tvPick = tvPick;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedImageList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedImageList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is attached manually below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_selected_image_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedImageList1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so a missing cv_parent_layout is reported ahead of every later
      // id.
      id = R.id.cv_parent_layout;
      CardView cvParentLayout = rootView.findViewById(id);
      if (cvParentLayout == null) {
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

      id = R.id.iv_video_image;
      ImageView ivVideoImage = rootView.findViewById(id);
      if (ivVideoImage == null) {
        break missingId;
      }

      // llyMain is the root rather than a descendant, so it is taken by a cast with no null check.
      // A root that is not a LinearLayout throws ClassCastException here, before rlmainlayout and
      // the text views are looked up.
      LinearLayout llyMain = (LinearLayout) rootView;

      id = R.id.rlmainlayout;
      RelativeLayout rlmainlayout = rootView.findViewById(id);
      if (rlmainlayout == null) {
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

      // The root is cast again for the rootView argument, giving the same reference as llyMain.
      return new ItemSelectedImageList1Binding((LinearLayout) rootView, cvParentLayout, ivPick,
          ivPlus, ivSelected, ivVideoImage, llyMain, rlmainlayout, tvPick, txtNumber);
    }
    // Names the missing id by resource name; reached only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
