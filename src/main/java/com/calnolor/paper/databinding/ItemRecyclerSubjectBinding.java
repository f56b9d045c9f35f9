/*
 * Holds the item_recycler_subject layout, whose only view is its RecyclerView root. bind rejects
 * null, casts the view, and uses the one object for both getRoot and recyclerView. The two inflate
 * methods build that view and route it through bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemRecyclerSubjectBinding implements ViewBinding {
    private final RecyclerView rootView;
    /**
     * Shares its object with rootView. The layout has no separate child list.
     */
    public final RecyclerView recyclerView;

    private ItemRecyclerSubjectBinding(RecyclerView recyclerView2, RecyclerView recyclerView3) {
        this.rootView = recyclerView2;
        this.recyclerView = recyclerView3;
    }

    @NonNull
    public static ItemRecyclerSubjectBinding bind(@NonNull View view) {
        // A null argument ends in NullPointerException("rootView"). Anything other than a
        // RecyclerView ends in a cast failure.
        if (view != null) {
            RecyclerView recyclerView2 = (RecyclerView) view;
            return new ItemRecyclerSubjectBinding(recyclerView2, recyclerView2);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemRecyclerSubjectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static ItemRecyclerSubjectBinding inflateAttached(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent serves only for layout parameters during inflation. addView below attaches
        // the root only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_recycler_subject, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
