/*
 * Connects the activity_music_list layout to typed references for its nineteen child views plus
 * the LinearLayout root. inflate builds the tree with or without a parent and always finishes in
 * bind. bind searches the tree for each id in a fixed order, so the order of the checks decides
 * which id an error message names. The holder is built only when every lookup succeeds, which is
 * why each public field can be marked non-null.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pribelio.R;

public final class ActivityMusicListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the one method ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAlbum;

  @NonNull
  public final NativeAdView customadView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutAlbums;

  @NonNull
  public final LinearLayout llNoMusic;

  @NonNull
  public final LinearLayout llNoSearch;

  @NonNull
  public final LinearLayout lladzone;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlad;

  @NonNull
  public final RecyclerView rvAlbums;

  @NonNull
  public final RecyclerView rvSongList;

  /**
   * Declared as a plain View, so the separator id may sit on any view class without a cast
   * failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final SearchView svSongList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoResultDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityMusicListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAlbum,
      @NonNull NativeAdView customadView, @NonNull FloatingActionButton fab,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull LinearLayout layoutAlbums,
      @NonNull LinearLayout llNoMusic, @NonNull LinearLayout llNoSearch,
      @NonNull LinearLayout lladzone, @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlad,
      @NonNull RecyclerView rvAlbums, @NonNull RecyclerView rvSongList, @NonNull View separator,
      @NonNull FrameLayout statusBar, @NonNull SearchView svSongList, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoResultDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.customadView = customadView;
    this.fab = fab;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.layoutAlbums = layoutAlbums;
    this.llNoMusic = llNoMusic;
    this.llNoSearch = llNoSearch;
    this.lladzone = lladzone;
    this.pbLoading = pbLoading;
    this.rlad = rlad;
    this.rvAlbums = rvAlbums;
    this.rvSongList = rvSongList;
    this.separator = separator;
    this.statusBar = statusBar;
    this.svSongList = svSongList;
    this.toolbar = toolbar;
    this.tvNoResultDescription = tvNoResultDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container, so there are no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but is told not to attach. The explicit addView
    // below attaches only when attachToParent is true, and with a null parent that call throws.
    View root = inflater.inflate(R.layout.activity_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set.
    int id;
    // The lookups run in field order and the first failure wins. With both fab and tv_title
    // absent, the message names fab, and tv_title is never searched.
    missingId: {
      id = R.id.btn_album;
      // findViewById searches rootView and all of its descendants, not just direct children, and
      // returns the first match it finds for the id.
      LinearLayout btnAlbum = rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.customadView;
      // The generic return of findViewById is cast to the declared type here. An id found on a
      // view of another class therefore throws ClassCastException instead of the missing-view
      // error.
      NativeAdView customadView = rootView.findViewById(id);
      if (customadView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_albums;
      LinearLayout layoutAlbums = rootView.findViewById(id);
      if (layoutAlbums == null) {
        break missingId;
      }

      id = R.id.ll_no_music;
      LinearLayout llNoMusic = rootView.findViewById(id);
      if (llNoMusic == null) {
        break missingId;
      }

      id = R.id.llNoSearch;
      LinearLayout llNoSearch = rootView.findViewById(id);
      if (llNoSearch == null) {
        break missingId;
      }

      id = R.id.lladzone;
      LinearLayout lladzone = rootView.findViewById(id);
      if (lladzone == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlad;
      RelativeLayout rlad = rootView.findViewById(id);
      if (rlad == null) {
        break missingId;
      }

      id = R.id.rv_albums;
      RecyclerView rvAlbums = rootView.findViewById(id);
      if (rvAlbums == null) {
        break missingId;
      }

      id = R.id.rv_song_list;
      RecyclerView rvSongList = rootView.findViewById(id);
      if (rvSongList == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status_bar;
      FrameLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.svSongList;
      // This is the androidx.appcompat SearchView, so a framework android.widget.SearchView under
      // this id fails the cast.
      SearchView svSongList = rootView.findViewById(id);
      if (svSongList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Expects the androidx.appcompat Toolbar, so an android.widget.Toolbar with this id fails
      // the cast.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoResultDescription;
      TextView tvNoResultDescription = rootView.findViewById(id);
      if (tvNoResultDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null. The root is cast to LinearLayout
      // only here, so a root of the wrong type is detected after the child views are found.
      return new ActivityMusicListBinding((LinearLayout) rootView, btnAlbum, customadView, fab,
          ivArrow, ivBack, layoutAlbums, llNoMusic, llNoSearch, lladzone, pbLoading, rlad, rvAlbums,
          rvSongList, separator, statusBar, svSongList, toolbar, tvNoResultDescription, tvTitle);
    }
    // The int id is turned into its resource name, so the message reads as something like
    // package:id/tv_title rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
