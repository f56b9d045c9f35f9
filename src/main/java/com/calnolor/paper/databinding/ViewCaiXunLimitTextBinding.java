/*
 * Inflates or wraps layout Nm and exposes its FrameLayout root with one frame and two scaling text
 * views. bind finds l4, nr and pW in that order, casts the root last, and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.post.news.base.view.CaiXunScaleTextView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Nm. It has a FrameLayout root holding frame l4 and two
 * CaiXunScaleTextView views, nr and pW, and all three are required.
 */
public final class ViewCaiXunLimitTextBinding implements ViewBinding {
    /**
     * Found under nr, the same id that ViewCaiXunTextBinding binds as titleText.
     */
    public final CaiXunScaleTextView firstText;
    public final FrameLayout frameLayout;
    /**
     * Found under pW, the last id bind checks.
     */
    public final CaiXunScaleTextView secondText;
    private final FrameLayout rootFrame;

    private ViewCaiXunLimitTextBinding(FrameLayout rootFrame, FrameLayout frameLayout, CaiXunScaleTextView firstText, CaiXunScaleTextView secondText) {
        this.rootFrame = rootFrame;
        this.frameLayout = frameLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Inflates detached with parent used only for LayoutParams, and adds the view to parent when
     * attach is true, before bind runs.
     */
    public static ViewCaiXunLimitTextBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View rootView = inflater.inflate(R.layout.Nm, parent, false);
        if (attach) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * No parent is given, so the root stays unattached until the caller adds it.
     */
    @NonNull
    public static ViewCaiXunLimitTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootFrame;
    }

    /**
     * Lookups run in the order l4, nr, pW, and id always holds the one just tried.
     */
    @NonNull
    public static ViewCaiXunLimitTextBinding bind(@NonNull View rootView) {
        int id = R.id.l4;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.nr;
            CaiXunScaleTextView firstText = (CaiXunScaleTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText != null) {
                id = R.id.pW;
                CaiXunScaleTextView secondText = (CaiXunScaleTextView) ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                    // The root cast happens only here, after all three lookups succeed.
                    return new ViewCaiXunLimitTextBinding((FrameLayout) rootView, frameLayout, firstText, secondText);
                }
            }
        }
        // For example, if nr is missing, l4 was found, id holds nr, and pW is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
