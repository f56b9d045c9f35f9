/*
 * Wraps layout R.layout.yk: a FrameLayout root with a LinearLayout of tags and a topic TextView.
 * bind finds the tag container, then the text, and throws naming the first missing id. The root
 * FrameLayout is exposed both as root and as container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class SearchTopicItemViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout tagContainer;
    @NonNull
    public final TextView topicText;
    @NonNull
    private final FrameLayout root;

    /**
     * bind passes the root FrameLayout for both of the first two arguments, so root and container
     * are one view.
     */
    private SearchTopicItemViewBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.root = frameLayout;
        this.container = linearLayout;
        this.tagContainer = linearLayout2;
        this.topicText = textView;
    }

    /**
     * Inflating with parent but without attaching gives the root layout params from parent. When
     * attachToParent is true the view is then added, which requires a non-null parent.
     */
    public static SearchTopicItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.yk, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static SearchTopicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull SearchTopicItemViewBinding bind(@NonNull View rootView) {
        FrameLayout linearLayout = (FrameLayout) rootView;
        // id is updated before each lookup, so a missing R.id.jN after a found R.id.tp gives a
        // message naming jN.
        int id = R.id.tp;
        LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
        if (tagContainer != null) {
            id = R.id.jN;
            TextView topicText = ViewBindings.findChildViewById(rootView, id);
            if (topicText != null) {
                return new SearchTopicItemViewBinding(linearLayout, linearLayout, tagContainer, topicText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public @NonNull FrameLayout getRoot() {
        return this.root;
    }
}
