/*
 * Binds a layout from R.layout.ld whose LinearLayout root holds one nested LinearLayout and two
 * text views. bind checks three ids in turn. Unlike the sibling bindings, it assigns id only on
 * the failure branch, so the branch taken decides which resource the thrown NullPointerException
 * names. The root view is exposed both as getRoot() and as the public secondLayout field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPaperHolder0x100Binding implements ViewBinding {
    public final LinearLayout firstLayout;
    private final LinearLayout rootView;
    public final LinearLayout secondLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    private ItemPaperHolder0x100Binding(LinearLayout rootView, LinearLayout firstLayout, LinearLayout secondLayout, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * With attachToRoot false, parent only supplies layout params. Attachment happens via addView,
     * so parent must be non-null when attachToParent is true.
     */
    public static ItemPaperHolder0x100Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ld, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaperHolder0x100Binding bind(@NonNull View rootView) {
        int id;
        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.op);
        if (firstLayout != null) {
            // Cast happens before the text lookups, so a root that is not a LinearLayout throws
            // ClassCastException even if every child is present.
            LinearLayout secondLayout = (LinearLayout) rootView;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.SJ);
            if (titleText != null) {
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.TJ);
                if (subtitleText != null) {
                    // secondLayout fills both the root slot and the secondLayout slot, making
                    // those two references identical.
                    return new ItemPaperHolder0x100Binding(secondLayout, firstLayout, secondLayout, titleText, subtitleText);
                }
                // Here firstLayout and titleText were found, so only R.id.TJ can be missing.
                id = R.id.TJ;
            } else {
                id = R.id.SJ;
            }
        } else {
            id = R.id.op;
        }
        // For example, if R.id.op is absent, the outer else sets id to R.id.op, and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPaperHolder0x100Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
