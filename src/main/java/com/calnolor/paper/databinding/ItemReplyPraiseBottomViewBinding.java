/*
 * Wraps the item_reply_praise_bottom_view layout, a LinearLayout root holding one required text
 * view. bind finds that view by id, casts the root, and builds the holder. Otherwise it throws,
 * naming the missing id. The inflate methods create the root and always pass it through bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemReplyPraiseBottomViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView praiseText;

    private ItemReplyPraiseBottomViewBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.praiseText = textView;
    }

    @NonNull
    public static ItemReplyPraiseBottomViewBinding bind(@NonNull View view) {
        // This is the only lookup, so any failure message names praise_text.
        int id = R.id.praise_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The root is cast only after the text view is found. A non-LinearLayout root then
            // fails with ClassCastException.
            return new ItemReplyPraiseBottomViewBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReplyPraiseBottomViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflateAttached with no parent and no attaching.
        return inflateAttached(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemReplyPraiseBottomViewBinding inflateAttached(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached, then adds the root to viewGroup when attachToParent is true. That
        // case requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_reply_praise_bottom_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
