/*
 * Binds the layout_progress_dialog view tree, whose LinearLayout root holds one Lottie animation
 * view, to typed fields. The inflate overloads end in bind, which throws a NullPointerException
 * naming the animation id if that view is absent.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pribelio.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animation;

    private LayoutProgressDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animation) {
        this.rootView = rootView;
        this.animation = animation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
        // With a single required view there is no labelled block; the missing case throws directly
        // with that view's resource name.
        LottieAnimationView animation = rootView.findViewById(R.id.animation);
        if (animation == null) {
            String missingId = rootView.getResources().getResourceName(R.id.animation);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to LinearLayout, which throws ClassCastException for any other root
        // type.
        return new LayoutProgressDialogBinding((LinearLayout) rootView, animation);
    }
}
