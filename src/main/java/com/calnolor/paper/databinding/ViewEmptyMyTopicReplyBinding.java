/*
 * Inflates or wraps layout Rm and exposes its LinearLayout root and two text views. bind finds vb,
 * then BH, casts the root last, and throws a NullPointerException naming the first id that is
 * missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Rm, with a LinearLayout root and two required TextViews.
 */
public final class ViewEmptyMyTopicReplyBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final TextView subtitleText;
    /**
     * Found under vb, an id that ViewCourseCommentNetErrorBinding binds as a LinearLayout.
     */
    public final TextView titleText;

    private ViewEmptyMyTopicReplyBinding(LinearLayout rootLayout, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates detached with parent used only for LayoutParams, and adds the view to parent when
     * attach is true, before bind runs.
     */
    public static ViewEmptyMyTopicReplyBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View rootView = inflater.inflate(R.layout.Rm, parent, false);
        if (attach) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * No parent is given, so the root is returned unattached.
     */
    @NonNull
    public static ViewEmptyMyTopicReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * id holds vb, then BH, so a failure is reported under the lookup that returned null.
     */
    @NonNull
    public static ViewEmptyMyTopicReplyBinding bind(@NonNull View rootView) {
        int id = R.id.vb;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.BH;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                return new ViewEmptyMyTopicReplyBinding((LinearLayout) rootView, titleText, subtitleText);
            }
        }
        // For example, if BH is missing, vb was found and the message names BH's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
