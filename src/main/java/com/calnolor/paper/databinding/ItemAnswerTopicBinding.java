/*
 * Binds the children of a LinearLayout row: two Space views, a content LinearLayout, a Line view,
 * a tag LinearLayout and a divider. Callers either inflate through inflate or inflateInto, which
 * both end in bind, or call bind directly on a view they already have. bind checks the six ids in
 * a fixed order and stops at the first one it cannot find, throwing NullPointerException with that
 * id's resource name. Otherwise every field is non-null from construction on.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.parse.line.Line;

import com.calnolor.paper.R;

public final class ItemAnswerTopicBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Space leadingSpace;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * bind assigns this without an explicit cast, so the view with this id must really be a Line,
     * or a ClassCastException follows at the assignment.
     */
    @NonNull
    public final Line line;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Space trailingSpace;

    private ItemAnswerTopicBinding(@NonNull LinearLayout rootView,
            @NonNull Space leadingSpace,
            @NonNull LinearLayout contentLayout,
            @NonNull Line line,
            @NonNull LinearLayout tagLayout,
            @NonNull View dividerView,
            @NonNull Space trailingSpace) {
        this.rootView = rootView;
        this.leadingSpace = leadingSpace;
        this.contentLayout = contentLayout;
        this.line = line;
        this.tagLayout = tagLayout;
        this.dividerView = dividerView;
        this.trailingSpace = trailingSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnswerTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot resolve the root's layout attributes, so the
        // caller must give it layout params when adding it to a container later.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemAnswerTopicBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row itself rather than the parent,
        // and attaching is done by the explicit addView instead.
        View root = inflater.inflate(R.layout.x6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnswerTopicBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.k3;
            // findChildViewById searches the descendants of rootView, not rootView itself, so each
            // id must belong to a child inside this row.
            Space leadingSpace = ViewBindings.findChildViewById(rootView, id);
            if (leadingSpace == null) {
                break missingId;
            }

            id = R.id.Jq;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.Lq;
            Line line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.Oq;
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.Pq;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.yM;
            Space trailingSpace = ViewBindings.findChildViewById(rootView, id);
            if (trailingSpace == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all six lookups succeed, so a wrong root type
            // shows up only when every child is present.
            return new ItemAnswerTopicBinding((LinearLayout) rootView, leadingSpace, contentLayout,
                    line, tagLayout, dividerView, trailingSpace);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
