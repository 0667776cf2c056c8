/*
 * Wraps the custom_actionbar layout, whose root is a LinearLayout, and exposes its ten named
 * children as final fields. The inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only if all of them are
 * present; otherwise it throws, naming the first missing id. Instances come only from bind, so
 * every field is non-null once created.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;
import com.pribelio.widgets.CodnixBoldTextView;

public final class CustomActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final RelativeLayout llRemoveWatermarkTopbar;

  @NonNull
  public final LinearLayout llyRight;

  @NonNull
  public final FrameLayout relDoted;

  @NonNull
  public final RelativeLayout removewatermarkTopbar;

  /**
   * Declared with a project widget type, and findViewById's generic result is cast to it on
   * assignment in bind. A view of another class under the videoNameTxt id therefore fails there
   * with a ClassCastException.
   */
  @NonNull
  public final CodnixBoldTextView videoNameTxt;

  @NonNull
  public final ImageView watermark;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded.
   */
  private CustomActionbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView imgHome, @NonNull ImageView imgMusic, @NonNull ImageView imgPremium,
      @NonNull RelativeLayout llRemoveWatermarkTopbar, @NonNull LinearLayout llyRight,
      @NonNull FrameLayout relDoted, @NonNull RelativeLayout removewatermarkTopbar,
      @NonNull CodnixBoldTextView videoNameTxt, @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.imgHome = imgHome;
    this.imgMusic = imgMusic;
    this.imgPremium = imgPremium;
    this.llRemoveWatermarkTopbar = llRemoveWatermarkTopbar;
    this.llyRight = llyRight;
    this.relDoted = relDoted;
    this.removewatermarkTopbar = removewatermarkTopbar;
    this.videoNameTxt = videoNameTxt;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so root is the layout's own root view; it
    // is attached below only when asked.
    View root = inflater.inflate(R.layout.custom_actionbar, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionbarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view is reported by its resource name.
    int id;
    // A failed null check breaks out of this block to the throw, skipping construction and the
    // remaining lookups.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgMusic;
      ImageView imgMusic = rootView.findViewById(id);
      if (imgMusic == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = rootView.findViewById(id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.llRemoveWatermarkTopbar;
      RelativeLayout llRemoveWatermarkTopbar = rootView.findViewById(id);
      if (llRemoveWatermarkTopbar == null) {
        break missingId;
      }

      id = R.id.llyRight;
      LinearLayout llyRight = rootView.findViewById(id);
      if (llyRight == null) {
        break missingId;
      }

      id = R.id.rel_doted;
      FrameLayout relDoted = rootView.findViewById(id);
      if (relDoted == null) {
        break missingId;
      }

      id = R.id.removewatermarkTopbar;
      RelativeLayout removewatermarkTopbar = rootView.findViewById(id);
      if (removewatermarkTopbar == null) {
        break missingId;
      }

      id = R.id.videoNameTxt;
      CodnixBoldTextView videoNameTxt = rootView.findViewById(id);
      if (videoNameTxt == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = rootView.findViewById(id);
      if (watermark == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so it must be a LinearLayout or a
      // ClassCastException is thrown.
      return new CustomActionbarBinding((LinearLayout) rootView, backImg, imgHome, imgMusic,
          imgPremium, llRemoveWatermarkTopbar, llyRight, relDoted, removewatermarkTopbar,
          videoNameTxt, watermark);
    }
    // id holds the last id tried, which is the one that returned null. For example, a missing
    // watermark view gives a message ending in id/watermark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
