/*
 * Binds a layout that exposes only its root LinearLayout. Instances come from inflate,
 * inflateWithParent or a direct bind call, and bind checks nothing beyond the root.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemCommentFakeTitleQaBinding implements ViewBinding {
    private final LinearLayout root;

    private ItemCommentFakeTitleQaBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCommentFakeTitleQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * The layout is never attached during inflation; when flag is true it is added to viewgroup
     * afterwards, which then must not be null.
     */
    public static ItemCommentFakeTitleQaBinding inflateWithParent(LayoutInflater inflater, ViewGroup viewgroup,
            boolean flag) {
        View view = inflater.inflate(R.layout.Sa, viewgroup, false);
        if(flag)
            viewgroup.addView(view);
        return bind(view);
    }

    /**
     * Rejects null explicitly, because casting null to LinearLayout succeeds and would otherwise
     * build a binding with no root. Roots of another type fail at the cast with
     * ClassCastException.
     */
    @NonNull
    public static ItemCommentFakeTitleQaBinding bind(@NonNull View view) {
        if(view == null)
            throw new NullPointerException("rootView");
        return new ItemCommentFakeTitleQaBinding((LinearLayout)view);
    }
}
