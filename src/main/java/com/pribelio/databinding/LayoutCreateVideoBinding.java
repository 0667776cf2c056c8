/*
 * Binds a ConstraintLayout-rooted layout that holds a PlayerView, an image RecyclerView, cards,
 * panels and three nested layouts. Most children become plain view fields. llexport, llpreview and
 * llyCustomActionBar are instead wrapped in their own binding classes by calling those classes'
 * bind on the found view, so their children are reached through a second field hop. bind walks
 * sixteen ids in field order and throws on the first missing one. An exception thrown inside a
 * nested bind is not caught here and propagates unchanged.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pribelio.R;

public final class LayoutCreateVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clmainvideo;

  @NonNull
  public final CardView cvEditText;

  @NonNull
  public final CardView cvmain;

  @NonNull
  public final RelativeLayout exportRL;

  @NonNull
  public final RelativeLayout llRemoveWatermark;

  @NonNull
  public final LinearLayout llbottom;

  /**
   * Holds the binding built from the view at id llexport rather than the view itself; the raw view
   * is available through that binding's getRoot.
   */
  @NonNull
  public final LayoutOutPreviewBinding llexport;

  /**
   * Because LayoutCreateBinding binds its root as rlPreviewControl, llpreview.rlPreviewControl and
   * llpreview.getRoot() are both the view found at id llpreview.
   */
  @NonNull
  public final LayoutCreateBinding llpreview;

  @NonNull
  public final CustomActionbarBinding llyCustomActionBar;

  @NonNull
  public final PlayerView pvVideoPlayer;

  @NonNull
  public final FrameLayout relDoted;

  @NonNull
  public final RelativeLayout removewatermark;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvEditText;

  /**
   * Typed only as View, so callers get no subclass methods without casting.
   */
  @NonNull
  public final View viewall;

  @NonNull
  public final ImageView watermark;

  /**
   * Parameter order matches field order and the argument order in bind; the three binding
   * parameters sit between llbottom and pvVideoPlayer.
   */
  private LayoutCreateVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmainvideo, @NonNull CardView cvEditText, @NonNull CardView cvmain,
      @NonNull RelativeLayout exportRL, @NonNull RelativeLayout llRemoveWatermark,
      @NonNull LinearLayout llbottom, @NonNull LayoutOutPreviewBinding llexport,
      @NonNull LayoutCreateBinding llpreview, @NonNull CustomActionbarBinding llyCustomActionBar,
      @NonNull PlayerView pvVideoPlayer, @NonNull FrameLayout relDoted,
      @NonNull RelativeLayout removewatermark, @NonNull RecyclerView rvImages,
      @NonNull TextView tvEditText, @NonNull View viewall, @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.clmainvideo = clmainvideo;
    this.cvEditText = cvEditText;
    this.cvmain = cvmain;
    this.exportRL = exportRL;
    this.llRemoveWatermark = llRemoveWatermark;
    this.llbottom = llbottom;
    this.llexport = llexport;
    this.llpreview = llpreview;
    this.llyCustomActionBar = llyCustomActionBar;
    this.pvVideoPlayer = pvVideoPlayer;
    this.relDoted = relDoted;
    this.removewatermark = removewatermark;
    this.rvImages = rvImages;
    this.tvEditText = tvEditText;
    this.viewall = viewall;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater produce layout params.
    // Attachment, if asked for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_create_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clmainvideo;
      ConstraintLayout clmainvideo = rootView.findViewById(id);
      if (clmainvideo == null) {
        break missingId;
      }

      id = R.id.cv_edit_text;
      CardView cvEditText = rootView.findViewById(id);
      if (cvEditText == null) {
        break missingId;
      }

      id = R.id.cvmain;
      CardView cvmain = rootView.findViewById(id);
      if (cvmain == null) {
        break missingId;
      }

      id = R.id.exportRL;
      RelativeLayout exportRL = rootView.findViewById(id);
      if (exportRL == null) {
        break missingId;
      }

      id = R.id.llRemoveWatermark;
      RelativeLayout llRemoveWatermark = rootView.findViewById(id);
      if (llRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.llbottom;
      LinearLayout llbottom = rootView.findViewById(id);
      if (llbottom == null) {
        break missingId;
      }

      id = R.id.llexport;
      // Looked up as a plain View because only its existence is checked here; typing is left to
      // LayoutOutPreviewBinding.bind on the next line.
      View llexport = rootView.findViewById(id);
      if (llexport == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; whatever it throws
      // leaves this method uncaught.
      LayoutOutPreviewBinding binding_llexport = LayoutOutPreviewBinding.bind(llexport);

      id = R.id.llpreview;
      View llpreview = rootView.findViewById(id);
      if (llpreview == null) {
        break missingId;
      }
      // LayoutCreateBinding.bind casts the found view to LinearLayout, so the element with id
      // llpreview must be one.
      LayoutCreateBinding binding_llpreview = LayoutCreateBinding.bind(llpreview);

      id = R.id.llyCustomActionBar;
      View llyCustomActionBar = rootView.findViewById(id);
      if (llyCustomActionBar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_llyCustomActionBar = CustomActionbarBinding.bind(llyCustomActionBar);

      // The id pv_video_player is stored as pvVideoPlayer; a missing view is reported under the
      // underscored id name.
      id = R.id.pv_video_player;
      PlayerView pvVideoPlayer = rootView.findViewById(id);
      if (pvVideoPlayer == null) {
        break missingId;
      }

      id = R.id.rel_doted;
      FrameLayout relDoted = rootView.findViewById(id);
      if (relDoted == null) {
        break missingId;
      }

      id = R.id.removewatermark;
      RelativeLayout removewatermark = rootView.findViewById(id);
      if (removewatermark == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_edit_text;
      TextView tvEditText = rootView.findViewById(id);
      if (tvEditText == null) {
        break missingId;
      }

      id = R.id.viewall;
      View viewall = rootView.findViewById(id);
      if (viewall == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = rootView.findViewById(id);
      if (watermark == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root must be a ConstraintLayout for
      // this cast to hold.
      return new LayoutCreateVideoBinding((ConstraintLayout) rootView, clmainvideo, cvEditText,
          cvmain, exportRL, llRemoveWatermark, llbottom, binding_llexport, binding_llpreview,
          binding_llyCustomActionBar, pvVideoPlayer, relDoted, removewatermark, rvImages,
          tvEditText, viewall, watermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
