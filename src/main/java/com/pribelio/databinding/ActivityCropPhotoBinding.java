/*
 * Binds the views of the activity_crop_photo layout, among them an ImageCropView, a StickerView, a
 * Toolbar and two progress bars, to final typed fields. inflate builds the view tree and hands it
 * to bind. bind finds each id in a fixed order and calls the private constructor only once all
 * fourteen views exist; otherwise it throws, naming the first missing one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;
import com.pribelio.R;
import com.pribelio.stickerView.StickerView;

public final class ActivityCropPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageCropView cropView;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivBlurImage;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivFake;

  @NonNull
  public final View layoutLoad;

  @NonNull
  public final RelativeLayout llContainerLayout;

  @NonNull
  public final FrameLayout llMainLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbSticker;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvNoCrop;

  /**
   * Called only from bind, with every argument already null-checked.
   */
  private ActivityCropPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageCropView cropView, @NonNull ImageView ibBack, @NonNull ImageView ivBlurImage,
      @NonNull ImageView ivDone, @NonNull ImageView ivFake, @NonNull View layoutLoad,
      @NonNull RelativeLayout llContainerLayout, @NonNull FrameLayout llMainLayout,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbSticker,
      @NonNull StickerView stickerView, @NonNull Toolbar toolbar, @NonNull TextView tvCrop,
      @NonNull TextView tvNoCrop) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.ibBack = ibBack;
    this.ivBlurImage = ivBlurImage;
    this.ivDone = ivDone;
    this.ivFake = ivFake;
    this.layoutLoad = layoutLoad;
    this.llContainerLayout = llContainerLayout;
    this.llMainLayout = llMainLayout;
    this.pbLoading = pbLoading;
    this.pbSticker = pbSticker;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
    this.tvCrop = tvCrop;
    this.tvNoCrop = tvNoCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches it when asked, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropPhotoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.cropView;
      // If the view with this id is of another class, the generic findViewById assignment throws
      // ClassCastException instead of breaking out.
      ImageCropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      // The resource names are snake_case while the fields are camelCase, for example ib_back
      // binds to ibBack. Renaming an id in the layout changes the R.id constant this line needs.
      id = R.id.ib_back;
      ImageView ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_blur_image;
      ImageView ivBlurImage = rootView.findViewById(id);
      if (ivBlurImage == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivFake;
      ImageView ivFake = rootView.findViewById(id);
      if (ivFake == null) {
        break missingId;
      }

      // Any view class with this id passes, since the result is kept as a plain View.
      id = R.id.layout_load;
      View layoutLoad = rootView.findViewById(id);
      if (layoutLoad == null) {
        break missingId;
      }

      id = R.id.ll_container_layout;
      RelativeLayout llContainerLayout = rootView.findViewById(id);
      if (llContainerLayout == null) {
        break missingId;
      }

      id = R.id.ll_main_layout;
      FrameLayout llMainLayout = rootView.findViewById(id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbSticker;
      ProgressBar pbSticker = rootView.findViewById(id);
      if (pbSticker == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = rootView.findViewById(id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_no_crop;
      TextView tvNoCrop = rootView.findViewById(id);
      if (tvNoCrop == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException here.
      return new ActivityCropPhotoBinding((LinearLayout) rootView, cropView, ibBack, ivBlurImage,
          ivDone, ivFake, layoutLoad, llContainerLayout, llMainLayout, pbLoading, pbSticker,
          stickerView, toolbar, tvCrop, tvNoCrop);
    }
    // Only reached by a break; it turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
