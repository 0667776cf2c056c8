/*
 * Holds typed references to the children of R.layout.layout_template_preview so callers can reach
 * them without their own lookups. The inflate methods build the view tree and hand its root to
 * bind. bind finds each required child by ID, wraps the four included sub-layouts in their own
 * binding objects, and only then calls the private constructor. A binding is created only when all
 * eleven children are found; otherwise bind throws before any object exists.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pribelio.R;

public final class LayoutTemplatePreviewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the view it is
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clmainvideo;

  @NonNull
  public final RelativeLayout createRL;

  @NonNull
  public final CardView cvmain;

  @NonNull
  public final LinearLayout llbottom;

  /**
   * Bindings for included sub-layouts: bind builds each one by passing the view found under the
   * include's ID to that type's own bind.
   */
  @NonNull
  public final LayoutOutPreviewBinding llexport;

  @NonNull
  public final LayoutCreateBinding llpreview;

  @NonNull
  public final CustomActionbarBinding llyCustomActionBar;

  @NonNull
  public final LayoutDialogNoInternetBinding llyNoInternet;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final PlayerView pvVideoPlayer;

  @NonNull
  public final View viewall;

  private LayoutTemplatePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmainvideo, @NonNull RelativeLayout createRL,
      @NonNull CardView cvmain, @NonNull LinearLayout llbottom,
      @NonNull LayoutOutPreviewBinding llexport, @NonNull LayoutCreateBinding llpreview,
      @NonNull CustomActionbarBinding llyCustomActionBar,
      @NonNull LayoutDialogNoInternetBinding llyNoInternet, @NonNull ProgressBar progressCircular,
      @NonNull PlayerView pvVideoPlayer, @NonNull View viewall) {
    this.rootView = rootView;
    this.clmainvideo = clmainvideo;
    this.createRL = createRL;
    this.cvmain = cvmain;
    this.llbottom = llbottom;
    this.llexport = llexport;
    this.llpreview = llpreview;
    this.llyCustomActionBar = llyCustomActionBar;
    this.llyNoInternet = llyNoInternet;
    this.progressCircular = progressCircular;
    this.pvVideoPlayer = pvVideoPlayer;
    this.viewall = viewall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root are not resolved against
    // any container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, which
    // bind needs; with true the inflater would return parent instead. Attaching is then done by
    // hand, and parent must be non-null whenever attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplatePreviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first view that was not found.
    int id;
    // Each break out of this labeled block skips the constructor and falls through to the
    // exception below. Checks therefore run in this order and stop at the first missing view, and
    // later IDs are never examined.
    missingId: {
      id = R.id.clmainvideo;
      ConstraintLayout clmainvideo = rootView.findViewById(id);
      if (clmainvideo == null) {
        break missingId;
      }

      id = R.id.createRL;
      RelativeLayout createRL = rootView.findViewById(id);
      if (createRL == null) {
        break missingId;
      }

      id = R.id.cvmain;
      CardView cvmain = rootView.findViewById(id);
      if (cvmain == null) {
        break missingId;
      }

      id = R.id.llbottom;
      LinearLayout llbottom = rootView.findViewById(id);
      if (llbottom == null) {
        break missingId;
      }

      id = R.id.llexport;
      View llexport = rootView.findViewById(id);
      if (llexport == null) {
        break missingId;
      }
      // Built as soon as the include's view is found and before later IDs are checked, so it is
      // created even if a later lookup fails and nothing is returned.
      LayoutOutPreviewBinding llexportBinding = LayoutOutPreviewBinding.bind(llexport);

      id = R.id.llpreview;
      View llpreview = rootView.findViewById(id);
      if (llpreview == null) {
        break missingId;
      }
      LayoutCreateBinding llpreviewBinding = LayoutCreateBinding.bind(llpreview);

      id = R.id.llyCustomActionBar;
      View llyCustomActionBar = rootView.findViewById(id);
      if (llyCustomActionBar == null) {
        break missingId;
      }
      CustomActionbarBinding llyCustomActionBarBinding = CustomActionbarBinding.bind(llyCustomActionBar);

      id = R.id.llyNoInternet;
      View llyNoInternet = rootView.findViewById(id);
      if (llyNoInternet == null) {
        break missingId;
      }
      LayoutDialogNoInternetBinding llyNoInternetBinding = LayoutDialogNoInternetBinding.bind(llyNoInternet);

      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.pv_video_player;
      PlayerView pvVideoPlayer = rootView.findViewById(id);
      if (pvVideoPlayer == null) {
        break missingId;
      }

      id = R.id.viewall;
      View viewall = rootView.findViewById(id);
      if (viewall == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutTemplatePreviewBinding((ConstraintLayout) rootView, clmainvideo, createRL,
          cvmain, llbottom, llexportBinding, llpreviewBinding, llyCustomActionBarBinding,
          llyNoInternetBinding, progressCircular, pvVideoPlayer, viewall);
    }
    // Turns the numeric ID into its full resource name for the message; for example, a missing
    // llbottom yields a name of the form package:id/llbottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
