/*
 * Ties the views of the change-sound dialog layout to typed fields, so callers can reach them
 * without looking up ids themselves. Either inflate overload reads the layout and hands its root
 * to bind. bind finds each child by id, checks that it is present and builds the instance. getRoot
 * then gives back the root to show.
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

public final class DialogChangeSoundBinding implements ViewBinding {
  /**
   * The view the other fields were found under, read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChooseMusic;

  @NonNull
  public final LinearLayout btnRecutMusic;

  @NonNull
  public final LinearLayout btnRestoreMusic;

  @NonNull
  public final View dialogClose;

  @NonNull
  public final ImageView tvCancle;

  private DialogChangeSoundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChooseMusic, @NonNull LinearLayout btnRecutMusic,
      @NonNull LinearLayout btnRestoreMusic, @NonNull View dialogClose,
      @NonNull ImageView tvCancle) {
    this.rootView = rootView;
    this.btnChooseMusic = btnChooseMusic;
    this.btnRecutMusic = btnRecutMusic;
    this.btnRestoreMusic = btnRestoreMusic;
    this.dialogClose = dialogClose;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params for the root from it, while false keeps
    // the root detached. The root is added by hand only when attachToParent is set, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.dialog_change_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSoundBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id is set before
    // each findViewById, so after a break it still holds the id that was not found. For example,
    // if btn_choose_music and btn_recut_music resolve but btn_restore_music does not, the message
    // names btn_restore_music and the later ids are never checked.
    missingId: {
      id = R.id.btn_choose_music;
      LinearLayout btnChooseMusic = rootView.findViewById(id);
      if (btnChooseMusic == null) {
        break missingId;
      }

      id = R.id.btn_recut_music;
      LinearLayout btnRecutMusic = rootView.findViewById(id);
      if (btnRecutMusic == null) {
        break missingId;
      }

      id = R.id.btn_restore_music;
      LinearLayout btnRestoreMusic = rootView.findViewById(id);
      if (btnRestoreMusic == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      View dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      ImageView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new DialogChangeSoundBinding((LinearLayout) rootView, btnChooseMusic, btnRecutMusic,
          btnRestoreMusic, dialogClose, tvCancle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
