/*
 * Binds the layout_internet view tree to typed fields so callers reach its card, its root
 * LinearLayout and its text view without repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind, which can also be called on an already inflated view. bind
 * fails with a NullPointerException naming the first required id it cannot find.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class LayoutInternetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvTryAgain;

    @NonNull
    public final LinearLayout layoutTryAgain;

    @NonNull
    public final TextView tvConnectionProb;

    private LayoutInternetBinding(@NonNull LinearLayout rootView, @NonNull CardView cvTryAgain, @NonNull LinearLayout layoutTryAgain, @NonNull TextView tvConnectionProb) {
        this.rootView = rootView;
        this.cvTryAgain = cvTryAgain;
        this.layoutTryAgain = layoutTryAgain;
        this.tvConnectionProb = tvConnectionProb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout attributes resolve against it, while attaching is
        // done by hand next, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInternetBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup leaves the block with id still holding the id being sought; if the
        // card exists but the text view does not, id is R.id.tv_connection_prob at the throw.
        missingId: {
            id = R.id.cv_try_again;
            CardView cvTryAgain = rootView.findViewById(R.id.cv_try_again);
            if (cvTryAgain != null) {
                // The root doubles as layoutTryAgain, so both fields hold the same LinearLayout.
                LinearLayout layoutTryAgain = (LinearLayout) rootView;

                id = R.id.tv_connection_prob;
                TextView tvConnectionProb = rootView.findViewById(R.id.tv_connection_prob);
                if (tvConnectionProb != null) {
                    return new LayoutInternetBinding((LinearLayout) rootView, cvTryAgain,
                            layoutTryAgain, tvConnectionProb);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
