/*
 * Binds the three child views of an inflated exo_playback_control_view layout to final fields on a
 * FrameLayout root. inflate builds the tree and passes it to bind, which returns a binding only
 * after every lookup succeeds and otherwise throws naming the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final LinearLayout exoPlay;

  @NonNull
  public final TextView txtTaptoPreview;

  /**
   * Reached only from bind, so no argument is null.
   */
  private ExoPlaybackControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView exoPause, @NonNull LinearLayout exoPlay,
      @NonNull TextView txtTaptoPreview) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.txtTaptoPreview = txtTaptoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in this order; the first missing id is the one in the message.
      id = R.id.exo_pause;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      // exoPlay is typed LinearLayout, so the view with this id must be one or the assignment
      // throws.
      LinearLayout exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.txtTaptoPreview;
      TextView txtTaptoPreview = rootView.findViewById(id);
      if (txtTaptoPreview == null) {
        break missingId;
      }

      // The root is cast here only, so a non-FrameLayout root fails at this point after all
      // lookups pass.
      return new ExoPlaybackControlViewBinding((FrameLayout) rootView, exoPause, exoPlay,
          txtTaptoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
