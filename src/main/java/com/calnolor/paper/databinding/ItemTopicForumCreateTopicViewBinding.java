/*
 * Binds a small layout rooted at a FrameLayout that holds two text views, a LinearLayout and a
 * Space. inflate builds the hierarchy and passes the root to bind, which finds the four children
 * by id in order and throws, naming the id, on the first one that is missing.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemTopicForumCreateTopicViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView editTopicText;
    @NonNull
    public final TextView editTopicView;
    @NonNull
    public final LinearLayout spaceView;
    /**
     * Space comes from androidx.legacy.widget, so the layout's view under this id must be that
     * class, not the platform Space.
     */
    @NonNull
    public final Space tvHotTopic;

    private ItemTopicForumCreateTopicViewBinding(@NonNull FrameLayout rootView, @NonNull TextView editTopicText, @NonNull TextView editTopicView, @NonNull LinearLayout spaceView, @NonNull Space tvHotTopic) {
        this.rootView = rootView;
        this.editTopicText = editTopicText;
        this.editTopicView = editTopicView;
        this.spaceView = spaceView;
        this.tvHotTopic = tvHotTopic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicForumCreateTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicForumCreateTopicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new root; a true attachToParent with a
        // null parent throws at addView below.
        View root = inflater.inflate(R.layout.Vf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicForumCreateTopicViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // Any failed lookup breaks here to the error below with id set to the id being searched.
        missingId: {
            id = R.id.P0;
            TextView editTopicText = ViewBindings.findChildViewById(rootView, id);
            if (editTopicText == null) {
                break missingId;
            }

            id = R.id.R0;
            TextView editTopicView = ViewBindings.findChildViewById(rootView, id);
            if (editTopicView == null) {
                break missingId;
            }

            id = R.id.T0;
            LinearLayout spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.gH;
            // This is the last lookup; if it fails, the three earlier views were found but the
            // binding is still not built.
            Space tvHotTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvHotTopic == null) {
                break missingId;
            }

            // The root is cast after all four lookups; a root other than a FrameLayout throws
            // ClassCastException.
            return new ItemTopicForumCreateTopicViewBinding((FrameLayout) rootView, editTopicText, editTopicView,
                    spaceView, tvHotTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
