/*
 * Binds layout R.layout.n6, a RelativeLayout root that must contain one ImageView with id R.id.u1.
 * inflate and inflateInto inflate the layout and pass the root to bind, which finds the image and
 * throws at once if it is absent, so a returned binding always has a non-null image.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class InventoryMultiUserViewBinding implements ViewBinding {
    public final ImageView image;
    private final RelativeLayout rootView;

    private InventoryMultiUserViewBinding(RelativeLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    /**
     * attachToRoot is always false in the inflate call, and the parent is attached to only by the
     * explicit addView below, which needs a non-null parent.
     */
    public static InventoryMultiUserViewBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.n6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InventoryMultiUserViewBinding bind(@NonNull View rootView) {
        int id = R.id.u1;
        // findChildViewById returns null instead of throwing when no descendant has the id, so the
        // check below turns an absent view into a NullPointerException whose message ends with the
        // resource name in the form package:id/name.
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes last, so a missing image is reported before a root of the wrong type
        // would raise ClassCastException.
        return new InventoryMultiUserViewBinding((RelativeLayout) rootView, image);
    }

    @NonNull
    public static InventoryMultiUserViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
