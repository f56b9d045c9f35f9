/*
 * Wraps a LinearLayout item made of one icon ImageView and one speed TextView. Either inflate
 * method builds the tree and passes it to bind. bind finds the icon and then the text by id, and
 * throws with the first missing id's name.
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

public final class ItemBottomVideoSpeedBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView speedText;

    private ItemBottomVideoSpeedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconImage, @NonNull TextView speedText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.speedText = speedText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout attributes go unresolved until the caller adds it to a
        // container with its own params.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemBottomVideoSpeedBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root, not the parent.
        View root = inflater.inflate(R.layout.B6, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomVideoSpeedBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.Pl;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.aQ;
            TextView speedText = ViewBindings.findChildViewById(rootView, id);
            if (speedText == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after both children are found.
            return new ItemBottomVideoSpeedBinding((LinearLayout) rootView, iconImage, speedText);
        }
        // id holds the last id tried, R.id.Pl when the icon is absent or R.id.aQ when only the
        // text is.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
