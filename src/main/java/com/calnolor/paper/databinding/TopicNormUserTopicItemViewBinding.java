/*
 * Binds a topic list item with a LinearLayout root and five required children: two ImageViews, two
 * LinearLayouts and a TextView. bind casts the root, then finds each child by id in a fixed order
 * inside a labeled block; the first null result breaks out and throws with that view's resource
 * name, and only a full set reaches the constructor. The inflate overloads just build the tree and
 * call bind.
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

import com.calnolor.paper.R;

public final class TopicNormUserTopicItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Alias of the root LinearLayout rather than a child.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView entireTopicImg;

    /**
     * Typed as LinearLayout, so the view carrying R.id.NT must be that class for bind to succeed.
     */
    @NonNull
    public final LinearLayout liveTime;

    @NonNull
    public final ImageView liveStatus;

    @NonNull
    public final LinearLayout topicTimeLly;

    @NonNull
    public final TextView topicTimeTxt;

    /**
     * Stores references only; all validation happens in bind before this is called.
     */
    private TopicNormUserTopicItemViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout,
            @NonNull ImageView entireTopicImg,
            @NonNull LinearLayout liveTime,
            @NonNull ImageView liveStatus,
            @NonNull LinearLayout topicTimeLly,
            @NonNull TextView topicTimeTxt) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.entireTopicImg = entireTopicImg;
        this.liveTime = liveTime;
        this.liveStatus = liveStatus;
        this.topicTimeLly = topicTimeLly;
        this.topicTimeTxt = topicTimeTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicNormUserTopicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicNormUserTopicItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The second argument lets the parent generate layout parameters, while attachment is left
        // to the branch below.
        View root = inflater.inflate(R.layout.cm, parent, false);
        if (attachToParent) {
            // addView is called on parent directly, so attachToParent true requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicNormUserTopicItemViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        LinearLayout linearLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            // For example, with R.id.OT missing, the first two lookups succeed, id becomes
            // R.id.OT, the check breaks out, and the message names R.id.OT while R.id.PT and
            // R.id.QT are never searched.
            id = R.id.MT;
            ImageView entireTopicImg = ViewBindings.findChildViewById(rootView, id);
            if (entireTopicImg == null) {
                break missingId;
            }

            id = R.id.NT;
            LinearLayout liveTime = ViewBindings.findChildViewById(rootView, id);
            if (liveTime == null) {
                break missingId;
            }

            id = R.id.OT;
            ImageView liveStatus = ViewBindings.findChildViewById(rootView, id);
            if (liveStatus == null) {
                break missingId;
            }

            id = R.id.PT;
            LinearLayout topicTimeLly = ViewBindings.findChildViewById(rootView, id);
            if (topicTimeLly == null) {
                break missingId;
            }

            id = R.id.QT;
            TextView topicTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (topicTimeTxt == null) {
                break missingId;
            }

            return new TopicNormUserTopicItemViewBinding((LinearLayout) rootView, linearLayout,
                    entireTopicImg, liveTime, liveStatus, topicTimeLly, topicTimeTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
