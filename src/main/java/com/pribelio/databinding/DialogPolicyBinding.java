/*
 * Gives typed field access to the views of the dialog_policy layout, whose root must be a
 * LinearLayout. The inflate overloads build the tree and pass it to bind. bind looks up five
 * children by ID and throws naming the first absent one. Otherwise it constructs the binding, and
 * unlike the root-sharing fields in similar bindings, every public field here comes from a lookup.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class DialogPolicyBinding implements ViewBinding {
  /**
   * This is returned by getRoot; no public field refers to the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final CardView cvCat;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llagree;

  @NonNull
  public final RelativeLayout rldialog;

  private DialogPolicyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull CardView cvCat, @NonNull ImageView imgClose, @NonNull LinearLayout llagree,
      @NonNull RelativeLayout rldialog) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.cvCat = cvCat;
    this.imgClose = imgClose;
    this.llagree = llagree;
    this.rldialog = rldialog;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it. Attaching happens via addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.cv_cat;
      CardView cvCat = rootView.findViewById(id);
      if (cvCat == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llagree;
      LinearLayout llagree = rootView.findViewById(id);
      if (llagree == null) {
        break missingId;
      }

      id = R.id.rldialog;
      RelativeLayout rldialog = rootView.findViewById(id);
      if (rldialog == null) {
        break missingId;
      }

      // The root cast runs only here, after all five lookups succeed, so a missing child is always
      // reported before a wrong root type would throw ClassCastException.
      return new DialogPolicyBinding((LinearLayout) rootView, btnAgree, cvCat, imgClose, llagree,
          rldialog);
    }
    // Example: if btnAgree and cv_cat exist but imgClose does not, id holds R.id.imgClose at the
    // break and the message ends with imgClose's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
