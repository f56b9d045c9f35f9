/*
 * Gives typed access to a layout whose root is a CardExposureVContainHLayout holding one
 * RecyclerView. bind takes an already inflated root, casts it, searches its descendants for
 * R.id.recyclerView, and then either builds the binding or throws. getRoot then returns the cast
 * root.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;

import com.calnolor.paper.R;

public final class HomeLiveWatchBinding implements ViewBinding {
    @NonNull
    private final CardExposureVContainHLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private HomeLiveWatchBinding(@NonNull CardExposureVContainHLayout rootView,
                                 @NonNull CardExposureVContainHLayout containHorizontalCardLayout,
                                 @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CardExposureVContainHLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLiveWatchBinding bind(@NonNull View rootView) {
        // A root of any other type fails here with ClassCastException, before any lookup runs.
        CardExposureVContainHLayout containHorizontalCardLayout = (CardExposureVContainHLayout) rootView;
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        // A missing child is reported as a NullPointerException carrying the id's resource name,
        // so a built binding never holds a null list.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new HomeLiveWatchBinding((CardExposureVContainHLayout) rootView, containHorizontalCardLayout,
                recyclerView);
    }
}
