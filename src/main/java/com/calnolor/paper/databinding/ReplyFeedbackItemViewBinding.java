/*
 * Binds layout R.layout.uk, a LinearLayout root with three TextViews exposed as nameText,
 * contentText and timeText. bind resolves them in that order and throws a NullPointerException
 * naming the first missing id. Otherwise the private constructor stores all four views.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ReplyFeedbackItemViewBinding implements ViewBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    private final LinearLayout root;

    private ReplyFeedbackItemViewBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = linearLayout;
        this.nameText = textView;
        this.contentText = textView2;
        this.timeText = textView3;
    }

    /**
     * Inflation uses parent only for layout params. When attachToParent is true the view is then
     * added with addView, so parent must be non-null in that case.
     */
    public static ReplyFeedbackItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.uk, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static ReplyFeedbackItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ReplyFeedbackItemViewBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the error after the nested checks names the absent
        // view. For example, it names R.id.DK when the name and content views exist but the time
        // view does not.
        int id = R.id.kc;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText != null) {
            id = R.id.nc;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText != null) {
                id = R.id.DK;
                TextView timeText = ViewBindings.findChildViewById(rootView, id);
                if (timeText != null) {
                    // The root cast throws ClassCastException rather than NullPointerException if
                    // the layout's root is not a LinearLayout.
                    return new ReplyFeedbackItemViewBinding((LinearLayout) rootView, nameText, contentText, timeText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return this.root;
    }
}
