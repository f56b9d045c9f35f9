/*
 * Gives typed access to the three child views of the empty-result search feedback layout. inflate
 * and inflateInto build R.layout.layout_search_feedback_empty and pass the root to bind, which can
 * also be called on a tree inflated elsewhere. bind resolves the ids in a fixed order and throws a
 * NullPointerException naming the first id that is absent. The root LinearLayout is kept privately
 * and returned by getRoot().
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * A view binding class for the layout R.layout.layout_search_feedback_empty
 */
public final class LayoutSearchFeedbackEmptyBinding implements ViewBinding {

    // class fields
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout content;
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final TextView message;

    // constructor
    private LayoutSearchFeedbackEmptyBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout content,
        @NonNull FrameLayout emptyContainer,
        @NonNull TextView message) {
        this.root = rootView;
        this.content = content;
        this.emptyContainer = emptyContainer;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutSearchFeedbackEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes from the XML are not applied to
        // any container until the caller adds the view.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchFeedbackEmptyBinding inflateInto(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only supplies layout parameters at this point; it is actually attached in the
        // branch below.
        View root = inflater.inflate(R.layout.layout_search_feedback_empty, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent, because a null one throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchFeedbackEmptyBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block carries the failed id in id; completing the block means the
        // return below has run.
        missingId: {
        id = R.id.vb;
        @Nullable LinearLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            break missingId;
        }

        id = R.id.Pc;
        @Nullable FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
        if (emptyContainer == null) {
            break missingId;
        }

        // R.id.qJ is also the id that LayoutSearchFeedbackBottomAdBinding uses for its title.
        // Lookups are scoped to rootView, so only this tree matters, and if the tree holds several
        // views with this id, the first one found is used.
        id = R.id.qJ;
        @Nullable TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
            break missingId;
        }

        // The cast requires a LinearLayout root and throws ClassCastException otherwise, but only
        // after all three lookups have passed.
        return new LayoutSearchFeedbackEmptyBinding((LinearLayout) rootView,
                content,
                emptyContainer,
                message);
        }
        // Builds the message from the name of the id that failed, such as the entry for R.id.Pc if
        // the FrameLayout lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
