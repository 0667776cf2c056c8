/*
 * Holds direct references to the views of the app_bar_home layout so callers can reach them
 * without repeated lookups. Both inflate methods inflate the layout and pass its root to bind.
 * bind finds every required child by id in a fixed order and hands them all to the private
 * constructor, so bind is the only way to get an instance. bind throws as soon as one child is
 * absent, so every field of a built instance is non-null. getRoot returns the same RelativeLayout
 * that bind received.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pribelio.R;

public final class AppBarHomeBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adZone;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgNavbutton;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final CardView llyCardSearch;

  @NonNull
  public final LinearLayout llyMain;

  @NonNull
  public final NestedScrollView llyNestedScroll;

  /**
   * Not a raw view: holds the result of LayoutDialogNoInternetBinding.bind applied to the view
   * found under the llyNoInternet id.
   */
  @NonNull
  public final LayoutDialogNoInternetBinding llyNoInternet;

  @NonNull
  public final SearchView llySearch;

  @NonNull
  public final RecyclerView rvcCategory;

  @NonNull
  public final RecyclerView rvcTemplatesName;

  /**
   * Typed as plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reachable through bind, and bind calls it only after every lookup has returned non-null.
   */
  private AppBarHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adZone,
      @NonNull AppBarLayout appbarlayout, @NonNull LinearLayout bannerContainer,
      @NonNull ImageView imgBack, @NonNull ImageView imgCollection, @NonNull ImageView imgNavbutton,
      @NonNull ImageView imgSearch, @NonNull CardView llyCardSearch, @NonNull LinearLayout llyMain,
      @NonNull NestedScrollView llyNestedScroll, @NonNull LayoutDialogNoInternetBinding llyNoInternet,
      @NonNull SearchView llySearch, @NonNull RecyclerView rvcCategory,
      @NonNull RecyclerView rvcTemplatesName, @NonNull View separator, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adZone = adZone;
    this.appbarlayout = appbarlayout;
    this.bannerContainer = bannerContainer;
    this.imgBack = imgBack;
    this.imgCollection = imgCollection;
    this.imgNavbutton = imgNavbutton;
    this.imgSearch = imgSearch;
    this.llyCardSearch = llyCardSearch;
    this.llyMain = llyMain;
    this.llyNestedScroll = llyNestedScroll;
    this.llyNoInternet = llyNoInternet;
    this.llySearch = llySearch;
    this.rvcCategory = rvcCategory;
    this.rvcTemplatesName = rvcTemplatesName;
    this.separator = separator;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent only
    // supplies the root's layout params, and attaching is done by hand below. This way root stays
    // the layout's own root view and never becomes the parent.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child with findViewById, which searches rootView and its descendants. It stops at
   * the first child that is absent, and the lookups after it are never tried.
   */
  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view is reported by its resource name.
    int id;
    // Any break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the id of the failed lookup.
    missingId: {
      id = R.id.adZone;
      RelativeLayout adZone = rootView.findViewById(id);
      if (adZone == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCollection;
      ImageView imgCollection = rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.imgNavbutton;
      ImageView imgNavbutton = rootView.findViewById(id);
      if (imgNavbutton == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.llyCardSearch;
      CardView llyCardSearch = rootView.findViewById(id);
      if (llyCardSearch == null) {
        break missingId;
      }

      id = R.id.llyMain;
      LinearLayout llyMain = rootView.findViewById(id);
      if (llyMain == null) {
        break missingId;
      }

      id = R.id.llyNestedScroll;
      NestedScrollView llyNestedScroll = rootView.findViewById(id);
      if (llyNestedScroll == null) {
        break missingId;
      }

      id = R.id.llyNoInternet;
      View llyNoInternet = rootView.findViewById(id);
      if (llyNoInternet == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding is created only once its container
      // view has been found.
      LayoutDialogNoInternetBinding binding_llyNoInternet = LayoutDialogNoInternetBinding.bind(llyNoInternet);

      id = R.id.llySearch;
      SearchView llySearch = rootView.findViewById(id);
      if (llySearch == null) {
        break missingId;
      }

      id = R.id.rvcCategory;
      RecyclerView rvcCategory = rootView.findViewById(id);
      if (rvcCategory == null) {
        break missingId;
      }

      id = R.id.rvcTemplatesName;
      RecyclerView rvcTemplatesName = rootView.findViewById(id);
      if (rvcTemplatesName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new AppBarHomeBinding((RelativeLayout) rootView, adZone, appbarlayout, bannerContainer,
          imgBack, imgCollection, imgNavbutton, imgSearch, llyCardSearch, llyMain, llyNestedScroll,
          binding_llyNoInternet, llySearch, rvcCategory, rvcTemplatesName, separator, toolbar,
          tvTitle);
    }
    // Example: if imgBack is absent, id still equals R.id.imgBack. getResourceName then yields a
    // name of the form package:id/imgBack, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
