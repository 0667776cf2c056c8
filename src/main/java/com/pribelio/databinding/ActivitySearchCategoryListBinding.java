/*
 * Connects the activity_search_category_list layout to typed references: fifteen views plus one
 * nested holder for an included layout, under a LinearLayout root. inflate builds the tree and
 * always finishes in bind. bind walks sixteen ids in a fixed order, stops at the first absent one,
 * and turns its id into a resource name for the NullPointerException message. One id is not kept
 * as a view but handed to LayoutDialogNoInternetBinding.bind, whose holder is stored instead.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pribelio.R;

public final class ActivitySearchCategoryListBinding implements ViewBinding {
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
  public final FloatingActionButton fabUpArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llAdLayout;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final CardView llyCardSearch;

  /**
   * Holds the nested binding, not a view, so the views of the included layout are reached through
   * this holder's own fields.
   */
  @NonNull
  public final LayoutDialogNoInternetBinding llyNoInternet;

  @NonNull
  public final SearchView llySearch;

  @NonNull
  public final ProgressBar pbDataLoader;

  @NonNull
  public final RelativeLayout rlyMain;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final TextView tvLoadingAd;

  private ActivitySearchCategoryListBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull LottieAnimationView animation, @NonNull Button btnRefresh,
      @NonNull CardView cvProgress, @NonNull FloatingActionButton fabUpArrow,
      @NonNull ImageView imgBack, @NonNull LinearLayout llAdLayout, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llProgressbar, @NonNull CardView llyCardSearch,
      @NonNull LayoutDialogNoInternetBinding llyNoInternet, @NonNull SearchView llySearch,
      @NonNull ProgressBar pbDataLoader, @NonNull RelativeLayout rlyMain,
      @NonNull RecyclerView rvTemplates, @NonNull TextView tvLoadingAd) {
    this.rootView = rootView;
    this.adView = adView;
    this.animation = animation;
    this.btnRefresh = btnRefresh;
    this.cvProgress = cvProgress;
    this.fabUpArrow = fabUpArrow;
    this.imgBack = imgBack;
    this.llAdLayout = llAdLayout;
    this.llNoData = llNoData;
    this.llProgressbar = llProgressbar;
    this.llyCardSearch = llyCardSearch;
    this.llyNoInternet = llyNoInternet;
    this.llySearch = llySearch;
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
  public static ActivitySearchCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment waits for the check below. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_search_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCategoryListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    // The ids are checked in field order. If both btnRefresh and tvLoadingAd are missing, the
    // message names btnRefresh and the later ones are never looked up.
    missingId: {
      id = R.id.adView;
      // The found view is cast to the declared type. An id sitting on a view of another class
      // therefore throws ClassCastException rather than the missing-view error.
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

      id = R.id.fabUpArrow;
      FloatingActionButton fabUpArrow = rootView.findViewById(id);
      if (fabUpArrow == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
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

      id = R.id.llyCardSearch;
      // Declared as a CardView, so this id must sit on a CardView even though its name resembles
      // the layout fields around it.
      CardView llyCardSearch = rootView.findViewById(id);
      if (llyCardSearch == null) {
        break missingId;
      }

      id = R.id.llyNoInternet;
      // Looked up as a plain View, because only the root of the included layout is needed here to
      // pass on to the nested bind.
      View llyNoInternet = rootView.findViewById(id);
      if (llyNoInternet == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from this line, before llySearch and the
      // later ids are checked.
      LayoutDialogNoInternetBinding binding_llyNoInternet = LayoutDialogNoInternetBinding.bind(llyNoInternet);

      id = R.id.llySearch;
      // This is the androidx.appcompat SearchView, so a framework SearchView with this id fails
      // the cast.
      SearchView llySearch = rootView.findViewById(id);
      if (llySearch == null) {
        break missingId;
      }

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

      // Reached only when all sixteen lookups succeed. The root cast to LinearLayout also happens
      // only here, so a wrongly typed root is detected last.
      return new ActivitySearchCategoryListBinding((LinearLayout) rootView, adView, animation,
          btnRefresh, cvProgress, fabUpArrow, imgBack, llAdLayout, llNoData, llProgressbar,
          llyCardSearch, binding_llyNoInternet, llySearch, pbDataLoader, rlyMain, rvTemplates,
          tvLoadingAd);
    }
    // id still holds the lookup that broke out of the block. For a missing tvLoadingAd, the
    // message ends with id/tvLoadingAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
