/*
 * Binds a LinearLayout-rooted layout holding a Button, a LottieAnimationView and two TextViews.
 * bind resolves btnOk, lav_actionBar, tvDescription and tvTitle in that order and returns a
 * binding only when all four exist. Otherwise it throws with the missing view's resource name.
 * Both inflate overloads pass the freshly built tree to bind.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pribelio.R;

public final class LayoutDialogServerErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LottieAnimationView lavActionBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogServerErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull LottieAnimationView lavActionBar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lavActionBar = lavActionBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent, so no layout params from a container are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogServerErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // lav_actionBar is the same id name that LayoutDialogNoInternetBinding looks up. Each bind
      // searches only the tree it is given, so the shared name causes no clash.
      id = R.id.lav_actionBar;
      LottieAnimationView lavActionBar = rootView.findViewById(id);
      if (lavActionBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all four views non-null; the root must be a LinearLayout for the cast to
      // hold.
      return new LayoutDialogServerErrorBinding((LinearLayout) rootView, btnOk, lavActionBar,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
