/*
 * Wraps a placeholder layout that binds only its ConstraintLayout root and no children. bind
 * rejects a null root with a NullPointerException and otherwise casts it. The inflate methods
 * inflate the layout and pass it to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemLiveMessagePlaceholderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ItemLiveMessagePlaceholderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * The layout is inflated unattached, and the root goes into parent only when attachToParent is
     * true, in which case parent must be non-null.
     */
    public static ItemLiveMessagePlaceholderBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.kc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemLiveMessagePlaceholderBinding bind(@NonNull View rootView) {
        // A null root throws with the message "rootView", while a non-null view of another type
        // fails the ConstraintLayout cast.
        if (rootView != null) {
            return new ItemLiveMessagePlaceholderBinding((ConstraintLayout) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: no parent and nothing attached.
     */
    @NonNull
    public static ItemLiveMessagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }
}
