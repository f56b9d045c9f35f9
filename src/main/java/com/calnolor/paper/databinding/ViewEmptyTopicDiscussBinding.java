/*
 * Binds view_empty_topic_discuss: a title TextView, a divider, a RecyclerView and a footer
 * LinearLayout, plus the root under two fields. bind resolves the children in the order title,
 * divider, list, footer. It stops at the first absent id and throws a NullPointerException with
 * that resource name. discussLayout is not looked up; bind assigns it the root view, so it and
 * getRoot return the same LinearLayout. The inflate methods inflate the layout and then call bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Generated class for "view_empty_topic_discuss".
 */
@SuppressWarnings("unused")
public final class ViewEmptyTopicDiscussBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Set from the root view in bind rather than found by id, so it is the same object as
     * rootLayout.
     */
    @NonNull
    public final LinearLayout discussLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView discussList;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Parameters take titleText before discussLayout, which differs from the field order. bind
     * passes its arguments in this signature's order.
     */
    private ViewEmptyTopicDiscussBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView titleText, @NonNull LinearLayout discussLayout,
            @NonNull View divider, @NonNull RecyclerView discussList,
            @NonNull LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.discussLayout = discussLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.discussList = discussList;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static ViewEmptyTopicDiscussBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.view_empty_topic_discuss, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewEmptyTopicDiscussBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The title TextView is the child under R.id.empty_view. It is searched among the
            // root's descendants, not the root itself.
            id = R.id.empty_view;
            @NonNull TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups. A root that is not a LinearLayout
            // throws ClassCastException even when later children are also missing.
            LinearLayout discussLayout = (LinearLayout) view;

            id = R.id.divider_view;
            @NonNull View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            // bind only locates the RecyclerView; it sets no adapter or layout manager on it.
            id = R.id.recycler_view;
            @NonNull RecyclerView discussList = ViewBindings.findChildViewById(view, id);
            if (discussList == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            @NonNull LinearLayout footerLayout = ViewBindings.findChildViewById(view, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The root is cast a second time for rootLayout, so rootLayout and discussLayout refer
            // to one object.
            return new ViewEmptyTopicDiscussBinding((LinearLayout) view, titleText, discussLayout,
                divider, discussList, footerLayout);
        }
        @NonNull String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewEmptyTopicDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
