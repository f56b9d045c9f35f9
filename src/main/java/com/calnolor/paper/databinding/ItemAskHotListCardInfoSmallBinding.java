/*
 * Keeps typed handles to a small LinearLayout item holding a title TextView and an icon ImageView.
 * inflate and inflateInto create the view tree and route it through bind. bind resolves the two
 * children by id, the title first, and throws with the missing id's name if either one is absent.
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

public final class ItemAskHotListCardInfoSmallBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * Takes titleText before iconImage, matching the order in which bind looks them up.
     */
    private ItemAskHotListCardInfoSmallBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull TextView titleText,
            @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAskHotListCardInfoSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemAskHotListCardInfoSmallBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.y6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAskHotListCardInfoSmallBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        missingId: {
            // Casting before any lookup means a root that is not a LinearLayout fails with
            // ClassCastException even when both children exist.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.yg;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.zg;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            return new ItemAskHotListCardInfoSmallBinding((LinearLayout) rootView, container,
                    titleText, iconImage);
        }
        // Reached only through a break, with id set to whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
