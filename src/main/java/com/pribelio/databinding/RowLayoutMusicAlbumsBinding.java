/*
 * Binds an album row from R.layout.row_layout_music_albums: an image, a title text and a count
 * text are found by ID, while the row container is the root itself. inflate creates the row and
 * passes the root to bind. bind either returns a complete binding or throws a NullPointerException
 * naming the first missing view.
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

import com.pribelio.R;

public final class RowLayoutMusicAlbumsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private RowLayoutMusicAlbumsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull LinearLayout llAlbum, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.llAlbum = llAlbum;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutMusicAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutMusicAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root, not parent, is returned to bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_layout_music_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutMusicAlbumsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivAlbum, tv_count, tv_title and stop at the first missing one; id keeps its last
    // value across the root cast, which needs no lookup.
    missingId: {
      id = R.id.ivAlbum;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      // The root view itself is the album row.
      LinearLayout llAlbum = (LinearLayout) rootView;

      // The cast above runs before tv_count is checked, so a root that is not a LinearLayout
      // throws ClassCastException even when the text views are also missing.
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowLayoutMusicAlbumsBinding((LinearLayout) rootView, ivAlbum, llAlbum, tvCount,
          tvTitle);
    }
    // A missing tv_count, for example, produces a message ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
