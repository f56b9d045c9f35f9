/*
 * Inflates or wraps layout Pm and exposes its FrameLayout root and the hJ text view, and bind
 * throws a NullPointerException when hJ is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Pm, with a FrameLayout root and one required TextView, hJ.
 */
public final class ViewCornerLabelBinding implements ViewBinding {
    public final TextView labelText;
    private final FrameLayout rootFrame;

    private ViewCornerLabelBinding(FrameLayout rootFrame, TextView labelText) {
        this.rootFrame = rootFrame;
        this.labelText = labelText;
    }

    /**
     * Inflates detached with parent used only for LayoutParams, and adds the view to parent when
     * attach is true, before bind runs.
     */
    public static ViewCornerLabelBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View rootView = inflater.inflate(R.layout.Pm, parent, false);
        if (attach) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * No parent is given, so the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static ViewCornerLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootFrame;
    }

    /**
     * Only hJ is required; the root is cast after it is found, so a root of the wrong type
     * surfaces only then.
     */
    @NonNull
    public static ViewCornerLabelBinding bind(@NonNull View rootView) {
        int id = R.id.hJ;
        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (labelText != null) {
            return new ViewCornerLabelBinding((FrameLayout) rootView, labelText);
        }
        // Reached only when hJ is not found below rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
