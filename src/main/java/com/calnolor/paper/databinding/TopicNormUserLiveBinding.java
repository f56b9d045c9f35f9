/*
 * Binds a section layout with a LinearLayout root, a title TextView and a RecyclerView. bind casts
 * the root, then resolves the title and the list by id in that order, stopping at the first one
 * not found and throwing with its resource name; the inflate overloads only create the tree and
 * defer to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class TopicNormUserLiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root LinearLayout, not a nested one.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView topThemeUserTitle;

    @NonNull
    public final RecyclerView userRv;

    private TopicNormUserLiveBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView topThemeUserTitle,
            @NonNull RecyclerView userRv) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.topThemeUserTitle = topThemeUserTitle;
        this.userRv = userRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicNormUserLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicNormUserLiveBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the new root itself; attaching during inflation
        // would return parent instead, which bind could not use.
        View root = inflater.inflate(R.layout.Zl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicNormUserLiveBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        LinearLayout linearLayout = (LinearLayout) rootView;

        int id;
        // Each lookup assigns id before searching so the code after the block can name whichever
        // view was absent.
        missingId: {
            id = R.id.oT;
            TextView topThemeUserTitle = ViewBindings.findChildViewById(rootView, id);
            if (topThemeUserTitle == null) {
                break missingId;
            }

            // Reached only when the title exists; if both are missing, the error names R.id.oT,
            // never R.id.rT.
            id = R.id.rT;
            RecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
            if (userRv == null) {
                break missingId;
            }

            return new TopicNormUserLiveBinding((LinearLayout) rootView, linearLayout,
                    topThemeUserTitle, userRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
