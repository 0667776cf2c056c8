/*
 * Holds typed references to the views of the activity_setting layout, so callers look each view up
 * only once. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each required id in a fixed order, stops at the first one absent, and only then runs the private
 * constructor. The toolbar is stored as a nested CustomActionbarBinding built from its own subtree
 * rather than as a plain view. Every field is final and set once, so an instance keeps the same
 * views after bind returns.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field is the view
 * found under the id that bind pairs with it.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be one, or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adZone;

  @NonNull
  public final LinearLayout cvUpdateApp;

  @NonNull
  public final LinearLayout ivInsta;

  /**
   * Looked up under R.id.layout_ad and typed RelativeLayout, unlike its LinearLayout siblings. The
   * element behind that id must match, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutAd;

  @NonNull
  public final LinearLayout llContacctUsNav;

  @NonNull
  public final LinearLayout llLikeOnFb;

  @NonNull
  public final LinearLayout llLikeOnInsta;

  @NonNull
  public final LinearLayout llMyVideo;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRateApp;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llSnotification;

  @NonNull
  public final LinearLayout llSoundDash;

  @NonNull
  public final LinearLayout llbottom;

  @NonNull
  public final View separator;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchSounds;

  @NonNull
  public final TextView tvTotalCollection;

  @NonNull
  public final TextView txtVerstion;

  /**
   * This is a second binding over the subtree found at R.id.video_toolbar, not a view. Its child
   * views are reached through this object's own fields.
   */
  @NonNull
  public final CustomActionbarBinding videoToolbar;

  /**
   * Only bind calls this, and it has already rejected every null lookup, so each stored field is
   * non-null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adZone,
      @NonNull LinearLayout cvUpdateApp, @NonNull LinearLayout ivInsta,
      @NonNull RelativeLayout layoutAd, @NonNull LinearLayout llContacctUsNav,
      @NonNull LinearLayout llLikeOnFb, @NonNull LinearLayout llLikeOnInsta,
      @NonNull LinearLayout llMyVideo, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llRateApp, @NonNull LinearLayout llShareApp,
      @NonNull LinearLayout llSnotification, @NonNull LinearLayout llSoundDash,
      @NonNull LinearLayout llbottom, @NonNull View separator,
      @NonNull SwitchCompat switchNotification, @NonNull SwitchCompat switchSounds,
      @NonNull TextView tvTotalCollection, @NonNull TextView txtVerstion,
      @NonNull CustomActionbarBinding videoToolbar) {
    this.rootView = rootView;
    this.adZone = adZone;
    this.cvUpdateApp = cvUpdateApp;
    this.ivInsta = ivInsta;
    this.layoutAd = layoutAd;
    this.llContacctUsNav = llContacctUsNav;
    this.llLikeOnFb = llLikeOnFb;
    this.llLikeOnInsta = llLikeOnInsta;
    this.llMyVideo = llMyVideo;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRateApp = llRateApp;
    this.llShareApp = llShareApp;
    this.llSnotification = llSnotification;
    this.llSoundDash = llSoundDash;
    this.llbottom = llbottom;
    this.separator = separator;
    this.switchNotification = switchNotification;
    this.switchSounds = switchSounds;
    this.tvTotalCollection = tvTotalCollection;
    this.txtVerstion = txtVerstion;
    this.videoToolbar = videoToolbar;
  }

  /**
   * Returns the exact root object passed to bind, with no further lookup. Pass this to
   * setContentView when the binding backs a whole screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * attach it itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of the parent, which is the
    // view bind needs. A non-null parent still supplies layout params. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. findViewById searches rootView and all its
   * descendants, so an id repeated in the tree resolves to a single match, not to all of them.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is assigned before each lookup, so on a break it still holds the id that failed. For
    // example, if adZone and cvUpdateApp are found but ivInsta is not, the error names ivInsta and
    // no later id is checked.
    missingId: {
      id = R.id.adZone;
      LinearLayout adZone = rootView.findViewById(id);
      if (adZone == null) {
        break missingId;
      }

      id = R.id.cvUpdateApp;
      LinearLayout cvUpdateApp = rootView.findViewById(id);
      if (cvUpdateApp == null) {
        break missingId;
      }

      id = R.id.ivInsta;
      LinearLayout ivInsta = rootView.findViewById(id);
      if (ivInsta == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      RelativeLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.llContacctUsNav;
      LinearLayout llContacctUsNav = rootView.findViewById(id);
      if (llContacctUsNav == null) {
        break missingId;
      }

      id = R.id.llLikeOnFb;
      LinearLayout llLikeOnFb = rootView.findViewById(id);
      if (llLikeOnFb == null) {
        break missingId;
      }

      id = R.id.llLikeOnInsta;
      LinearLayout llLikeOnInsta = rootView.findViewById(id);
      if (llLikeOnInsta == null) {
        break missingId;
      }

      id = R.id.llMyVideo;
      LinearLayout llMyVideo = rootView.findViewById(id);
      if (llMyVideo == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = rootView.findViewById(id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = rootView.findViewById(id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llShareApp;
      LinearLayout llShareApp = rootView.findViewById(id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.llSnotification;
      LinearLayout llSnotification = rootView.findViewById(id);
      if (llSnotification == null) {
        break missingId;
      }

      id = R.id.llSoundDash;
      LinearLayout llSoundDash = rootView.findViewById(id);
      if (llSoundDash == null) {
        break missingId;
      }

      id = R.id.llbottom;
      LinearLayout llbottom = rootView.findViewById(id);
      if (llbottom == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchCompat switchNotification = rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switch_sounds;
      SwitchCompat switchSounds = rootView.findViewById(id);
      if (switchSounds == null) {
        break missingId;
      }

      id = R.id.tvTotalCollection;
      TextView tvTotalCollection = rootView.findViewById(id);
      if (tvTotalCollection == null) {
        break missingId;
      }

      id = R.id.txtVerstion;
      TextView txtVerstion = rootView.findViewById(id);
      if (txtVerstion == null) {
        break missingId;
      }

      // Only the toolbar's outer view is checked here. Its inner views are resolved afterwards by
      // CustomActionbarBinding.bind, which runs only once every earlier lookup has passed.
      id = R.id.video_toolbar;
      View videoToolbar = rootView.findViewById(id);
      if (videoToolbar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_videoToolbar = CustomActionbarBinding.bind(videoToolbar);

      // Reached only when all twenty lookups succeeded. The cast is the point where a
      // non-RelativeLayout root would fail.
      return new ActivitySettingBinding((RelativeLayout) rootView, adZone, cvUpdateApp, ivInsta,
          layoutAd, llContacctUsNav, llLikeOnFb, llLikeOnInsta, llMyVideo, llPrivacyPolicy,
          llRateApp, llShareApp, llSnotification, llSoundDash, llbottom, separator,
          switchNotification, switchSounds, tvTotalCollection, txtVerstion, binding_videoToolbar);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // missing view even though only its int id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout and id mismatch surface at bind time, instead of as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
