/*
 * Holds typed references to the views of the activity_category_list layout, so callers need no
 * findViewById calls of their own. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each id in turn and builds an instance through the private constructor only
 * when every view is found. The included layout under llyNoInternet is wrapped in its own
 * LayoutDialogNoInternetBinding. All fields are final and set once, so an instance keeps pointing
 * at the view tree it was bound to.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;
import com.nambimobile.widgets.efab.Overlay;
import com.pribelio.R;

public final class ActivityCategoryListBinding implements ViewBinding {
  /**
   * The inflated root; it is kept private and returned through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final CardView cvProgress;

  @NonNull
  public final ExpandableFab fabFilter;

  @NonNull
  public final FabOption fabLatest;

  @NonNull
  public final FabOption fabOldest;

  @NonNull
  public final FabOption fabRandom;

  @NonNull
  public final FabOption fabTrending;

  @NonNull
  public final FloatingActionButton fabUpArrow;

  @NonNull
  public final LinearLayout llAdLayout;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final Overlay llyFabOverlay;

  @NonNull
  public final ExpandableFabLayout llyFabOverlaye;

  /**
   * A nested binding rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final LayoutDialogNoInternetBinding llyNoInternet;

  @NonNull
  public final ProgressBar pbDataLoader;

  @NonNull
  public final RelativeLayout rlyMain;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final TextView tvLoadingAd;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActivityCategoryListBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull LottieAnimationView animation, @NonNull Button btnRefresh,
      @NonNull CardView cvProgress, @NonNull ExpandableFab fabFilter, @NonNull FabOption fabLatest,
      @NonNull FabOption fabOldest, @NonNull FabOption fabRandom, @NonNull FabOption fabTrending,
      @NonNull FloatingActionButton fabUpArrow, @NonNull LinearLayout llAdLayout,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llProgressbar,
      @NonNull Overlay llyFabOverlay, @NonNull ExpandableFabLayout llyFabOverlaye,
      @NonNull LayoutDialogNoInternetBinding llyNoInternet, @NonNull ProgressBar pbDataLoader,
      @NonNull RelativeLayout rlyMain, @NonNull RecyclerView rvTemplates,
      @NonNull TextView tvLoadingAd) {
    this.rootView = rootView;
    this.adView = adView;
    this.animation = animation;
    this.btnRefresh = btnRefresh;
    this.cvProgress = cvProgress;
    this.fabFilter = fabFilter;
    this.fabLatest = fabLatest;
    this.fabOldest = fabOldest;
    this.fabRandom = fabRandom;
    this.fabTrending = fabTrending;
    this.fabUpArrow = fabUpArrow;
    this.llAdLayout = llAdLayout;
    this.llNoData = llNoData;
    this.llProgressbar = llProgressbar;
    this.llyFabOverlay = llyFabOverlay;
    this.llyFabOverlaye = llyFabOverlaye;
    this.llyNoInternet = llyNoInternet;
    this.pbDataLoader = pbDataLoader;
    this.rlyMain = rlyMain;
    this.rvTemplates = rvTemplates;
    this.tvLoadingAd = tvLoadingAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing parent with false lets the inflater
    // build layout params for the root, and the addView below attaches it. attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent when bind runs, so a missing id throws after the view has
    // been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block to the throw. The order of the checks
    // decides which view is reported when several are absent.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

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

      id = R.id.fabFilter;
      ExpandableFab fabFilter = rootView.findViewById(id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.fabLatest;
      FabOption fabLatest = rootView.findViewById(id);
      if (fabLatest == null) {
        break missingId;
      }

      id = R.id.fabOldest;
      FabOption fabOldest = rootView.findViewById(id);
      if (fabOldest == null) {
        break missingId;
      }

      id = R.id.fabRandom;
      FabOption fabRandom = rootView.findViewById(id);
      if (fabRandom == null) {
        break missingId;
      }

      id = R.id.fabTrending;
      FabOption fabTrending = rootView.findViewById(id);
      if (fabTrending == null) {
        break missingId;
      }

      id = R.id.fabUpArrow;
      FloatingActionButton fabUpArrow = rootView.findViewById(id);
      if (fabUpArrow == null) {
        break missingId;
      }

      id = R.id.llAdLayout;
      LinearLayout llAdLayout = rootView.findViewById(id);
      if (llAdLayout == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llProgressbar;
      LinearLayout llProgressbar = rootView.findViewById(id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.llyFabOverlay;
      Overlay llyFabOverlay = rootView.findViewById(id);
      if (llyFabOverlay == null) {
        break missingId;
      }

      id = R.id.llyFabOverlaye;
      ExpandableFabLayout llyFabOverlaye = rootView.findViewById(id);
      if (llyFabOverlaye == null) {
        break missingId;
      }

      id = R.id.llyNoInternet;
      // Found as a plain View because it is the root of an included layout, then wrapped by
      // LayoutDialogNoInternetBinding.bind.
      View llyNoInternet = rootView.findViewById(id);
      if (llyNoInternet == null) {
        break missingId;
      }
      LayoutDialogNoInternetBinding binding_llyNoInternet = LayoutDialogNoInternetBinding.bind(llyNoInternet);

      id = R.id.pbDataLoader;
      ProgressBar pbDataLoader = rootView.findViewById(id);
      if (pbDataLoader == null) {
        break missingId;
      }

      id = R.id.rlyMain;
      RelativeLayout rlyMain = rootView.findViewById(id);
      if (rlyMain == null) {
        break missingId;
      }

      id = R.id.rvTemplates;
      RecyclerView rvTemplates = rootView.findViewById(id);
      if (rvTemplates == null) {
        break missingId;
      }

      id = R.id.tvLoadingAd;
      TextView tvLoadingAd = rootView.findViewById(id);
      if (tvLoadingAd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException even after all lookups pass.
      return new ActivityCategoryListBinding((LinearLayout) rootView, adView, animation,
          btnRefresh, cvProgress, fabFilter, fabLatest, fabOldest, fabRandom, fabTrending,
          fabUpArrow, llAdLayout, llNoData, llProgressbar, llyFabOverlay, llyFabOverlaye,
          binding_llyNoInternet, pbDataLoader, rlyMain, rvTemplates, tvLoadingAd);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and the exception is thrown instead of returning
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
