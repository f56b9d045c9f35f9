/*
 * Binds a ConstraintLayout card with two text views: one custom bold text view and one plain
 * TextView. Both inflate overloads go through bind, which looks up the bold text first and the
 * plain text second, and builds the binding only when both exist.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.AlternateBoldTextView;

import com.calnolor.paper.R;

public final class ItemCard165ChildFordWard117Binding implements ViewBinding {
    public final AlternateBoldTextView alternateBoldText;
    private final ConstraintLayout rootView;
    public final TextView textView;

    private ItemCard165ChildFordWard117Binding(@NonNull ConstraintLayout rootView, @NonNull AlternateBoldTextView alternateBoldText, @NonNull TextView textView) {
        this.rootView = rootView;
        this.alternateBoldText = alternateBoldText;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCard165ChildFordWard117Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the inflated root is added to parent as its last child, so
     * parent must be non-null in that case.
     */
    public static ItemCard165ChildFordWard117Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.i8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard165ChildFordWard117Binding bind(@NonNull View rootView) {
        // The bold text is checked first, so a layout missing both views reports R.id.UJ. R.id.fK
        // is reported only when the bold text exists but the plain one does not.
        int id = R.id.UJ;
        AlternateBoldTextView alternateBoldText = (AlternateBoldTextView) ViewBindings.findChildViewById(rootView, id);
        if (alternateBoldText != null) {
            id = R.id.fK;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new ItemCard165ChildFordWard117Binding((ConstraintLayout) rootView, alternateBoldText, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
