/*
 * Binds a layout from R.layout.od built from a FrameLayout root, an inner LinearLayout, an
 * EditText and a TextView. bind casts the root first, then resolves the three children in order.
 * It throws a NullPointerException naming the first id that returns null. The root is kept both
 * privately for getRoot and publicly as contentLayout, so the two references are the same view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPayMoneyLayoutBinding implements ViewBinding {
    public final FrameLayout contentLayout;
    public final EditText inputEditText;
    public final LinearLayout inputLayout;
    private final FrameLayout rootView;
    public final TextView submitView;

    private ItemPayMoneyLayoutBinding(FrameLayout rootView, FrameLayout contentLayout, LinearLayout inputLayout, EditText inputEditText, TextView submitView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
        this.submitView = submitView;
    }

    /**
     * attachToRoot is false, so the inflater only derives layout params from parent. addView
     * attaches the view when attachToParent is true, and that case requires a non-null parent.
     */
    public static ItemPayMoneyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.od, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayMoneyLayoutBinding bind(@NonNull View rootView) {
        // Root cast comes first, so a non-FrameLayout root fails with ClassCastException before
        // any child is checked.
        FrameLayout contentLayout = (FrameLayout) rootView;
        // id is reassigned before each lookup, so after a failed one it still holds that lookup's
        // id.
        int id = R.id.ty;
        LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (inputLayout != null) {
            id = R.id.uy;
            EditText inputEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEditText != null) {
                id = R.id.xy;
                TextView submitView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (submitView != null) {
                    // Only reached when R.id.ty, R.id.uy and R.id.xy all resolve.
                    return new ItemPayMoneyLayoutBinding(contentLayout, contentLayout, inputLayout, inputEditText, submitView);
                }
            }
        }
        // Example: if R.id.uy is absent, id was last set to R.id.uy, so the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPayMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
