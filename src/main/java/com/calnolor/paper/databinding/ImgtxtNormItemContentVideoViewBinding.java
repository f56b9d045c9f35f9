/*
 * Binds a video item layout under a LinearLayout root to a cover image, a video card view, two
 * ConstraintLayouts and a title text. inflate builds the tree and passes it to bind, which
 * resolves the five children one after another and builds the holder once all are found. The first
 * missing child ends binding with a NullPointerException carrying its resource name. The fields
 * are final, so a binding stays tied to the tree it was built from.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.PaperVideoViewCardNews;

import com.calnolor.paper.R;

public final class ImgtxtNormItemContentVideoViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final PaperVideoViewCardNews videoCard;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final TextView titleText;

    private ImgtxtNormItemContentVideoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage, @NonNull PaperVideoViewCardNews videoCard, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.videoCard = videoCard;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgtxtNormItemContentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; with attachToParent true the root is added through
     * parent.addView, which needs parent to be non-null.
     */
    @NonNull
    public static ImgtxtNormItemContentVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.N5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ImgtxtNormItemContentVideoViewBinding.bind(root);
    }

    @NonNull
    public static ImgtxtNormItemContentVideoViewBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the failure path can report it. For instance, if
        // coverImage and videoCard are found but firstLayout is not, the message names
        // firstLayout's id.
        int id = R.id.t3;
        ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
        if (coverImage != null) {
            id = R.id.wj;
            PaperVideoViewCardNews videoCard = ViewBindings.findChildViewById(rootView, id);
            if (videoCard != null) {
                id = R.id.zp;
                ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
                if (firstLayout != null) {
                    id = R.id.ZU;
                    ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
                    if (secondLayout != null) {
                        id = R.id.qV;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // Reached only after all five lookups returned non-null views; the
                            // root cast requires a LinearLayout root.
                            return new ImgtxtNormItemContentVideoViewBinding((LinearLayout) rootView, coverImage, videoCard, firstLayout, secondLayout, titleText);
                        }
                    }
                }
            }
        }
        // Runs only when some lookup failed, since every success path returns above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
