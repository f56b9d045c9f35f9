/*
 * Inflates layout R.layout.ya, or wraps a view already inflated from it. Its FrameLayout root must
 * contain one TextView, and inflate passes the root to bind, which checks that child and returns a
 * binding whose fields are all non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCardSubjectDetailHeaderBinding implements ViewBinding {
    /**
     * Holds the same object as rootLayout, since bind passes the cast root for both parameters.
     */
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView headerTextView;
    @NonNull
    private final FrameLayout rootLayout;

    private ItemCardSubjectDetailHeaderBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout containerLayout, @NonNull TextView headerTextView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.headerTextView = headerTextView;
    }

    @NonNull
    public static ItemCardSubjectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardSubjectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching to parent is left to addView, so parent may be null only when attachToParent
        // is false.
        View root = inflater.inflate(R.layout.ya, parent, false);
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
    public static ItemCardSubjectDetailHeaderBinding bind(@NonNull View rootView) {
        // Here the cast runs before the lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before the child is checked.
        FrameLayout frameLayout = (FrameLayout) rootView;
        int id = R.id.XK;
        TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        // Only R.id.XK is required, so its resource name is always the one the message reports.
        if (headerTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemCardSubjectDetailHeaderBinding(frameLayout, frameLayout, headerTextView);
    }
}
