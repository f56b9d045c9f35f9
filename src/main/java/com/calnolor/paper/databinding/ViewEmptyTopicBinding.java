/*
 * Binds view_empty_topic: a LinearLayout root with one required nested LinearLayout under
 * R.id.empty_view. inflate and inflateAndAttach inflate the layout and pass the root to bind. bind
 * either returns the two-field binding or throws a NullPointerException naming the absent id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Generated class for "view_empty_topic".
 */
@SuppressWarnings("unused")
public final class ViewEmptyTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * bind finds this view among the root's descendants, so it is a different object from
     * rootLayout.
     */
    @NonNull
    public final LinearLayout topicLayout;

    private ViewEmptyTopicBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout topicLayout) {
        this.rootLayout = rootLayout;
        this.topicLayout = topicLayout;
    }

    @NonNull
    public static ViewEmptyTopicBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.view_empty_topic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewEmptyTopicBinding bind(@NonNull View view) {
        int id;
        // If R.id.empty_view is absent, the break skips the constructor and execution falls
        // through to the throw below.
        missingId: {
            id = R.id.empty_view;
            @NonNull LinearLayout topicLayout = ViewBindings.findChildViewById(view, id);
            if (topicLayout == null) {
                break missingId;
            }

            return new ViewEmptyTopicBinding((LinearLayout) view, topicLayout);
        }
        @NonNull String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewEmptyTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result is detached and has no
        // parent-derived layout params.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
