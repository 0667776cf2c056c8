/*
 * Binds the layout_mycreation_list view tree to typed fields, including a nested binding for the
 * included toolbar layout. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up nine children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find, so a returned binding always has
 * every field set.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.pribelio.R;

public final class LayoutMycreationListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final CardView cvProgress;

    @NonNull
    public final LinearLayout llAdLayout;

    @NonNull
    public final LinearLayout llNoData;

    /**
     * Holds the binding for the included toolbar view rather than the view itself.
     */
    @NonNull
    public final CustomActionbarBinding llToolbar;

    @NonNull
    public final RecyclerView rvTemplates;

    @NonNull
    public final TextView tvLoadingAd;

    /**
     * Private, so the only way to get an instance is bind, after every lookup has succeeded.
     */
    private LayoutMycreationListBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull LottieAnimationView animation, @NonNull Button btnRefresh,
            @NonNull CardView cvProgress, @NonNull LinearLayout llAdLayout,
            @NonNull LinearLayout llNoData, @NonNull CustomActionbarBinding llToolbar,
            @NonNull RecyclerView rvTemplates, @NonNull TextView tvLoadingAd) {
        this.rootView = rootView;
        this.adView = adView;
        this.animation = animation;
        this.btnRefresh = btnRefresh;
        this.cvProgress = cvProgress;
        this.llAdLayout = llAdLayout;
        this.llNoData = llNoData;
        this.llToolbar = llToolbar;
        this.rvTemplates = rvTemplates;
        this.tvLoadingAd = tvLoadingAd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMycreationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are generated for the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMycreationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.layout_mycreation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMycreationListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so when a null result skips to the end of the block, id
        // names the view that was missing; if every view up to llNoData exists but llToolbar does
        // not, the message names llToolbar and the later ids are never checked.
        missingId: {
            id = R.id.adView;
            AdView adView = rootView.findViewById(R.id.adView);
            if (adView != null) {
                id = R.id.animation;
                LottieAnimationView animation = rootView.findViewById(R.id.animation);
                if (animation != null) {
                    id = R.id.btnRefresh;
                    Button btnRefresh = rootView.findViewById(R.id.btnRefresh);
                    if (btnRefresh != null) {
                        id = R.id.cvProgress;
                        CardView cvProgress = rootView.findViewById(R.id.cvProgress);
                        if (cvProgress != null) {
                            id = R.id.llAdLayout;
                            LinearLayout llAdLayout = rootView.findViewById(R.id.llAdLayout);
                            if (llAdLayout != null) {
                                id = R.id.llNoData;
                                LinearLayout llNoData = rootView.findViewById(R.id.llNoData);
                                if (llNoData != null) {
                                    id = R.id.llToolbar;
                                    View llToolbar = rootView.findViewById(R.id.llToolbar);
                                    if (llToolbar != null) {
                                        // The toolbar is found as a plain View and wrapped by
                                        // CustomActionbarBinding.bind before the remaining lookups
                                        // continue.
                                        CustomActionbarBinding binding_llToolbar = CustomActionbarBinding.bind(llToolbar);
                                        id = R.id.rvTemplates;
                                        RecyclerView rvTemplates = rootView.findViewById(R.id.rvTemplates);
                                        if (rvTemplates != null) {
                                            id = R.id.tvLoadingAd;
                                            TextView tvLoadingAd = rootView.findViewById(R.id.tvLoadingAd);
                                            if (tvLoadingAd != null) {
                                                // Reached only when all nine lookups succeeded; the
                                                // cast to RelativeLayout throws ClassCastException
                                                // if the inflated root is another type.
                                                return new LayoutMycreationListBinding((RelativeLayout) rootView, adView, animation, btnRefresh, cvProgress, llAdLayout, llNoData, binding_llToolbar, rvTemplates, tvLoadingAd);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
