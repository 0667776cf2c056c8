/*
 * Binds the activity_home layout, whose root is a LinearLayout, and hands the app_bar_layout
 * subtree to AppBarHomeBinding. The views inside that subtree are reached through the nested
 * holder. inflate reads the layout and defers to bind, and bind throws a NullPointerException
 * naming the id when the app bar view is absent.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarHomeBinding appBarLayout;

  /**
   * Refers to the root itself, not to a child view.
   */
  @NonNull
  public final LinearLayout drawerLayoutHome;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarHomeBinding appBarLayout, @NonNull LinearLayout drawerLayoutHome) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.drawerLayoutHome = drawerLayoutHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params from parent. addView
    // below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id set.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested bind works on the included view and may throw on its own, before the root cast
      // below is reached.
      AppBarHomeBinding binding_appBarLayout = AppBarHomeBinding.bind(appBarLayout);

      LinearLayout drawerLayoutHome = (LinearLayout) rootView;

      return new ActivityHomeBinding((LinearLayout) rootView, binding_appBarLayout, drawerLayoutHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
