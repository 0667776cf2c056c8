/*
 * Binds the three child views of an inflated item_main_category layout, rooted in a LinearLayout,
 * to final fields. inflate builds the tree and passes it to bind, which looks up each id in order
 * and builds the binding only if all three are found; the first missing id is named in a thrown
 * NullPointerException.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;
import com.pribelio.widgets.CodnixBoldTextView;

public final class ItemMainCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llyCategory;

  @NonNull
  public final CodnixBoldTextView titleTab;

  /**
   * Private; bind has null-checked every argument before this runs.
   */
  private ItemMainCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llyCategory, @NonNull CodnixBoldTextView titleTab) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llyCategory = llyCategory;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.item_main_category, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Checked first: with imgIcon and titleTab both absent, the message names imgIcon.
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llyCategory;
      // llyCategory is a lookup, not the root, so it can be any LinearLayout with this id inside
      // the tree.
      LinearLayout llyCategory = rootView.findViewById(id);
      if (llyCategory == null) {
        break missingId;
      }

      id = R.id.titleTab;
      // The view under titleTab must be a CodnixBoldTextView, or the assignment throws
      // ClassCastException.
      CodnixBoldTextView titleTab = rootView.findViewById(id);
      if (titleTab == null) {
        break missingId;
      }

      // Casting the root to LinearLayout makes bind fail for any other root type.
      return new ItemMainCategoryBinding((LinearLayout) rootView, imgIcon, llyCategory, titleTab);
    }
    // id holds the value from the failed lookup and is resolved to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
