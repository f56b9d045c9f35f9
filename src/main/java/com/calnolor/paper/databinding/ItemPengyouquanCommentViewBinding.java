/*
 * Binds a layout from R.layout.qd with a RelativeLayout root and two text children. bind finds
 * R.id.w7 and then R.id.B7, and throws a NullPointerException for the first that is missing. It
 * then wraps the root, which fills both the private root field and the public bodyLayout field.
 * The object holds no state beyond these references.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemPengyouquanCommentViewBinding implements ViewBinding {
    public final RelativeLayout bodyLayout;
    public final TextView contentText;
    private final RelativeLayout rootView;
    public final TextView timeText;

    private ItemPengyouquanCommentViewBinding(RelativeLayout rootView, TextView contentText, TextView timeText, RelativeLayout bodyLayout) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.timeText = timeText;
        this.bodyLayout = bodyLayout;
    }

    public static ItemPengyouquanCommentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the view detached and uses parent only for layout params. addView
        // attaches it afterwards when asked, so a null parent is allowed only when attachToParent
        // is false.
        View root = inflater.inflate(R.layout.qd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPengyouquanCommentViewBinding bind(@NonNull View rootView) {
        // Assigned only on failure: each else branch records the id whose lookup returned null.
        int id;
        TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.w7);
        if (contentText != null) {
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.B7);
            if (timeText != null) {
                // Cast happens after both lookups succeed, so a non-RelativeLayout root throws
                // ClassCastException only when both text views exist.
                RelativeLayout bodyLayout = (RelativeLayout) rootView;
                // bodyLayout is passed as both root and bodyLayout, so getRoot() and bodyLayout
                // are the same view.
                return new ItemPengyouquanCommentViewBinding(bodyLayout, contentText, timeText, bodyLayout);
            }
            id = R.id.B7;
        } else {
            id = R.id.w7;
        }
        // If R.id.w7 is absent, the outer else sets id to R.id.w7, and that name appears in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPengyouquanCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
