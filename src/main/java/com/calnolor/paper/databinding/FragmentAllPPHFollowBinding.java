/*
 * Binds layout R.layout.Q2, whose root is a ConstraintLayout, to typed fields: a RecyclerView, a
 * SmartRefreshLayout, a StateFrameLayout and a nested login card. inflate creates the view tree
 * and hands it to bind. bind finds each child by id in a fixed order and builds the binding only
 * when all four are present. The login card is not kept as a raw view: its view is wrapped by
 * LayoutLoginCardBinding.bind, so callers reach its inner views through that nested binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

public final class FragmentAllPPHFollowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This holds a binding for the view found at R.id.Nt, not the plain View itself.
     */
    @NonNull
    public final LayoutLoginCardBinding loginCard;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StateFrameLayout stateLayout;

    private FragmentAllPPHFollowBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutLoginCardBinding loginCard, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull StateFrameLayout stateLayout) {
        this.rootView = rootView;
        this.loginCard = loginCard;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllPPHFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllPPHFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself. The optional manual addView
        // below then attaches it, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.Q2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllPPHFollowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.Nt;
            View loginCard = ViewBindings.findChildViewById(rootView, id);
            if (loginCard == null) {
                break missingId;
            }
            // This runs before the remaining lookups. Any exception thrown inside the nested bind
            // propagates unchanged, and GC, NC and vH are never checked.
            LayoutLoginCardBinding binding_loginCard = LayoutLoginCardBinding.bind(loginCard);

            id = R.id.GC;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.NC;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.vH;
            StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a ConstraintLayout. Otherwise
            // ClassCastException is thrown, even though all four lookups succeeded.
            return new FragmentAllPPHFollowBinding((ConstraintLayout) rootView, binding_loginCard,
                    recyclerView, refreshLayout, stateLayout);
        }
        // This runs only after a break, with id left at the failed lookup. For example, when Nt,
        // GC and NC exist but vH does not, the message names vH.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
