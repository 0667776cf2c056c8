/*
 * Binds the download-video progress dialog layout to typed fields: a CircleProgressBar, the cancel
 * button, text views, and several containers whose names refer to ads. The inflate overloads
 * produce the layout root and hand it to bind. bind finds ten children by id in declaration order
 * and casts the LinearLayout root. It then either builds the binding or throws naming the first id
 * not found. layoutCloseDialog and getRoot share the root object.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.pribelio.R;

public final class DialogDownloadVideoProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout admobNativeContainer;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final FrameLayout frameAdContainer;

  @NonNull
  public final LinearLayout layoutCloseDialog;

  /**
   * Both this and layoutUploading must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutUploading;

  @NonNull
  public final LinearLayout llNativeAdLayout;

  /**
   * Comes from the com.dinuscxj.progressbar library rather than the platform, so the view at
   * progress_download_video has to be that class or a subclass.
   */
  @NonNull
  public final CircleProgressBar progressDownloadVideo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtLoadAds;

  private DialogDownloadVideoProcessBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout admobNativeContainer, @NonNull Button btCancel,
      @NonNull FrameLayout frameAdContainer, @NonNull LinearLayout layoutCloseDialog,
      @NonNull LinearLayout layoutDownload, @NonNull LinearLayout layoutUploading,
      @NonNull LinearLayout llNativeAdLayout, @NonNull CircleProgressBar progressDownloadVideo,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView txtLoadAds) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.btCancel = btCancel;
    this.frameAdContainer = frameAdContainer;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutDownload = layoutDownload;
    this.layoutUploading = layoutUploading;
    this.llNativeAdLayout = llNativeAdLayout;
    this.progressDownloadVideo = progressDownloadVideo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.txtLoadAds = txtLoadAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadVideoProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadVideoProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. That keeps the returned view the layout root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_download_video_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadVideoProcessBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed sequence, each setting id first. For example, if the first six
    // succeed and progress_download_video is absent, id is left at progress_download_video.
    // tvDesc, tvTitle and txtLoadAds are then skipped, and the exception names
    // progress_download_video.
    missingId: {
      id = R.id.admob_native_container;
      RelativeLayout admobNativeContainer = rootView.findViewById(id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.frame_ad_container;
      FrameLayout frameAdContainer = rootView.findViewById(id);
      if (frameAdContainer == null) {
        break missingId;
      }

      // The root doubles as the close layer. With no id lookup, there is nothing to check.
      LinearLayout layoutCloseDialog = (LinearLayout) rootView;

      id = R.id.layout_download;
      LinearLayout layoutDownload = rootView.findViewById(id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_uploading;
      LinearLayout layoutUploading = rootView.findViewById(id);
      if (layoutUploading == null) {
        break missingId;
      }

      id = R.id.llNativeAdLayout;
      LinearLayout llNativeAdLayout = rootView.findViewById(id);
      if (llNativeAdLayout == null) {
        break missingId;
      }

      id = R.id.progress_download_video;
      CircleProgressBar progressDownloadVideo = rootView.findViewById(id);
      if (progressDownloadVideo == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the layout must declare tv_Desc with this exact
      // spelling.
      id = R.id.tv_Desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtLoadAds;
      TextView txtLoadAds = rootView.findViewById(id);
      if (txtLoadAds == null) {
        break missingId;
      }

      // All ten children are known non-null here. The root is cast again for the constructor's
      // LinearLayout parameter.
      return new DialogDownloadVideoProcessBinding((LinearLayout) rootView, admobNativeContainer,
          btCancel, frameAdContainer, layoutCloseDialog, layoutDownload, layoutUploading,
          llNativeAdLayout, progressDownloadVideo, tvDesc, tvTitle, txtLoadAds);
    }
    // The message carries the full resource name of the id that broke out of the block, not its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
