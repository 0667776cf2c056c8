/*
 * Binds the layout_out_preview view tree to typed fields for a progress bar, three text views and
 * two LinearLayouts, one of which is the root itself. Both inflate overloads end in bind, which
 * checks each required child in order and throws a NullPointerException naming the first missing
 * id.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribelio.R;

public final class LayoutOutPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final ProgressBar pbExportVideo;

    /**
     * Always the same object as the root, assigned from it in bind rather than found by id.
     */
    @NonNull
    public final LinearLayout rlExportVideo;

    @NonNull
    public final TextView tvCrafting;

    @NonNull
    public final TextView tvCrafting2;

    @NonNull
    public final TextView tvPercent;

    private LayoutOutPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProgress,
            @NonNull ProgressBar pbExportVideo, @NonNull LinearLayout rlExportVideo,
            @NonNull TextView tvCrafting, @NonNull TextView tvCrafting2,
            @NonNull TextView tvPercent) {
        this.rootView = rootView;
        this.llProgress = llProgress;
        this.pbExportVideo = pbExportVideo;
        this.rlExportVideo = rlExportVideo;
        this.tvCrafting = tvCrafting;
        this.tvCrafting2 = tvCrafting2;
        this.tvPercent = tvPercent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes have no parent to resolve against
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOutPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_out_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOutPreviewBinding bind(@NonNull View rootView) {
        int id;
        // The block is left as soon as a lookup returns null, with id set to that lookup's id; for
        // example, a missing tvCrafting2 leaves id as R.id.tvCrafting2, so tvPercent is never
        // searched.
        missingId: {
            id = R.id.ll_progress;
            LinearLayout llProgress = rootView.findViewById(R.id.ll_progress);
            if (llProgress != null) {
                id = R.id.pbExportVideo;
                ProgressBar pbExportVideo = rootView.findViewById(R.id.pbExportVideo);
                if (pbExportVideo != null) {
                    // The root is reused for rlExportVideo; the cast throws ClassCastException if
                    // the root is not a LinearLayout.
                    LinearLayout rlExportVideo = (LinearLayout) rootView;

                    id = R.id.tvCrafting;
                    TextView tvCrafting = rootView.findViewById(R.id.tvCrafting);
                    if (tvCrafting != null) {
                        id = R.id.tvCrafting2;
                        TextView tvCrafting2 = rootView.findViewById(R.id.tvCrafting2);
                        if (tvCrafting2 != null) {
                            id = R.id.tvPercent;
                            TextView tvPercent = rootView.findViewById(R.id.tvPercent);
                            if (tvPercent != null) {
                                return new LayoutOutPreviewBinding((LinearLayout) rootView, llProgress, pbExportVideo, rlExportVideo, tvCrafting, tvCrafting2, tvPercent);
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is converted to its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
