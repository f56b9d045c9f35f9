/*
 * Binds a header layout with a FrameLayout root and three required children: an ImageView, a
 * TopicOrderView and a TextView. bind looks them up one at a time in a fixed order, breaking out
 * at the first miss so only that id is reported; when all are found it builds the binding with the
 * root also serving as topViewLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.topic.TopicOrderView;

import com.calnolor.paper.R;

public final class TopicNormTopViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView4;

    /**
     * Holds the root FrameLayout itself, the same object getRoot() returns.
     */
    @NonNull
    public final FrameLayout topViewLayout;

    @NonNull
    public final TopicOrderView topicOrderView;

    @NonNull
    public final TextView topicTitleText;

    private TopicNormTopViewBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView imageView4,
            @NonNull FrameLayout topViewLayout,
            @NonNull TopicOrderView topicOrderView,
            @NonNull TextView topicTitleText) {
        this.rootView = rootView;
        this.imageView4 = imageView4;
        this.topViewLayout = topViewLayout;
        this.topicOrderView = topicOrderView;
        this.topicTitleText = topicTitleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicNormTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicNormTopViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.Yl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicNormTopViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.UL;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            // The root cast sits between the first and second lookups, so a wrong root type
            // surfaces only after imageView4 is found.
            FrameLayout frameLayout = (FrameLayout) rootView;

            id = R.id.nM;
            // Generic lookup: a view with this id of some other class makes the assignment throw
            // ClassCastException rather than being reported missing.
            TopicOrderView topicOrderView = ViewBindings.findChildViewById(rootView, id);
            if (topicOrderView == null) {
                break missingId;
            }

            id = R.id.RM;
            TextView topicTitleText = ViewBindings.findChildViewById(rootView, id);
            if (topicTitleText == null) {
                break missingId;
            }

            // frameLayout is passed as topViewLayout, so that field and rootView refer to one
            // view.
            return new TopicNormTopViewBinding((FrameLayout) rootView, imageView4, frameLayout,
                    topicOrderView, topicTitleText);
        }
        // For example, if both R.id.nM and R.id.RM are absent, id was last set to R.id.nM, so only
        // that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
