/*
 * Binds a LinearLayout-rooted row with five required children: titleText, iconImage, badgeLayout,
 * countText and arrowImage. Both inflate overloads inflate the layout and pass it to bind, which
 * looks up the children in a fixed order and throws for the first one missing. The private
 * constructor is reached only from bind, so every instance has all five fields non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemHaveBoughtColumnBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order follows bind's lookup order, not the field declaration order, and bind
     * passes its arguments positionally. Reordering either side must keep the two in step, since
     * several parameters share a type and a swap would still compile.
     */
    private ItemHaveBoughtColumnBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull RelativeLayout badgeLayout, @NonNull TextView countText, @NonNull ImageView arrowImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.badgeLayout = badgeLayout;
        this.countText = countText;
        this.arrowImage = arrowImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHaveBoughtColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHaveBoughtColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is added to it only when attachToParent
        // is true, and that case needs a non-null parent.
        View v = inflater.inflate(R.layout.Bb, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static ItemHaveBoughtColumnBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a failure it names the first child not
        // found. For example, if the title and icon are found but the badge layout is not, id is
        // R.id.qC when control reaches the throw.
        int id = R.id.E1;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.bi;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = R.id.qC;
                RelativeLayout badgeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (badgeLayout != null) {
                    id = R.id.rC;
                    TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (countText != null) {
                        id = R.id.LC;
                        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (arrowImage != null) {
                            // Reached only when all five lookups succeed. A root that is not a
                            // LinearLayout fails the cast with ClassCastException.
                            return new ItemHaveBoughtColumnBinding((LinearLayout) rootView, titleText, iconImage, badgeLayout, countText, arrowImage);
                        }
                    }
                }
            }
        }
        // Converts the remembered id into its resource name so the exception message says which
        // child view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
