/*
 * Wraps layout R.layout.tk: a LinearLayout root holding two LinearLayouts, exposed as
 * leftContainer and rightContainer. bind finds them in that order and throws naming the first
 * missing id, so a constructed binding always holds both.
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

public final class ReplyFeedbackBottomCommonViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    private final LinearLayout root;

    private ReplyFeedbackBottomCommonViewBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3) {
        this.root = linearLayout;
        this.leftContainer = linearLayout2;
        this.rightContainer = linearLayout3;
    }

    /**
     * Passing parent with attachToParent false lets the inflater derive layout params from it. The
     * view is added to parent only when attachToParent is true, and parent must then be non-null.
     */
    public static ReplyFeedbackBottomCommonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.tk, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static ReplyFeedbackBottomCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ReplyFeedbackBottomCommonViewBinding bind(@NonNull View rootView) {
        // If R.id.Z7 is found but R.id.Te is not, id already holds Te when the exception is built,
        // so the message names Te.
        int id = R.id.Z7;
        LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
        if (leftContainer != null) {
            id = R.id.Te;
            LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer != null) {
                return new ReplyFeedbackBottomCommonViewBinding((LinearLayout) rootView, leftContainer, rightContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return this.root;
    }
}
