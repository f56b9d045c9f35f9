/*
 * Binds a layout whose root is a LinearLayout, exposing one image child, one text child and the
 * root itself under a second name. inflate builds the tree from R.layout.Nk and passes it to bind,
 * which checks both children in order and throws, naming the first id it cannot find.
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

import com.calnolor.paper.R;

public final class ShareItemLinkCoverIconBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView iconImage;

    /**
     * Refers to the same object as the root: bind assigns it by casting rootView instead of
     * looking it up, so it is never a separate child view.
     */
    public final LinearLayout iconContainer;

    public final TextView titleText;

    private ShareItemLinkCoverIconBinding(LinearLayout rootView,
                                          ImageView iconImage,
                                          LinearLayout iconContainer,
                                          TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareItemLinkCoverIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareItemLinkCoverIconBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root rather than parent;
        // parent, when given, still supplies layout params, and it must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.Nk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareItemLinkCoverIconBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.Fn;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // Taken from rootView before the title lookup; if the root is not a LinearLayout, this
            // cast throws ClassCastException instead of the missing-view exception below.
            LinearLayout iconContainer = (LinearLayout) rootView;
            id = R.id.JQ;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ShareItemLinkCoverIconBinding((LinearLayout) rootView, iconImage,
                    iconContainer, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
