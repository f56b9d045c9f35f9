/*
 * Binds a small row whose root is a RelativeLayout holding one ImageView and two
 * ShareSongTextViews, exposing them as final fields. The inflate methods inflate detached, attach
 * only on request and defer to bind, which finds the three children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.calnolor.paper.R;

public final class CommonCommentSingleCardShareItemQuoteBinding implements ViewBinding {

    @NonNull
    public final ImageView ivStart;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShareSongTextView tvContent;

    @NonNull
    public final ShareSongTextView tvQuoteName;

    private CommonCommentSingleCardShareItemQuoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStart, @NonNull ShareSongTextView tvContent, @NonNull ShareSongTextView tvQuoteName) {
        this.rootView = rootView;
        this.ivStart = ivStart;
        this.tvContent = tvContent;
        this.tvQuoteName = tvQuoteName;
    }

    @NonNull
    public static CommonCommentSingleCardShareItemQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation limits parent to supplying layout parameters; attaching is the
        // separate step below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.Q0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonCommentSingleCardShareItemQuoteBinding bind(@NonNull View rootView) {
        // id is updated before every lookup; if ivStart is found but tvContent is not, id holds
        // tvContent's ID when the throw runs.
        int id = R.id.kn;
        ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivStart != null) {
            id = R.id.LS;
            ShareSongTextView tvContent = (ShareSongTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                id = R.id.zT;
                ShareSongTextView tvQuoteName = (ShareSongTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvQuoteName != null) {
                    // Building the binding casts the root to RelativeLayout, so a different root
                    // type throws ClassCastException.
                    return new CommonCommentSingleCardShareItemQuoteBinding((RelativeLayout) rootView, ivStart, tvContent, tvQuoteName);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommonCommentSingleCardShareItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, leaving the caller to place getRoot in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
