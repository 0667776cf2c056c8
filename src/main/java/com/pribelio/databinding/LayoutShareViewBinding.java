/*
 * Binds the layout_share_view view tree to typed fields, among them an ExoPlayer PlayerView and a
 * nested binding for an included action bar layout. Both inflate overloads inflate the layout and
 * hand the root to bind, which can also wrap an already inflated view. bind looks up fifteen
 * children in a fixed order and stops at the first one missing, throwing a NullPointerException
 * that names its id, so a returned binding always has every field filled.
 */
package com.pribelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pribelio.R;

/**
 * Fields are public and final, so callers read the views directly and cannot replace them after
 * bind.
 */
public final class LayoutShareViewBinding implements ViewBinding {
    /**
     * The inflated root, exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clmainvideo;

    @NonNull
    public final CardView cvmain;

    @NonNull
    public final ImageView facebook;

    @NonNull
    public final ImageView icShare;

    @NonNull
    public final ImageView instagram;

    @NonNull
    public final LinearLayout llFacebook;

    @NonNull
    public final LinearLayout llInstagram;

    @NonNull
    public final LinearLayout llOther;

    @NonNull
    public final LinearLayout llWhatsapp;

    @NonNull
    public final LinearLayout llbottom;

    @NonNull
    public final LinearLayout llyBottom;

    /**
     * Holds the result of CustomActionbarBinding.bind on the included view, not the view itself.
     */
    @NonNull
    public final CustomActionbarBinding llyCustomActionBar;

    @NonNull
    public final LinearLayout llySaveVideo;

    @NonNull
    public final PlayerView pvVideoPlayer;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewall;

    private LayoutShareViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clmainvideo, @NonNull CardView cvmain,
            @NonNull ImageView facebook, @NonNull ImageView icShare, @NonNull ImageView instagram,
            @NonNull LinearLayout llFacebook, @NonNull LinearLayout llInstagram,
            @NonNull LinearLayout llOther, @NonNull LinearLayout llWhatsapp,
            @NonNull LinearLayout llbottom, @NonNull LinearLayout llyBottom,
            @NonNull CustomActionbarBinding llyCustomActionBar,
            @NonNull LinearLayout llySaveVideo, @NonNull PlayerView pvVideoPlayer,
            @NonNull View viewall) {
        this.rootView = rootView;
        this.clmainvideo = clmainvideo;
        this.cvmain = cvmain;
        this.facebook = facebook;
        this.icShare = icShare;
        this.instagram = instagram;
        this.llFacebook = llFacebook;
        this.llInstagram = llInstagram;
        this.llOther = llOther;
        this.llWhatsapp = llWhatsapp;
        this.llbottom = llbottom;
        this.llyBottom = llyBottom;
        this.llyCustomActionBar = llyCustomActionBar;
        this.llySaveVideo = llySaveVideo;
        this.pvVideoPlayer = pvVideoPlayer;
        this.viewall = viewall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes have no parent to resolve
        // against and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added to parent by hand next, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_share_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareViewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id, so any null result that leaves the block carries that
        // id to the throw; for example, if all views through llOther exist but llWhatsapp is
        // absent, id is R.id.llWhatsapp and the six later lookups never run.
        missingId: {
            id = R.id.clmainvideo;
            ConstraintLayout clmainvideo = rootView.findViewById(R.id.clmainvideo);
            if (clmainvideo != null) {
                id = R.id.cvmain;
                CardView cvmain = rootView.findViewById(R.id.cvmain);
                if (cvmain != null) {
                    id = R.id.facebook;
                    ImageView facebook = rootView.findViewById(R.id.facebook);
                    if (facebook != null) {
                        // Resource ids keep their own spelling, such as ic_share and
                        // pv_video_player, while the fields are icShare and pvVideoPlayer; the
                        // error message shows the resource form.
                        id = R.id.ic_share;
                        ImageView icShare = rootView.findViewById(R.id.ic_share);
                        if (icShare != null) {
                            id = R.id.instagram;
                            ImageView instagram = rootView.findViewById(R.id.instagram);
                            if (instagram != null) {
                                id = R.id.llFacebook;
                                LinearLayout llFacebook = rootView.findViewById(R.id.llFacebook);
                                if (llFacebook != null) {
                                    id = R.id.llInstagram;
                                    LinearLayout llInstagram = rootView.findViewById(R.id.llInstagram);
                                    if (llInstagram != null) {
                                        id = R.id.llOther;
                                        LinearLayout llOther = rootView.findViewById(R.id.llOther);
                                        if (llOther != null) {
                                            id = R.id.llWhatsapp;
                                            LinearLayout llWhatsapp = rootView.findViewById(R.id.llWhatsapp);
                                            if (llWhatsapp != null) {
                                                id = R.id.llbottom;
                                                LinearLayout llbottom = rootView.findViewById(R.id.llbottom);
                                                if (llbottom != null) {
                                                    id = R.id.llyBottom;
                                                    LinearLayout llyBottom = rootView.findViewById(R.id.llyBottom);
                                                    if (llyBottom != null) {
                                                        id = R.id.llyCustomActionBar;
                                                        // Found as a plain View and wrapped by
                                                        // CustomActionbarBinding.bind before the remaining
                                                        // lookups; the binding, not the view, is what gets
                                                        // stored.
                                                        View llyCustomActionBar = rootView.findViewById(R.id.llyCustomActionBar);
                                                        if (llyCustomActionBar != null) {
                                                            CustomActionbarBinding binding_llyCustomActionBar = CustomActionbarBinding.bind(llyCustomActionBar);
                                                            id = R.id.llySaveVideo;
                                                            LinearLayout llySaveVideo = rootView.findViewById(R.id.llySaveVideo);
                                                            if (llySaveVideo != null) {
                                                                id = R.id.pv_video_player;
                                                                PlayerView pvVideoPlayer = rootView.findViewById(R.id.pv_video_player);
                                                                if (pvVideoPlayer != null) {
                                                                    id = R.id.viewall;
                                                                    View viewall = rootView.findViewById(R.id.viewall);
                                                                    if (viewall != null) {
                                                                        // The root is cast to ConstraintLayout here, which
                                                                        // throws ClassCastException if the inflated root is
                                                                        // another type.
                                                                        return new LayoutShareViewBinding((ConstraintLayout) rootView, clmainvideo, cvmain, facebook, icShare, instagram, llFacebook, llInstagram, llOther, llWhatsapp, llbottom, llyBottom, binding_llyCustomActionBar, llySaveVideo, pvVideoPlayer, viewall);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the stored id to its full resource name, giving a message that
        // names the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
