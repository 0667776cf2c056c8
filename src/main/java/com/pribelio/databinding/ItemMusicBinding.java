/*
 * Holds typed references to the views of the item_music layout: a LinearLayout root with ad
 * containers, a range seek bar, play/pause and thumbnail images, use and edit rows, and text views
 * for durations, title, artist and a note. Both inflate overloads end in bind, which looks up
 * every required child by id once and passes them all to the private constructor. Each public
 * field is therefore set once and never reassigned. If any id cannot be found, bind throws instead
 * of returning a partial binding.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.facebook.ads.NativeAdLayout;
import com.pribelio.R;

/**
 * Final, with a private constructor, so instances come only from bind or from the inflate methods
 * that call it.
 */
public final class ItemMusicBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so binding a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final CrystalRangeSeekbar audioSeebBar;

  @NonNull
  public final CardView cvLoadingAd;

  /**
   * Despite the cv prefix this is a TextView, the type bind looks it up as; changing the view's
   * class in the layout means changing it here too.
   */
  @NonNull
  public final TextView cvUseMusic;

  @NonNull
  public final CardView frameAdContainer;

  @NonNull
  public final ImageView ivMusicWave;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivSongThumb;

  /**
   * A CardView found by id, like cvLoadingAd and frameAdContainer.
   */
  @NonNull
  public final CardView layoutParent;

  @NonNull
  public final LinearLayout layoutUse;

  @NonNull
  public final LinearLayout lleditmusic;

  @NonNull
  public final LinearLayout llyPlayPause;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndDur;

  @NonNull
  public final TextView tvGapEndDur;

  @NonNull
  public final TextView tvGapStartDur;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSongArtist;

  @NonNull
  public final TextView tvSongTitle;

  @NonNull
  public final TextView tvStartDur;

  /**
   * Only stores references; all lookups and null checks happen before this in bind, its sole
   * caller.
   */
  private ItemMusicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull CrystalRangeSeekbar audioSeebBar,
      @NonNull CardView cvLoadingAd, @NonNull TextView cvUseMusic,
      @NonNull CardView frameAdContainer, @NonNull ImageView ivMusicWave,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivSongThumb,
      @NonNull CardView layoutParent, @NonNull LinearLayout layoutUse,
      @NonNull LinearLayout lleditmusic, @NonNull LinearLayout llyPlayPause,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull TextView tvDuration,
      @NonNull TextView tvEndDur, @NonNull TextView tvGapEndDur, @NonNull TextView tvGapStartDur,
      @NonNull TextView tvNote, @NonNull TextView tvSongArtist, @NonNull TextView tvSongTitle,
      @NonNull TextView tvStartDur) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.audioSeebBar = audioSeebBar;
    this.cvLoadingAd = cvLoadingAd;
    this.cvUseMusic = cvUseMusic;
    this.frameAdContainer = frameAdContainer;
    this.ivMusicWave = ivMusicWave;
    this.ivPlayPause = ivPlayPause;
    this.ivSongThumb = ivSongThumb;
    this.layoutParent = layoutParent;
    this.layoutUse = layoutUse;
    this.lleditmusic = lleditmusic;
    this.llyPlayPause = llyPlayPause;
    this.nativeAdContainer = nativeAdContainer;
    this.tvDuration = tvDuration;
    this.tvEndDur = tvEndDur;
    this.tvGapEndDur = tvGapEndDur;
    this.tvGapStartDur = tvGapStartDur;
    this.tvNote = tvNote;
    this.tvSongArtist = tvSongArtist;
    this.tvSongTitle = tvSongTitle;
    this.tvStartDur = tvStartDur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // left to the next step, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's lookups and error handling.
    return bind(root);
  }

  /**
   * Each lookup calls findViewById on rootView, which searches the root and its descendants. The
   * order of the checks decides which id is reported when several are missing: if both
   * audio_seeb_bar and tv_note are absent, the error names audio_seeb_bar, because the check for
   * it runs first.
   */
  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves this block, skipping the return, with id still holding the id that was just
    // looked up and came back null.
    missingId: {
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = rootView.findViewById(id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.audio_seeb_bar;
      CrystalRangeSeekbar audioSeebBar = rootView.findViewById(id);
      if (audioSeebBar == null) {
        break missingId;
      }

      id = R.id.cvLoadingAd;
      CardView cvLoadingAd = rootView.findViewById(id);
      if (cvLoadingAd == null) {
        break missingId;
      }

      id = R.id.cv_use_music;
      TextView cvUseMusic = rootView.findViewById(id);
      if (cvUseMusic == null) {
        break missingId;
      }

      id = R.id.frame_ad_container;
      CardView frameAdContainer = rootView.findViewById(id);
      if (frameAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_music_wave;
      ImageView ivMusicWave = rootView.findViewById(id);
      if (ivMusicWave == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_song_thumb;
      ImageView ivSongThumb = rootView.findViewById(id);
      if (ivSongThumb == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      CardView layoutParent = rootView.findViewById(id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layout_use;
      LinearLayout layoutUse = rootView.findViewById(id);
      if (layoutUse == null) {
        break missingId;
      }

      id = R.id.lleditmusic;
      LinearLayout lleditmusic = rootView.findViewById(id);
      if (lleditmusic == null) {
        break missingId;
      }

      id = R.id.llyPlay_Pause;
      LinearLayout llyPlayPause = rootView.findViewById(id);
      if (llyPlayPause == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_dur;
      TextView tvEndDur = rootView.findViewById(id);
      if (tvEndDur == null) {
        break missingId;
      }

      id = R.id.tv_gap_end_dur;
      TextView tvGapEndDur = rootView.findViewById(id);
      if (tvGapEndDur == null) {
        break missingId;
      }

      id = R.id.tv_gap_start_dur;
      TextView tvGapStartDur = rootView.findViewById(id);
      if (tvGapStartDur == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_song_artist;
      TextView tvSongArtist = rootView.findViewById(id);
      if (tvSongArtist == null) {
        break missingId;
      }

      id = R.id.tv_song_title;
      TextView tvSongTitle = rootView.findViewById(id);
      if (tvSongTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_dur;
      TextView tvStartDur = rootView.findViewById(id);
      if (tvStartDur == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ItemMusicBinding((LinearLayout) rootView, admobNativeContainer, audioSeebBar,
          cvLoadingAd, cvUseMusic, frameAdContainer, ivMusicWave, ivPlayPause, ivSongThumb,
          layoutParent, layoutUse, lleditmusic, llyPlayPause, nativeAdContainer, tvDuration,
          tvEndDur, tvGapEndDur, tvGapStartDur, tvNote, tvSongArtist, tvSongTitle, tvStartDur);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view; it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
