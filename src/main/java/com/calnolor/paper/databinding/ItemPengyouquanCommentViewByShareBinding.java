/*
 * Binds a layout from R.layout.rd that has the same shape as the plain comment-view binding, but
 * with both text children typed as ShareSongTextView. bind looks up R.id.w7, then R.id.B7, and
 * throws a NullPointerException naming the first missing one. It then casts the RelativeLayout
 * root and stores it as both the private root and the public bodyLayout. The children are cast to
 * ShareSongTextView, so a layout holding plain TextViews under these ids fails with
 * ClassCastException.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.calnolor.paper.R;

public final class ItemPengyouquanCommentViewByShareBinding implements ViewBinding {
    public final RelativeLayout bodyLayout;
    public final ShareSongTextView contentText;
    private final RelativeLayout rootLayout;
    public final ShareSongTextView timeText;

    private ItemPengyouquanCommentViewByShareBinding(RelativeLayout rootLayout, ShareSongTextView contentText, ShareSongTextView timeText, RelativeLayout bodyLayout) {
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.timeText = timeText;
        this.bodyLayout = bodyLayout;
    }

    public static ItemPengyouquanCommentViewByShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params because attachToRoot is false. Attachment is done
        // by addView, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.rd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPengyouquanCommentViewByShareBinding bind(@NonNull View rootView) {
        int id;
        // The cast is applied to whatever view carries R.id.w7. A null result passes through the
        // cast and is caught by the check below.
        ShareSongTextView contentText = (ShareSongTextView) ViewBindings.findChildViewById(rootView, R.id.w7);
        if (contentText != null) {
            ShareSongTextView timeText = (ShareSongTextView) ViewBindings.findChildViewById(rootView, R.id.B7);
            if (timeText != null) {
                // The root is cast last, after both children exist, and is used for both the root
                // and bodyLayout slots.
                RelativeLayout bodyLayout = (RelativeLayout) rootView;
                return new ItemPengyouquanCommentViewByShareBinding(bodyLayout, contentText, timeText, bodyLayout);
            }
            id = R.id.B7;
        } else {
            id = R.id.w7;
        }
        // Example: if R.id.w7 resolves but R.id.B7 does not, id is R.id.B7 here, and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPengyouquanCommentViewByShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
