/*
 * Binds a small LinearLayout-rooted layout holding an image and two text views. inflate or
 * inflateWithParent create the view and pass it to bind, which checks the three children in order
 * and throws naming the first missing id.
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

public final class ItemCommentEmptyHighBinding implements ViewBinding {
    private final LinearLayout root;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView titleText;

    private ItemCommentEmptyHighBinding(LinearLayout root, ImageView iconImage, TextView titleText,
            TextView subtitleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCommentEmptyHighBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * When flag is true the inflated view is added to viewgroup, which must then be non-null.
     * attachToRoot stays false, so bind receives the item view rather than the parent.
     */
    public static ItemCommentEmptyHighBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup viewgroup, boolean flag) {
        View view = inflater.inflate(R.layout.Na, viewgroup, false);
        if(flag)
            viewgroup.addView(view);
        return bind(view);
    }

    /**
     * viewId is reassigned before each lookup. If R.id.E7 is found but R.id.F7 is not, the
     * exception names R.id.F7, and R.id.K7 is never looked up.
     */
    @NonNull
    public static ItemCommentEmptyHighBinding bind(@NonNull View view) {
        int viewId = R.id.E7;
        ImageView iconImage = ViewBindings.findChildViewById(view, viewId);
        if(iconImage != null) {
            viewId = R.id.F7;
            TextView titleText = ViewBindings.findChildViewById(view, viewId);
            if(titleText != null) {
                viewId = R.id.K7;
                TextView subtitleText = ViewBindings.findChildViewById(view, viewId);
                if(subtitleText != null)
                    return new ItemCommentEmptyHighBinding((LinearLayout)view, iconImage, titleText, subtitleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
