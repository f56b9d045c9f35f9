/*
 * Binds a layout from R.layout.l6 made of a RelativeLayout root with one required ImageView child.
 * inflate builds the tree and hands it to bind. bind finds the child, or throws a
 * NullPointerException naming the missing id, so a returned binding always holds both references.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class InventoryMultiUserEllipsisViewBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; no public field aliases it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView userIcon;

    private InventoryMultiUserEllipsisViewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView userIcon
    ) {
        this.rootView = rootView;
        this.userIcon = userIcon;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InventoryMultiUserEllipsisViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InventoryMultiUserEllipsisViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only shapes layout params; attaching is done by addView, so bind gets the
        // inflated RelativeLayout. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.l6, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static InventoryMultiUserEllipsisViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The only lookup. If R.id.tb is absent, the break leaves id as R.id.tb, and the code
            // after the block reports it.
            id = R.id.tb;
            ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a root of the wrong type fails
            // here with ClassCastException.
            return new InventoryMultiUserEllipsisViewBinding((RelativeLayout) rootView, userIcon);
        }
        // Turns the one possible missing id, R.id.tb, into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
