/*
 * Holds typed references to the child views of an inflated item_grid layout whose root is a
 * LinearLayout. inflate builds the tree, attaching it by hand when asked, and hands it to bind.
 * bind looks up six ids in a fixed order, uses the root itself as llMain, and builds the object
 * only if every lookup succeeds; otherwise it throws NullPointerException naming the first missing
 * id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;
import com.pribelio.widgets.CodnixBoldTextView;

public final class ItemGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvIsHot;

  @NonNull
  public final TextView tvIsNew;

  @NonNull
  public final CodnixBoldTextView tvTitle;

  /**
   * Private; bind checks every argument before calling it.
   */
  private ItemGridBinding(@NonNull LinearLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView imgDelete, @NonNull ImageView imgPremium, @NonNull ImageView imgThumbnail,
      @NonNull LinearLayout llMain, @NonNull TextView tvIsHot, @NonNull TextView tvIsNew,
      @NonNull CodnixBoldTextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.imgDelete = imgDelete;
    this.imgPremium = imgPremium;
    this.imgThumbnail = imgThumbnail;
    this.llMain = llMain;
    this.tvIsHot = tvIsHot;
    this.tvIsNew = tvIsNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns this layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_grid, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Checked first, so if cvImage and tvTitle are both absent the exception names cvImage.
      id = R.id.cvImage;
      // A view with this id must be a CardView, or the assignment fails with ClassCastException
      // instead of the missing-view error.
      CardView cvImage = rootView.findViewById(id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = rootView.findViewById(id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // llMain is the root itself, with no lookup, so the cast throws ClassCastException unless
      // the root is a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_isHot;
      TextView tvIsHot = rootView.findViewById(id);
      if (tvIsHot == null) {
        break missingId;
      }

      id = R.id.tv_isNew;
      TextView tvIsNew = rootView.findViewById(id);
      if (tvIsNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The view under tvTitle must be a CodnixBoldTextView, not a plain TextView, for this
      // assignment to succeed.
      CodnixBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ItemGridBinding((LinearLayout) rootView, cvImage, imgDelete, imgPremium,
          imgThumbnail, llMain, tvIsHot, tvIsNew, tvTitle);
    }
    // id still holds the id whose lookup failed, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
