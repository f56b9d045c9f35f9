/*
 * Binds layout R.layout.R2, whose root is a StateFrameLayout, to fields for a
 * FragmentContainerView, a RecyclerView and a GovWaveSideBarView. bind fetches these three
 * children by id one after another. It stops at the first missing one and throws with its resource
 * name. The root is returned by getRoot and is also stored as stateLayout, so both refer to the
 * same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.ui.main.pph.widget.GovWaveSideBarView;

import com.calnolor.paper.R;

/**
 * 所有的政务号
 */
public final class FragmentAllPPHGovBinding implements ViewBinding {
    @NonNull
    private final StateFrameLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This refers to the root view, not a separate child. Changing the state here changes the
     * whole layout's root.
     */
    @NonNull
    public final StateFrameLayout stateLayout;

    @NonNull
    public final GovWaveSideBarView sideBar;

    private FragmentAllPPHGovBinding(@NonNull StateFrameLayout rootView,
            @NonNull FragmentContainerView fragmentContainer, @NonNull RecyclerView recyclerView,
            @NonNull StateFrameLayout stateLayout, @NonNull GovWaveSideBarView sideBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.sideBar = sideBar;
    }

    @Override
    @NonNull
    public StateFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllPPHGovBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllPPHGovBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the root receive layout params from parent, while
        // the call still returns the root for bind.
        View root = inflater.inflate(R.layout.R2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllPPHGovBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This is the first lookup. A null here exits before the RecyclerView and side bar are
            // searched.
            id = R.id.xu;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.Eu;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The state layout is taken from a cast, not a lookup, so id keeps the value Eu. A
            // failed cast throws ClassCastException and does not reach the missing-id report.
            StateFrameLayout stateLayout = (StateFrameLayout) rootView;

            id = R.id.jG;
            GovWaveSideBarView sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            return new FragmentAllPPHGovBinding((StateFrameLayout) rootView, fragmentContainer,
                    recyclerView, stateLayout, sideBar);
        }
        // id names the lookup that failed. For example, if xu and Eu are found but jG is not, the
        // message names jG.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
