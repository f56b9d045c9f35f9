/*
 * Inflates layout R.layout.Aa, or wraps a view already inflated from it, into a binding over a
 * LinearLayout root. bind searches for six required children in a fixed order: two LinearLayouts,
 * an ImageView, two TextViews and a NewTopicOrderView. The constructor receives the root twice, so
 * one public field aliases the root. The view found under R.id.br goes into a differently named
 * field, and callers should check the constructor call before relying on the field names.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.topic.NewTopicOrderView;

import com.calnolor.paper.R;

public final class ItemCardTopicDiscussBinding implements ViewBinding {
    /**
     * Holds the root LinearLayout itself, because bind passes root into this parameter.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView countTextView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout leftLayout;
    /**
     * Holds the LinearLayout found under R.id.br, not the root.
     */
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final NewTopicOrderView topicOrderView;

    private ItemCardTopicDiscussBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout leftLayout, @NonNull LinearLayout containerLayout, @NonNull LinearLayout rightLayout, @NonNull ImageView imageView, @NonNull TextView titleTextView, @NonNull NewTopicOrderView topicOrderView, @NonNull TextView countTextView) {
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.containerLayout = containerLayout;
        this.rightLayout = rightLayout;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.topicOrderView = topicOrderView;
        this.countTextView = countTextView;
    }

    @NonNull
    public static ItemCardTopicDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardTopicDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for its layout params and attached only by addView.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.Aa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemCardTopicDiscussBinding bind(@NonNull View rootView) {
        // Lookups stop at the first null, and id then names that view in the exception. For
        // example, if R.id.a and R.id.br exist but R.id.nN does not, the message reports R.id.nN.
        int id = R.id.a;
        LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (leftLayout != null) {
            // The cast runs only after R.id.a is found, so a missing R.id.a reports the missing
            // view even when the root is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.br;
            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout != null) {
                id = R.id.nN;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.wN;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleTextView != null) {
                        id = R.id.AN;
                        NewTopicOrderView topicOrderView = (NewTopicOrderView) ViewBindings.findChildViewById(rootView, id);
                        if (topicOrderView != null) {
                            id = R.id.GN;
                            TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (countTextView != null) {
                                // Arguments map by position: root fills both rootLayout and
                                // containerLayout, and the R.id.br view fills rightLayout.
                                return new ItemCardTopicDiscussBinding(root, leftLayout, root, containerLayout, imageView, titleTextView, topicOrderView, countTextView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
