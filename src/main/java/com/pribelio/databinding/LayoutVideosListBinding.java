/*
 * Gives typed access to the six required children of R.layout.layout_videos_list. Inflation hands
 * the root to bind, which finds each child by ID in a fixed order, wraps the included no-internet
 * view in its own binding, and only then calls the private constructor. A missing child ends in a
 * NullPointerException naming it, so a partial binding is never returned.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pribelio.R;

public final class LayoutVideosListBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final CardView cvProgress;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Built by LayoutDialogNoInternetBinding.bind from the view found under the include's ID.
   */
  @NonNull
  public final LayoutDialogNoInternetBinding llyNoInternet;

  @NonNull
  public final RecyclerView rvTemplates;

  private LayoutVideosListBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull Button btnRefresh,
      @NonNull CardView cvProgress, @NonNull LinearLayout llNoData,
      @NonNull LayoutDialogNoInternetBinding llyNoInternet, @NonNull RecyclerView rvTemplates) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnRefresh = btnRefresh;
    this.cvProgress = cvProgress;
    this.llNoData = llNoData;
    this.llyNoInternet = llyNoInternet;
    this.rvTemplates = rvTemplates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideosListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root's layout_ attributes are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns this layout's root rather than parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_videos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideosListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's ID, skipping the
    // constructor. For example, if btnRefresh is missing, cvProgress and the rest are never
    // searched and the message names btnRefresh.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.cvProgress;
      CardView cvProgress = rootView.findViewById(id);
      if (cvProgress == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llyNoInternet;
      View llyNoInternet = rootView.findViewById(id);
      if (llyNoInternet == null) {
        break missingId;
      }
      LayoutDialogNoInternetBinding llyNoInternetBinding = LayoutDialogNoInternetBinding.bind(llyNoInternet);

      id = R.id.rvTemplates;
      RecyclerView rvTemplates = rootView.findViewById(id);
      if (rvTemplates == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutVideosListBinding((RelativeLayout) rootView, animation, btnRefresh,
          cvProgress, llNoData, llyNoInternetBinding, rvTemplates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
