/*
 * Binds a layout whose root view is itself the only exposed view, so bind performs no child
 * lookups at all. rootView and rlPreviewControl end up as the same LinearLayout object, and
 * getRoot returns that object.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class LayoutCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlPreviewControl;

  private LayoutCreateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlPreviewControl) {
    this.rootView = rootView;
    this.rlPreviewControl = rlPreviewControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is the one case this bind reports itself, as a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as rlPreviewControl; a root of any type other than LinearLayout throws
    // ClassCastException here.
    LinearLayout rlPreviewControl = (LinearLayout) rootView;

    return new LayoutCreateBinding((LinearLayout) rootView, rlPreviewControl);
  }
}
