/*
 * Binds a section layout with a LinearLayout root, a heading TextView and a RecyclerView. bind
 * resolves the TextView then the RecyclerView by id, breaking to a NullPointerException that names
 * the first one missing; otherwise it returns a binding whose linearLayout field is the root
 * itself. The inflate overloads create the view tree and pass its root to bind.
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

public final class TopicNormUserTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root, cast from rootView before any lookup.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView entireTopic;

    @NonNull
    public final RecyclerView entireTopicRv;

    private TopicNormUserTopicBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView entireTopic,
            @NonNull RecyclerView entireTopicRv) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.entireTopic = entireTopic;
        this.entireTopicRv = entireTopicRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicNormUserTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicNormUserTopicBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root, so bind receives the
        // right view.
        View root = inflater.inflate(R.layout.bm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicNormUserTopicBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        LinearLayout linearLayout = (LinearLayout) rootView;

        int id;
        // The label lets any failed lookup skip straight to the shared error path with id already
        // set.
        missingId: {
            id = R.id.KT;
            TextView entireTopic = ViewBindings.findChildViewById(rootView, id);
            if (entireTopic == null) {
                break missingId;
            }

            id = R.id.LT;
            // Checked only after entireTopic is found, so the order here decides which id an error
            // reports.
            RecyclerView entireTopicRv = ViewBindings.findChildViewById(rootView, id);
            if (entireTopicRv == null) {
                break missingId;
            }

            return new TopicNormUserTopicBinding((LinearLayout) rootView, linearLayout, entireTopic,
                    entireTopicRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
