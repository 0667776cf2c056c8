/*
 * Binds the three required children of R.layout.main_tab_title_view to typed fields. The inflate
 * methods create the view and pass its root to bind. bind looks up each child by ID and either
 * builds the binding or throws a NullPointerException naming the first missing ID.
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

public final class MainTabTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * A LinearLayout found by its own ID inside the tree. It is distinct from rootView unless the
   * root itself carries that ID, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final CodnixBoldTextView titleTab;

  private MainTabTitleViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout mainLinearLayout, @NonNull CodnixBoldTextView titleTab) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.mainLinearLayout = mainLinearLayout;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root; it is added to parent only when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_tab_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, inner layout, title; the first null breaks out with id still naming it.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = rootView.findViewById(id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTab;
      CodnixBoldTextView titleTab = rootView.findViewById(id);
      if (titleTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups pass.
      return new MainTabTitleViewBinding((LinearLayout) rootView, imgIcon, mainLinearLayout,
          titleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
