/*
 * Gives typed access to a layout whose root is itself a RecyclerView, so there are no children to
 * look up. bind checks for null, casts the root, and stores it in both fields. inflate and
 * inflateAttached create that root and pass it to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemRecyclerIntroSubjectBinding implements ViewBinding {
    private final RecyclerView rootView;
    /**
     * Refers to the same RecyclerView object as rootView.
     */
    public final RecyclerView recyclerView;

    private ItemRecyclerIntroSubjectBinding(RecyclerView recyclerView2, RecyclerView recyclerView3) {
        this.rootView = recyclerView2;
        this.recyclerView = recyclerView3;
    }

    @NonNull
    public static ItemRecyclerIntroSubjectBinding bind(@NonNull View view) {
        // This explicit null check takes the place of child lookups. A null view throws with the
        // message rootView.
        if (view != null) {
            // A root that is not a RecyclerView fails with ClassCastException.
            RecyclerView recyclerView2 = (RecyclerView) view;
            return new ItemRecyclerIntroSubjectBinding(recyclerView2, recyclerView2);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemRecyclerIntroSubjectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static ItemRecyclerIntroSubjectBinding inflateAttached(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, then adds to viewGroup only when asked. In that case
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.item_recycler_intro_subject, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
