/*
 * Wraps a layout whose only exposed view is its root LinearLayout. inflate and inflateWithParent
 * inflate it and pass it to bind, which needs no child lookups.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnolor.paper.R;

public final class ItemCommentFakeTitleBinding implements ViewBinding {
    private final LinearLayout root;

    private ItemCommentFakeTitleBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCommentFakeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to viewgroup only when flag is true, so a
     * non-null viewgroup is needed in that case.
     */
    public static ItemCommentFakeTitleBinding inflateWithParent(LayoutInflater inflater, ViewGroup viewgroup,
            boolean flag) {
        View view = inflater.inflate(R.layout.Ra, viewgroup, false);
        if(flag)
            viewgroup.addView(view);
        return bind(view);
    }

    /**
     * The null check stops a null view from producing a binding with a null root, since the cast
     * alone would accept null. A non-LinearLayout root makes the cast throw ClassCastException.
     */
    @NonNull
    public static ItemCommentFakeTitleBinding bind(@NonNull View view) {
        if(view == null)
            throw new NullPointerException("rootView");
        return new ItemCommentFakeTitleBinding((LinearLayout)view);
    }
}
