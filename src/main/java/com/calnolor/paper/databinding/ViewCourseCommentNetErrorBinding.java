/*
 * Inflates or wraps layout Qm and exposes its FrameLayout root, a LinearLayout and a TextView.
 * bind finds the app's vb view first and then the text view by a library id, casting the root only
 * after both are found. When either lookup fails, bind throws a NullPointerException naming that
 * id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.Qm, with a FrameLayout root, a LinearLayout vb and a TextView. Both
 * children are required.
 */
public final class ViewCourseCommentNetErrorBinding implements ViewBinding {
    private final FrameLayout rootFrame;
    /**
     * Found under vb, which ViewEmptyMyTopicReplyBinding casts to TextView instead.
     */
    public final LinearLayout linearLayout;
    /**
     * Found under the library id, not one from the app's R class.
     */
    public final TextView messageText;

    private ViewCourseCommentNetErrorBinding(FrameLayout rootFrame, LinearLayout linearLayout, TextView messageText) {
        this.rootFrame = rootFrame;
        this.linearLayout = linearLayout;
        this.messageText = messageText;
    }

    /**
     * Inflates detached with parent used only for LayoutParams, and adds the view to parent when
     * attach is true, before bind runs.
     */
    public static ViewCourseCommentNetErrorBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View rootView = inflater.inflate(R.layout.Qm, parent, false);
        if (attach) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * No parent is given, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static ViewCourseCommentNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootFrame;
    }

    /**
     * vb must be found before the library id is even tried.
     */
    @NonNull
    public static ViewCourseCommentNetErrorBinding bind(@NonNull View rootView) {
        int id = R.id.vb;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            // This id comes from the com.bribetec.stateswitchlayout library's R class, not the
            // app's. The lookup and the error message both depend on it.
            id = com.bribetec.stateswitchlayout.R.id.b;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                return new ViewCourseCommentNetErrorBinding((FrameLayout) rootView, linearLayout, messageText);
            }
        }
        // When the text view is missing, id holds the library's id, so getResourceName reports
        // that resource instead of an app one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
