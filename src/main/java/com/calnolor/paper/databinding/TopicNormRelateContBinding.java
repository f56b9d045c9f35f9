/*
 * Binds a layout whose root is a LinearLayout and which must contain a RecyclerView. Inflating
 * goes through bind, which resolves the RecyclerView by id, reuses the root as the linearLayout
 * field, and throws with the resource name if the child is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class TopicNormRelateContBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, exposed publicly under a second name; it is not a separate child.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private TopicNormRelateContBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicNormRelateContBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the layout's root layout parameters are not generated until
        // the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicNormRelateContBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.Wl, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicNormRelateContBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.TC;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast happens only after the lookup succeeds, so a missing RecyclerView is
            // reported before a wrong root type would be.
            LinearLayout linearLayout = (LinearLayout) rootView;

            return new TopicNormRelateContBinding((LinearLayout) rootView, linearLayout,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
