/*
 * Binds a LinearLayout-rooted layout with one TextView and one nested LinearLayout, and exposes
 * the root itself a second time as btnBackTop. bind looks up the two children, seeMoreTv first,
 * and throws with the first missing resource name; the inflate methods only create the root and
 * hand it over.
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

public final class CourseWebSeeMoreBinding implements ViewBinding {

    /**
     * Holds the root LinearLayout rather than a child, so it is the same object getRoot returns; a
     * listener set on it covers the whole layout.
     */
    @NonNull
    public final LinearLayout btnBackTop;

    @NonNull
    public final LinearLayout btnBottomSheet;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView seeMoreTv;

    private CourseWebSeeMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView seeMoreTv, @NonNull LinearLayout btnBackTop, @NonNull LinearLayout btnBottomSheet) {
        this.rootView = rootView;
        this.seeMoreTv = seeMoreTv;
        this.btnBackTop = btnBackTop;
        this.btnBottomSheet = btnBottomSheet;
    }

    @NonNull
    public static CourseWebSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; with attachToParent true, parent must be non-null for the
        // addView call.
        View root = inflater.inflate(R.layout.S0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseWebSeeMoreBinding bind(@NonNull View rootView) {
        int id = R.id.PE;
        TextView seeMoreTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (seeMoreTv != null) {
            // The root is cast before the second lookup; a root that is not a LinearLayout throws
            // ClassCastException here, even though seeMoreTv was found.
            LinearLayout btnBackTop = (LinearLayout) rootView;
            id = R.id.TE;
            LinearLayout btnBottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBottomSheet != null) {
                return new CourseWebSeeMoreBinding(btnBackTop, seeMoreTv, btnBackTop, btnBottomSheet);
            }
        }
        // If seeMoreTv is missing, id is still its ID; otherwise it is btnBottomSheet's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CourseWebSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
