/*
 * Binds a LinearLayout-rooted layout that holds two icons, a nested LinearLayout container and a
 * text label, and exposes each as a field. The inflate methods build the tree from one layout
 * resource and pass it to bind. bind finds the four children by id in a fixed order and throws an
 * exception naming the first one that is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutPostLocationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    public final ImageView leftIcon;

    public final TextView locationText;

    public final ImageView rightIcon;

    /**
     * The parameter order (leftIcon, rightIcon, container, locationText) differs from the field
     * declaration order. bind passes values in parameter order, so any reordering must be made on
     * both sides or fields of the same type could be swapped.
     */
    private LayoutPostLocationBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView leftIcon,
        @NonNull ImageView rightIcon,
        @NonNull LinearLayout container,
        @NonNull TextView locationText
    ) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.locationText = locationText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPostLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LayoutPostLocationBinding inflateAttached(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only shapes the root's layout params; the root is added to the parent only
        // when attachToParent is true, which then requires a non-null parent.
        View view = inflater.inflate(R.layout.Rh, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPostLocationBinding bind(@NonNull View view) {
        // These final locals are declared outside the block but assigned inside it. Definite
        // assignment holds because the return is reached only after all four assignments have run.
        final ImageView leftIcon;
        final ImageView rightIcon;
        final LinearLayout container;
        final TextView locationText;

        int id;
        // The label shares the parameter's name, but labels live in their own namespace, so break
        // view leaves this block and does not touch the parameter.
        view: {
            id = R.id.eu;
            leftIcon = ViewBindings.findChildViewById(view, id);
            if (leftIcon == null) {
                break view;
            }

            id = R.id.fu;
            rightIcon = ViewBindings.findChildViewById(view, id);
            if (rightIcon == null) {
                break view;
            }

            // container is found among the root's descendants, not taken from the root, so it is a
            // separate nested view.
            id = R.id.gu;
            container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break view;
            }

            id = R.id.hu;
            locationText = ViewBindings.findChildViewById(view, id);
            if (locationText == null) {
                break view;
            }

            return new LayoutPostLocationBinding(
                (LinearLayout) view,
                leftIcon,
                rightIcon,
                container,
                locationText
            );
        }

        // id still holds the last id that was tried, which is the one whose lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
