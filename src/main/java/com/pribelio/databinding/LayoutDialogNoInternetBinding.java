/*
 * Binds a RelativeLayout-rooted layout that holds a Lottie animation view and a
 * CodnixBoldTextView. Unlike the other fields, llyNoInterConnection is not searched for: the root
 * itself fills that field, so the field and getRoot return the same object. bind checks the two
 * child ids in order and throws with the name of whichever is missing.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pribelio.R;
import com.pribelio.widgets.CodnixBoldTextView;

public final class LayoutDialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lavActionBar;

  @NonNull
  public final RelativeLayout llyNoInterConnection;

  @NonNull
  public final CodnixBoldTextView txtTryAgain;

  /**
   * rootView and llyNoInterConnection receive the same reference from bind.
   */
  private LayoutDialogNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lavActionBar,
      @NonNull RelativeLayout llyNoInterConnection,
      @NonNull CodnixBoldTextView txtTryAgain) {
    this.rootView = rootView;
    this.lavActionBar = lavActionBar;
    this.llyNoInterConnection = llyNoInterConnection;
    this.txtTryAgain = txtTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true, which then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNoInternetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lav_actionBar;
      LottieAnimationView lavActionBar = rootView.findViewById(id);
      if (lavActionBar == null) {
        break missingId;
      }

      // No id lookup happens at this step, so it cannot take the missing-view path; a root that is
      // not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout llyNoInterConnection = (RelativeLayout) rootView;

      id = R.id.txtTryAgain;
      CodnixBoldTextView txtTryAgain = rootView.findViewById(id);
      if (txtTryAgain == null) {
        break missingId;
      }

      return new LayoutDialogNoInternetBinding((RelativeLayout) rootView, lavActionBar,
          llyNoInterConnection, txtTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
