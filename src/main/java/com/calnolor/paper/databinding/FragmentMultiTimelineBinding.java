/*
 * Binds R.layout.n4, a LinearLayout root whose only required child is a RecyclerView with id GC.
 * Inflate produces the tree, and bind resolves that child, either returning the binding or
 * throwing with the resource name of GC.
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

public final class FragmentMultiTimelineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    public final RecyclerView recyclerList;

    private FragmentMultiTimelineBinding(
            @NonNull LinearLayout root,
            RecyclerView recyclerList) {
        this.root = root;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMultiTimelineBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultiTimelineBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent without attaching, then added by hand when asked.
        // Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.n4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMultiTimelineBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only way to reach the throw is a missing GC view. At that
        // point id still holds R.id.GC, and getResourceName turns it into the full resource name
        // in the message.
        missingId: {
            id = R.id.GC;
            final RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            return new FragmentMultiTimelineBinding(
                    (LinearLayout) rootView,
                    recyclerList);
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
