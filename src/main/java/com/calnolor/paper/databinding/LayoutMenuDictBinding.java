/*
 * Binds a menu layout whose FrameLayout root holds four TextViews and a plain separator view. bind
 * looks them up in the order zt, At, Bt, Ct, Dt and stops at the first absent one with a
 * NullPointerException that names its resource. inflate and inflateInto only inflate and
 * optionally attach the layout before handing it to bind.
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

/**
 * Binding for R.layout.Ih: a FrameLayout root, four required TextViews and a divider.
 */
public final class LayoutMenuDictBinding implements ViewBinding {

    private final FrameLayout root;

    /**
     * Typed as plain View, so any view class under Dt is accepted and no cast can fail for this
     * field.
     */
    public final View divider;

    public final TextView exampleText;

    public final TextView meaningText;

    public final TextView pinyinText;

    public final TextView wordText;

    /**
     * bind maps zt to wordText, At to pinyinText, Bt to meaningText and Ct to exampleText by
     * position; all four are TextViews, so swapping parameters would compile and silently
     * misassign them.
     */
    private LayoutMenuDictBinding(FrameLayout root, TextView wordText, TextView pinyinText, TextView meaningText, TextView exampleText, View divider) {
        this.root = root;
        this.wordText = wordText;
        this.pinyinText = pinyinText;
        this.meaningText = meaningText;
        this.exampleText = exampleText;
        this.divider = divider;
    }

    public static LayoutMenuDictBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Ih, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutMenuDictBinding bind(@NonNull View view) {
        int id;
        TextView textView1 = ViewBindings.findChildViewById(view, R.id.zt);
        if (textView1 != null) {
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.At);
            if (textView2 != null) {
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.Bt);
                if (textView3 != null) {
                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.Ct);
                    if (textView4 != null) {
                        // Dt is checked last, so a layout missing both a TextView and the divider
                        // reports the TextView's id.
                        View dividerView = ViewBindings.findChildViewById(view, R.id.Dt);
                        if (dividerView != null) {
                            // The FrameLayout cast runs only once all five children are found, so
                            // a wrong root type is never reported while a child is missing.
                            return new LayoutMenuDictBinding((FrameLayout) view, textView1, textView2, textView3, textView4, dividerView);
                        }
                        id = R.id.Dt;
                    } else {
                        id = R.id.Ct;
                    }
                } else {
                    id = R.id.Bt;
                }
            } else {
                id = R.id.At;
            }
        } else {
            id = R.id.zt;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutMenuDictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
