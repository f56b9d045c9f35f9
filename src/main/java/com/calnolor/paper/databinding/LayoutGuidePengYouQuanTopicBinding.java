/*
 * Binds a layout whose ConstraintLayout root holds one required TextView, exposed as topicText,
 * with the root also exposed as contentLayout. The inflate methods load the layout and hand the
 * result to bind, which checks the single child and throws a NullPointerException naming its id
 * when it is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutGuidePengYouQuanTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind passes the one cast root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView topicText;

    private LayoutGuidePengYouQuanTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                                               @NonNull TextView topicText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.topicText = topicText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuidePengYouQuanTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuidePengYouQuanTopicBinding inflate(@NonNull LayoutInflater parent, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies LayoutParams here; attaching is done separately, so the returned view
        // is the layout's own root, and attachToRoot true needs root non-null.
        View view = parent.inflate(R.layout.yh, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutGuidePengYouQuanTopicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // A root of another type fails this cast before the child lookup.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.Iq;
                    TextView topicText = ViewBindings.findChildViewById(rootView, id);
            if (topicText == null) {
                break missingId;
            }

                    return new LayoutGuidePengYouQuanTopicBinding((ConstraintLayout) rootView, root, topicText);
        }
        // Only R.id.Iq is ever assigned to id, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
