/*
 * Binds a layout with a LinearLayout root that holds one TimelineView, found by id IK. inflate and
 * bind follow the same detached-inflate-then-lookup path, throwing a NullPointerException with the
 * resource name when the TimelineView is absent.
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

import cn.daltefen.paper.ui.post.timeline.TimelineView;

import com.calnolor.paper.R;

public final class ItemTimeLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TimelineView timelineView;

    private ItemTimeLineBinding(@NonNull LinearLayout rootView,
            @NonNull TimelineView timelineView) {
        this.rootView = rootView;
        this.timelineView = timelineView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; addView below is the only step
        // that attaches it, and it requires parent to be non-null.
        View root = inflater.inflate(R.layout.Nf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeLineBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only be R.id.IK when the error path runs.
        missingId: {
            id = R.id.IK;
            TimelineView timelineView = ViewBindings.findChildViewById(rootView, id);
            if (timelineView == null) {
                break missingId;
            }

            return new ItemTimeLineBinding((LinearLayout) rootView, timelineView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
