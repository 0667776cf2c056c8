/*
 * Binds the item_native_ad layout, whose root is a CardView holding a RelativeLayout and a label
 * TextView. Both inflate overloads hand the inflated root to bind. bind finds both children by id
 * and stops at the first one missing, throwing with its resource name; otherwise it returns a
 * binding whose fields stay fixed.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class ItemNativeAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout mRelativeFBAdmob;

  @NonNull
  public final TextView tvLabel;

  private ItemNativeAdBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout mRelativeFBAdmob, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.mRelativeFBAdmob = mRelativeFBAdmob;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in field order, so if both views are absent the error names mRelativeFBAdmob.
    missingId: {
      id = R.id.mRelativeFBAdmob;
      RelativeLayout mRelativeFBAdmob = rootView.findViewById(id);
      if (mRelativeFBAdmob == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new ItemNativeAdBinding((CardView) rootView, mRelativeFBAdmob, tvLabel);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
