/*
 * Inflates or wraps layout Mm, a FrameLayout root with five required children: two frames, a
 * scaling text view, an image and a ConstraintLayout. bind finds i4, k4, nr, zX and AX in that
 * order and throws a NullPointerException naming the first missing id. The root is kept in two
 * fields, the private one behind getRoot and the public frameLayout4.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.news.base.view.CaiXunScaleTextView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Mm. The field names do not follow bind's locals: field frameLayout3
 * holds the k4 view, and field frameLayout4 holds the root itself.
 */
public final class ViewCaiXunImageBinding implements ViewBinding {
    public final ConstraintLayout constraintLayout;
    /**
     * Holds the i4 frame, the first view bind looks up.
     */
    public final FrameLayout frameLayout;
    public final FrameLayout frameLayout3;
    /**
     * Same object as getRoot(), because bind passes the root as both the first and the fourth
     * constructor argument.
     */
    public final FrameLayout frameLayout4;
    public final ImageView imageView;
    public final CaiXunScaleTextView scaleText;
    private final FrameLayout rootFrame;

    private ViewCaiXunImageBinding(FrameLayout rootFrame, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, CaiXunScaleTextView scaleText, ImageView imageView, ConstraintLayout constraintLayout) {
        this.rootFrame = rootFrame;
        this.frameLayout = frameLayout;
        this.frameLayout3 = frameLayout2;
        this.frameLayout4 = frameLayout3;
        this.scaleText = scaleText;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
    }

    /**
     * Inflates detached with parent used only for LayoutParams, and adds the view to parent when
     * attach is true, before bind runs.
     */
    public static ViewCaiXunImageBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View rootView = inflater.inflate(R.layout.Mm, parent, false);
        if (attach) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * No parent is given, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ViewCaiXunImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootFrame;
    }

    /**
     * id is reassigned before each lookup so that the throw below can name whichever one returned
     * null.
     */
    @NonNull
    public static ViewCaiXunImageBinding bind(@NonNull View rootView) {
        int id = R.id.i4;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.k4;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 != null) {
                // The root is cast only after i4 and k4 are found, so a root of the wrong type is
                // reported as ClassCastException only in that case.
                FrameLayout frameLayout3 = (FrameLayout) rootView;
                id = R.id.nr;
                CaiXunScaleTextView scaleText = (CaiXunScaleTextView) ViewBindings.findChildViewById(rootView, id);
                if (scaleText != null) {
                    id = R.id.zX;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.AX;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (constraintLayout != null) {
                            return new ViewCaiXunImageBinding(frameLayout3, frameLayout, frameLayout2, frameLayout3, scaleText, imageView, constraintLayout);
                        }
                    }
                }
            }
        }
        // For example, if zX is missing, the frames and nr were found, id holds zX, and AX is
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
