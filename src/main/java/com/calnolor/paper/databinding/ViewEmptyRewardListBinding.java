/*
 * Binds view_empty_reward_list. Its root is a FrameLayout holding a LinearLayout under the app's
 * R.id.empty_view and a TextView whose id comes from another library's R class. Both inflate paths
 * call bind on the inflated root. bind checks the two children in turn and throws a
 * NullPointerException naming the missing id. On success it returns a binding whose getRoot gives
 * the FrameLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Generated class for "view_empty_reward_list".
 */
@SuppressWarnings("unused")
public final class ViewEmptyRewardListBinding implements ViewBinding {
    /**
     * Here the root is a FrameLayout, not the LinearLayout most bindings in this package use. bind
     * casts to it only after both lookups succeed.
     */
    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView emptyText;

    private ViewEmptyRewardListBinding(@NonNull FrameLayout rootFrame,
            @NonNull LinearLayout listLayout, @NonNull TextView emptyText) {
        this.rootFrame = rootFrame;
        this.listLayout = listLayout;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ViewEmptyRewardListBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.view_empty_reward_list, viewGroup, false);
        // addView is called only when asked, after inflation. A null viewGroup with attachToParent
        // true fails with a NullPointerException at this call.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewEmptyRewardListBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.empty_view;
            @NonNull LinearLayout listLayout = ViewBindings.findChildViewById(view, id);
            if (listLayout == null) {
                break missingId;
            }

            // This id comes from the com.bribetec.stateswitchlayout R class, not the app's. The
            // TextView in view_empty_reward_list must carry that library's id.
            id = com.bribetec.stateswitchlayout.R.id.b;
            @NonNull TextView emptyText = ViewBindings.findChildViewById(view, id);
            if (emptyText == null) {
                break missingId;
            }

            return new ViewEmptyRewardListBinding((FrameLayout) view, listLayout, emptyText);
        }
        // getResourceName returns the full package:type/entry name for whichever id failed, and
        // that name goes into the message.
        @NonNull String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewEmptyRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
