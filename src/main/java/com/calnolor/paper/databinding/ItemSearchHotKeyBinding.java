/*
 * Binds one R.layout.Pe tree, rooted in a CardExposureVerticalLayout, to five typed children plus
 * the root exposed as container. inflate creates the tree and forwards the root to bind. bind
 * casts the root first, then searches for icon, title, tagLayout, divider and count in that order.
 * It returns only when all five are present and otherwise throws with the first missing id's name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

/**
 * Binds R.layout.Pe. ItemSearchHotKeyShareBinding reuses these ids with different view types, so
 * the two bindings cannot be used on each other's views.
 */
public final class ItemSearchHotKeyBinding implements ViewBinding {
    @NonNull
    private final CardExposureVerticalLayout rootView;

    @NonNull
    public final CardExposureVerticalLayout container;

    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final View divider;

    /**
     * count is the last parameter because it is looked up last, even though it is declared first
     * among the fields.
     */
    private ItemSearchHotKeyBinding(@NonNull CardExposureVerticalLayout rootView, @NonNull CardExposureVerticalLayout container, @NonNull ImageView icon, @NonNull TextView title, @NonNull LinearLayout tagLayout, @NonNull View divider, @NonNull TextView count) {
        this.rootView = rootView;
        this.container = container;
        this.count = count;
        this.icon = icon;
        this.title = title;
        this.tagLayout = tagLayout;
        this.divider = divider;
    }

    @Override
    @NonNull
    public CardExposureVerticalLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHotKeyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params only. The explicit addView below attaches the
        // root, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.Pe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHotKeyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Casting before the lookups makes a wrongly typed root fail with ClassCastException
            // ahead of any missing-view report.
            CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

            id = R.id.Bg;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.Cg;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // R.id.Mg is searched only after icon and title are found. A tree lacking all three
            // reports R.id.Bg.
            id = R.id.Mg;
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.ol;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.mz;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            // container and rootView receive the same object here.
            return new ItemSearchHotKeyBinding((CardExposureVerticalLayout) rootView, container, icon, title, tagLayout, divider, count);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSearchHotKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
