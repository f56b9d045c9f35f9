/*
 * Holds typed references to the three child views of the bottom-ad search feedback layout. An
 * instance comes either from inflate or inflateInto, which build
 * R.layout.layout_search_feedback_bottom_ad, or from calling bind on an existing tree. bind looks
 * up each id in turn: it either builds the binding with the root LinearLayout or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * A view binding class for the layout R.layout.layout_search_feedback_bottom_ad
 */
public final class LayoutSearchFeedbackBottomAdBinding implements ViewBinding {

    // class fields
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView action;

    // constructor
    private LayoutSearchFeedbackBottomAdBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView icon,
        @NonNull TextView title,
        @NonNull TextView action) {
        this.root = rootView;
        this.icon = icon;
        this.title = title;
        this.action = action;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutSearchFeedbackBottomAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateInto with no parent and no attaching; the caller places getRoot() in a
        // hierarchy.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchFeedbackBottomAdBinding inflateInto(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false even when attaching, so that the returned view is this layout's
        // root rather than the parent.
        View root = inflater.inflate(R.layout.layout_search_feedback_bottom_ad, parent, false);
        // When this flag is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchFeedbackBottomAdBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps past the return to the throw below, with id left at the value that
        // failed. For example, if R.id.ji and R.id.qJ resolve but R.id.eK does not, id is R.id.eK
        // when the message is built.
        missingId: {
        id = R.id.ji;
        @Nullable ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            break missingId;
        }

        id = R.id.qJ;
        @Nullable TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        id = R.id.eK;
        @Nullable TextView action = ViewBindings.findChildViewById(rootView, id);
        if (action == null) {
            break missingId;
        }

        // The root must be a LinearLayout; otherwise this cast throws ClassCastException, and only
        // after all three lookups have succeeded.
        return new LayoutSearchFeedbackBottomAdBinding((LinearLayout) rootView,
                icon,
                title,
                action);
        }
        // Converts the failed id into its resource name so that the message identifies which view
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
