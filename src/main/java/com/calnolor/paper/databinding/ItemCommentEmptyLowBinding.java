/*
 * Wraps an inflated LinearLayout-rooted layout with an image and two text views. inflate or
 * inflateWithParent build the view and delegate to bind, which confirms each child exists and
 * throws with the first missing id's resource name.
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

public final class ItemCommentEmptyLowBinding implements ViewBinding {
    private final LinearLayout root;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView titleText;

    private ItemCommentEmptyLowBinding(LinearLayout root, ImageView iconImage, TextView titleText,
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
    public static ItemCommentEmptyLowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so the returned view is the item itself. When flag is true,
     * viewgroup must be non-null because addView is then called on it.
     */
    public static ItemCommentEmptyLowBinding inflateWithParent(LayoutInflater inflater, ViewGroup viewgroup,
            boolean flag) {
        View view = inflater.inflate(R.layout.Oa, viewgroup, false);
        if(flag)
            viewgroup.addView(view);
        return bind(view);
    }

    /**
     * Each child is looked up only after the previous one was found. For example, a missing
     * R.id.E7 stops bind at once, with viewId still R.id.E7, so the message names that id.
     */
    @NonNull
    public static ItemCommentEmptyLowBinding bind(@NonNull View view) {
        int viewId = R.id.E7;
        ImageView iconImage = ViewBindings.findChildViewById(view, viewId);
        if(iconImage != null) {
            viewId = R.id.F7;
            TextView titleText = ViewBindings.findChildViewById(view, viewId);
            if(titleText != null) {
                viewId = R.id.K7;
                TextView subtitleText = ViewBindings.findChildViewById(view, viewId);
                if(subtitleText != null)
                    return new ItemCommentEmptyLowBinding((LinearLayout)view, iconImage, titleText, subtitleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
