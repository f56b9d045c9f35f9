/*
 * Binds view_empty_wenba_topic: a title TextView, a divider, a RecyclerView, a footer LinearLayout
 * and a hint TextView, plus the root under two fields. bind checks the five children in a fixed
 * order and stops at the first absent id, throwing a NullPointerException with that resource name.
 * wenbaLayout is not looked up but set to the root view, so it and getRoot return the same
 * LinearLayout. inflate and inflateAndAttach inflate the layout and then call bind.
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
 * Generated class for "view_empty_wenba_topic".
 */
@SuppressWarnings("unused")
public final class ViewEmptyWenbaTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Assigned the root view in bind, so it is the same object as rootLayout.
     */
    @NonNull
    public final LinearLayout wenbaLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView topicList;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView hintText;

    /**
     * titleText comes before wenbaLayout here, unlike the field order. bind passes its arguments
     * in this signature's order.
     */
    private ViewEmptyWenbaTopicBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView titleText, @NonNull LinearLayout wenbaLayout,
            @NonNull View divider, @NonNull RecyclerView topicList,
            @NonNull LinearLayout footerLayout, @NonNull TextView hintText) {
        this.rootLayout = rootLayout;
        this.wenbaLayout = wenbaLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.topicList = topicList;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
    }

    @NonNull
    public static ViewEmptyWenbaTopicBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.view_empty_wenba_topic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewEmptyWenbaTopicBinding bind(@NonNull View view) {
        int id;
        // Lookups go title, divider, list, footer, hint. The first absent one fixes id for the
        // message, so a layout missing both the divider and the hint reports only
        // R.id.divider_view.
        missingId: {
            id = R.id.empty_view;
            @NonNull TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast comes before the remaining lookups. A root of another class throws
            // ClassCastException here even if later children are missing.
            LinearLayout wenbaLayout = (LinearLayout) view;

            id = R.id.divider_view;
            @NonNull View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // bind only locates the RecyclerView and configures nothing on it.
            @NonNull RecyclerView topicList = ViewBindings.findChildViewById(view, id);
            if (topicList == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            @NonNull LinearLayout footerLayout = ViewBindings.findChildViewById(view, id);
            if (footerLayout == null) {
                break missingId;
            }

            // hint_text is the fifth and last check. A binding is created only after it is found.
            id = R.id.hint_text;
            @NonNull TextView hintText = ViewBindings.findChildViewById(view, id);
            if (hintText == null) {
                break missingId;
            }

            // rootLayout and wenbaLayout receive the same root object, cast twice.
            return new ViewEmptyWenbaTopicBinding((LinearLayout) view, titleText, wenbaLayout,
                divider, topicList, footerLayout, hintText);
        }
        @NonNull String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewEmptyWenbaTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
