/*
 * Gives typed access to layout P1: a LinearLayout root, plus a LinearLayout and a TextView found
 * by id beneath it. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up Xr and then lO, and either returns a binding with every field set or throws. bind can
 * also be called on a tree inflated elsewhere, as long as its root is a LinearLayout holding both
 * ids.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogFragmentSpeedSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout speedLayout;

    @NonNull
    public final TextView speedText;

    private DialogFragmentSpeedSettingBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout speedLayout, @NonNull TextView speedText) {
        this.rootView = rootView;
        this.speedLayout = speedLayout;
        this.speedText = speedText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentSpeedSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentSpeedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater take the root's layout params from parent
        // without attaching. Attaching happens only through the addView below, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.P1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentSpeedSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id it tried, so
        // the exception names the first missing view: if Xr is found and lO is not, the message
        // names lO.
        missingId: {
            id = R.id.Xr;
            LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
            if (speedLayout == null) {
                break missingId;
            }

            id = R.id.lO;
            TextView speedText = ViewBindings.findChildViewById(rootView, id);
            if (speedText == null) {
                break missingId;
            }

            // The cast requires the tree's root to be a LinearLayout, or ClassCastException is
            // thrown here.
            return new DialogFragmentSpeedSettingBinding((LinearLayout) rootView, speedLayout, speedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
