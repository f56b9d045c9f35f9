/*
 * Binds a FrameLayout-rooted layout with a single required text child. Creation goes through
 * inflate or inflateWithParent into bind, which fails with the resource name of R.id.F7 if that
 * child is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCommentEmptyQaBinding implements ViewBinding {
    private final FrameLayout root;

    public final TextView messageText;

    private ItemCommentEmptyQaBinding(FrameLayout root, TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCommentEmptyQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * With flag true the view is added to viewgroup, which must then be non-null; inflation itself
     * never attaches, so bind gets the item view.
     */
    public static ItemCommentEmptyQaBinding inflateWithParent(LayoutInflater inflater, ViewGroup viewgroup,
            boolean flag) {
        View view = inflater.inflate(R.layout.Pa, viewgroup, false);
        if(flag)
            viewgroup.addView(view);
        return bind(view);
    }

    /**
     * Only one lookup is needed, so viewId can only hold R.id.F7 when the exception is built. The
     * root must be a FrameLayout for the cast to succeed.
     */
    @NonNull
    public static ItemCommentEmptyQaBinding bind(@NonNull View view) {
        int viewId = R.id.F7;
        TextView messageText = ViewBindings.findChildViewById(view, viewId);
        if(messageText != null)
            return new ItemCommentEmptyQaBinding((FrameLayout)view, messageText);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
