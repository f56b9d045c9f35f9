/*
 * Binds a small RelativeLayout-rooted layout with one required TextView, userNumText. inflate and
 * inflateIntoGroup inflate the layout and then call bind. bind finds that child by id and throws
 * with its resource name if it is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class SelectedTopicCardMultiUserNumViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView userNumText;

    private SelectedTopicCardMultiUserNumViewBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TextView userNumText
    ) {
        this.rootView = rootView;
        this.userNumText = userNumText;
    }

    @NonNull
    public static SelectedTopicCardMultiUserNumViewBinding inflateIntoGroup(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.Dk, parent, false);
        // A true attachToParent needs a non-null parent for this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedTopicCardMultiUserNumViewBinding bind(@NonNull View rootView) {
        int userNumTextId = R.id.sx;
        TextView userNumText = (TextView) ViewBindings.findChildViewById(rootView, userNumTextId);
        // With a single child no labelled block is needed: the null check throws straight away,
        // naming userNumTextId's resource.
        if (userNumText == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(userNumTextId))
            );
        }
        // The RelativeLayout cast happens after the lookup, so a wrong root type surfaces as
        // ClassCastException only once the text view was found.
        return new SelectedTopicCardMultiUserNumViewBinding((RelativeLayout) rootView, userNumText);
    }

    @NonNull
    public static SelectedTopicCardMultiUserNumViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateIntoGroup(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
