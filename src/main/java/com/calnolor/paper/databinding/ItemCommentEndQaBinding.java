/*
 * Wraps a layout whose root LinearLayout is the only view it exposes, with no child lookups. The
 * root is stored twice, as the root and as contentLayout, so both refer to one object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemCommentEndQaBinding implements ViewBinding {
    private final LinearLayout root;

    public final LinearLayout contentLayout;

    private ItemCommentEndQaBinding(LinearLayout root, LinearLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCommentEndQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * When flag is true viewgroup must be non-null, since addView is called on it after inflating
     * without attaching.
     */
    public static ItemCommentEndQaBinding inflateWithParent(LayoutInflater inflater, ViewGroup viewgroup,
            boolean flag) {
        View view = inflater.inflate(R.layout.Qa, viewgroup, false);
        if(flag)
            viewgroup.addView(view);
        return bind(view);
    }

    /**
     * The explicit null check keeps a null argument from yielding a binding whose root is null,
     * because casting null would not itself throw. Any non-null view must be a LinearLayout or the
     * cast throws ClassCastException.
     */
    @NonNull
    public static ItemCommentEndQaBinding bind(@NonNull View view) {
        if(view == null)
            throw new NullPointerException("rootView");
        LinearLayout rootLayout = (LinearLayout)view;
        return new ItemCommentEndQaBinding(rootLayout, rootLayout);
    }
}
