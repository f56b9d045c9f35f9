/*
 * Binds a layout inflated from R.layout.G4 whose root is a RelativeLayout, exposing a cancel
 * TextView, a send TextView and an EditText. bind does not look the root up; it casts rootView, so
 * the private root and the public contentLayout field hold the same object. inflate leads to bind,
 * which throws when any of the three children is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class FragmentQuickReplyInputDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView sendText;
    @NonNull
    public final EditText inputEdit;

    /**
     * contentLayout is a separate parameter, but bind passes the same RelativeLayout for it and
     * for rootView.
     */
    private FragmentQuickReplyInputDialogBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView cancelText,
            @NonNull RelativeLayout contentLayout,
            @NonNull TextView sendText,
            @NonNull EditText inputEdit
    ) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.contentLayout = contentLayout;
        this.sendText = sendText;
        this.inputEdit = inputEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuickReplyInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView rather than by the inflater, and the attachToParent branch
     * needs a non-null parent.
     */
    @NonNull
    public static FragmentQuickReplyInputDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.G4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuickReplyInputDialogBinding bind(@NonNull View rootView) {
        // If m8 is missing, the throw reports m8 and the root is never cast.
        int id = R.id.m8;
        TextView cancelText = ViewBindings.findChildViewById(rootView, id);
        if (cancelText != null) {
            // The cast runs only after m8 resolves, so a root that is not a RelativeLayout is
            // detected at this point, before b9 and lb are looked up.
            RelativeLayout contentLayout = (RelativeLayout) rootView;
            id = R.id.b9;
            TextView sendText = ViewBindings.findChildViewById(rootView, id);
            if (sendText != null) {
                id = R.id.lb;
                EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
                if (inputEdit != null) {
                    // The same instance fills both the root and the contentLayout slots.
                    return new FragmentQuickReplyInputDialogBinding(
                            contentLayout,
                            cancelText,
                            contentLayout,
                            sendText,
                            inputEdit
                    );
                }
            }
        }
        // id names whichever of m8, b9 or lb returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
