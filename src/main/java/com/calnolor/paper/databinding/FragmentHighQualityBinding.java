/*
 * Binds a layout whose root is itself a StateFrameLayout containing one RecyclerView. bind
 * resolves only the recycler view and reuses the root as stateLayout, so getRoot() and stateLayout
 * return the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.calnolor.paper.R;

public final class FragmentHighQualityBinding implements ViewBinding {
    @NonNull
    private final StateFrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateFrameLayout stateLayout;

    private FragmentHighQualityBinding(@NonNull StateFrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull StateFrameLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public StateFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHighQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHighQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.J3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHighQualityBinding bind(@NonNull View rootView) {
        // Only the RecyclerView is looked up, because findChildViewById searches beneath the root
        // and never matches the root itself. The state layout is obtained by casting rootView,
        // which throws a ClassCastException if the root is of another class.
        int i = R.id.JC;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView != null) {
            StateFrameLayout stateLayout = (StateFrameLayout) rootView;
            return new FragmentHighQualityBinding((StateFrameLayout) rootView, recyclerView, stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
