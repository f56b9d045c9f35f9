/*
 * Inflates layout R.layout.xa, or wraps a view already inflated from it. Its FrameLayout root must
 * contain one NormalTabTextView, and inflate hands the new root to bind, which finds that child
 * and builds the binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.tablayout.NormalTabTextView;

import com.calnolor.paper.R;

public final class ItemCardSubjectDetailFlexBinding implements ViewBinding {
    /**
     * Holds the same FrameLayout object as rootLayout, because bind passes rootView for both.
     */
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final NormalTabTextView normalTabTextView;
    @NonNull
    private final FrameLayout rootLayout;

    private ItemCardSubjectDetailFlexBinding(@NonNull FrameLayout rootLayout, @NonNull NormalTabTextView normalTabTextView, @NonNull FrameLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.normalTabTextView = normalTabTextView;
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static ItemCardSubjectDetailFlexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardSubjectDetailFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes its layout params from parent but is attached only by the addView below.
        // A null parent with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.xa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemCardSubjectDetailFlexBinding bind(@NonNull View rootView) {
        int id = R.id.g7;
        NormalTabTextView normalTabTextView = (NormalTabTextView) ViewBindings.findChildViewById(rootView, id);
        // A missing child throws at once, naming R.id.g7, instead of returning a binding with a
        // null field.
        if (normalTabTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast comes after the lookup, so a root of another type that does hold the child
        // fails here with ClassCastException.
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new ItemCardSubjectDetailFlexBinding(frameLayout, normalTabTextView, frameLayout);
    }
}
