/*
 * Binds the layout_progress view tree, which has a RelativeLayout root, to typed fields for two
 * Lottie animations and three custom text views. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks the five children in a fixed order and either returns a fully
 * filled binding or throws a NullPointerException naming the first missing id.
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
import com.pribelio.widgets.CodnixTextView;

public final class LayoutProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView doneAnimation;

    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final CodnixTextView progressPrecentage;

    @NonNull
    public final CodnixBoldTextView txtLoading;

    @NonNull
    public final CodnixTextView txtNumber;

    /**
     * Private so that instances are built only by bind once all five views have been found.
     */
    private LayoutProgressBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView doneAnimation, @NonNull LottieAnimationView progressBar,
            @NonNull CodnixTextView progressPrecentage, @NonNull CodnixBoldTextView txtLoading,
            @NonNull CodnixTextView txtNumber) {
        this.rootView = rootView;
        this.doneAnimation = doneAnimation;
        this.progressBar = progressBar;
        this.progressPrecentage = progressPrecentage;
        this.txtLoading = txtLoading;
        this.txtNumber = txtNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and without attaching the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added by hand next, so
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a null result that drops out of the block leaves id
        // naming that view; if txtLoading is absent, the message names txtLoading and txtNumber is
        // never looked up.
        missingId: {
            id = R.id.doneAnimation;
            LottieAnimationView doneAnimation = rootView.findViewById(R.id.doneAnimation);
            if (doneAnimation != null) {
                id = R.id.progressBar;
                LottieAnimationView progressBar = rootView.findViewById(R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.progressPrecentage;
                    CodnixTextView progressPrecentage = rootView.findViewById(R.id.progressPrecentage);
                    if (progressPrecentage != null) {
                        id = R.id.txtLoading;
                        CodnixBoldTextView txtLoading = rootView.findViewById(R.id.txtLoading);
                        if (txtLoading != null) {
                            id = R.id.txtNumber;
                            CodnixTextView txtNumber = rootView.findViewById(R.id.txtNumber);
                            if (txtNumber != null) {
                                // The cast to RelativeLayout throws ClassCastException if the
                                // inflated root is of another type.
                                return new LayoutProgressBinding((RelativeLayout) rootView, doneAnimation, progressBar, progressPrecentage, txtLoading, txtNumber);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
