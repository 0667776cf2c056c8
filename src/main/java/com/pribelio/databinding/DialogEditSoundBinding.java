/*
 * Exposes the edit-sound dialog layout as typed fields: a CrystalRangeSeekbar, an ImageView and
 * four duration text views. bind builds the instance. It checks nine children by id in order and
 * throws with the name of the first missing id. The inflate overloads read the layout and pass its
 * root to bind, attaching it by hand when asked. getRoot returns the LinearLayout root.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.pribelio.R;

public final class DialogEditSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A range seekbar from the crystalrangeseekbar library, so the layout's audio_seeb_bar must be
   * that class or a subclass.
   */
  @NonNull
  public final CrystalRangeSeekbar audioSeebBar;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnOk;

  /**
   * Declared as plain View, so any view type under dialog_close satisfies bind.
   */
  @NonNull
  public final View dialogClose;

  @NonNull
  public final ImageView ivMusicWave;

  @NonNull
  public final TextView tvEndDur;

  @NonNull
  public final TextView tvGapEndDur;

  @NonNull
  public final TextView tvGapStartDur;

  @NonNull
  public final TextView tvStartDur;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogEditSoundBinding(@NonNull LinearLayout rootView,
      @NonNull CrystalRangeSeekbar audioSeebBar, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnOk, @NonNull View dialogClose, @NonNull ImageView ivMusicWave,
      @NonNull TextView tvEndDur, @NonNull TextView tvGapEndDur, @NonNull TextView tvGapStartDur,
      @NonNull TextView tvStartDur) {
    this.rootView = rootView;
    this.audioSeebBar = audioSeebBar;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogClose = dialogClose;
    this.ivMusicWave = ivMusicWave;
    this.tvEndDur = tvEndDur;
    this.tvGapEndDur = tvGapEndDur;
    this.tvGapStartDur = tvGapStartDur;
    this.tvStartDur = tvStartDur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, if requested, happens on the next lines,
    // after the layout root is in hand.
    View root = inflater.inflate(R.layout.dialog_edit_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSoundBinding bind(@NonNull View rootView) {
    int id;
    // Same early-exit scheme: the first null result breaks out with id still set. For example, if
    // every view up to tv_gap_end_dur is found and tv_gap_start_dur is missing, tv_start_dur is
    // never looked up.
    missingId: {
      id = R.id.audio_seeb_bar;
      CrystalRangeSeekbar audioSeebBar = rootView.findViewById(id);
      if (audioSeebBar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      LinearLayout btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // dialog_close also appears in DialogChangeSoundBinding. findViewById searches only the
      // given root's tree, so each layout resolves the id on its own.
      id = R.id.dialog_close;
      View dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.iv_music_wave;
      ImageView ivMusicWave = rootView.findViewById(id);
      if (ivMusicWave == null) {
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

      id = R.id.tv_start_dur;
      TextView tvStartDur = rootView.findViewById(id);
      if (tvStartDur == null) {
        break missingId;
      }

      // No field here shares the root object; every child comes from its own lookup.
      return new DialogEditSoundBinding((LinearLayout) rootView, audioSeebBar, btnCancel, btnOk,
          dialogClose, ivMusicWave, tvEndDur, tvGapEndDur, tvGapStartDur, tvStartDur);
    }
    // Reached only after a break, so id names a view this layout lacks. getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
