/*
 * Binds layout R.layout.v6, a FrameLayout root that must contain one TextView with id eR. inflate
 * and inflateInto inflate the layout and pass the root to bind, which finds the text view and
 * throws if it is absent, so tagText is never null on a built binding.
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

public final class ItemAiHealthDailyTagBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tagText;

    private ItemAiHealthDailyTagBinding(FrameLayout rootView, TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    /**
     * With attachToParent true the root is added to parent after inflation, which needs a non-null
     * parent; otherwise parent only supplies layout params.
     */
    public static ItemAiHealthDailyTagBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.v6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiHealthDailyTagBinding bind(@NonNull View rootView) {
        int id = R.id.eR;
        // findChildViewById returns null when no descendant has id eR, and the check below turns
        // that into a NullPointerException carrying the resource name.
        TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tagText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to FrameLayout only after the child is found, so a missing eR is
        // reported before a root of the wrong type.
        return new ItemAiHealthDailyTagBinding((FrameLayout) rootView, tagText);
    }

    @NonNull
    public static ItemAiHealthDailyTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
