/*
 * Binds a layout with a LinearLayout root to an ImageView and an UnSkinTextView. inflate produces
 * the view tree and bind resolves the two ids in order, either throwing a NullPointerException
 * that names the first missing id or returning a holder with both children and the root.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.skin.text.UnSkinTextView;

import com.calnolor.paper.R;

public final class ItemTabViewWithRedmarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView redMark;

    @NonNull
    public final UnSkinTextView tabText;

    private ItemTabViewWithRedmarkBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView redMark,
            @NonNull UnSkinTextView tabText) {
        this.rootView = rootView;
        this.redMark = redMark;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabViewWithRedmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabViewWithRedmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so that bind receives the layout root rather than the parent; parent
        // still supplies layout params when given.
        View root = inflater.inflate(R.layout.Mf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabViewWithRedmarkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // mn is checked before aR, so if both are absent the error names mn.
            id = R.id.mn;
            ImageView redMark = ViewBindings.findChildViewById(rootView, id);
            if (redMark == null) {
                break missingId;
            }

            id = R.id.aR;
            UnSkinTextView tabText = ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; the cast happens after both lookups, so a root of
            // another type yields ClassCastException.
            return new ItemTabViewWithRedmarkBinding((LinearLayout) rootView, redMark, tabText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
