/*
 * Inflates or wraps layout Om and exposes its FrameLayout root with a frame, two scaling text
 * views and a LinearLayout. bind checks l4, nr, FJ and pW in that order, casts the root only after
 * all four are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.news.base.view.CaiXunScaleTextView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Om. It uses the same l4, nr and pW ids as the limit-text binding,
 * plus the LinearLayout FJ, and every view is required.
 */
public final class ViewCaiXunTextBinding implements ViewBinding {
    /**
     * Found under pW, the last of the four lookups, after FJ.
     */
    public final CaiXunScaleTextView contentText;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    /**
     * Found under nr, the second lookup.
     */
    public final CaiXunScaleTextView titleText;
    private final FrameLayout rootFrame;

    private ViewCaiXunTextBinding(FrameLayout rootFrame, FrameLayout frameLayout, CaiXunScaleTextView titleText, LinearLayout linearLayout, CaiXunScaleTextView contentText) {
        this.rootFrame = rootFrame;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.linearLayout = linearLayout;
        this.contentText = contentText;
    }

    /**
     * Inflates detached with parent used only for LayoutParams, and adds the view to parent when
     * attach is true, before bind runs.
     */
    public static ViewCaiXunTextBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View rootView = inflater.inflate(R.layout.Om, parent, false);
        if (attach) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * No parent is given, so attaching getRoot() is left to the caller.
     */
    @NonNull
    public static ViewCaiXunTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootFrame;
    }

    /**
     * id tracks the lookup in progress so that the throw below reports the right resource.
     */
    @NonNull
    public static ViewCaiXunTextBinding bind(@NonNull View rootView) {
        int id = R.id.l4;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.nr;
            CaiXunScaleTextView titleText = (CaiXunScaleTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.FJ;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.pW;
                    CaiXunScaleTextView contentText = (CaiXunScaleTextView) ViewBindings.findChildViewById(rootView, id);
                    if (contentText != null) {
                        // The field order differs from the lookup order: titleText comes from nr
                        // and contentText from pW.
                        return new ViewCaiXunTextBinding((FrameLayout) rootView, frameLayout, titleText, linearLayout, contentText);
                    }
                }
            }
        }
        // For example, if FJ is missing, l4 and nr were found, id holds FJ, and pW is never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
