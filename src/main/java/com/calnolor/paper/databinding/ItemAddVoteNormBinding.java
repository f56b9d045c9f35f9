/*
 * Binds layout R.layout.p6, a LinearLayout root that must contain an ImageView, a ScrollEditText
 * and a TextView. inflate and inflateInto inflate the layout and pass its root to bind, which
 * finds the three children in order T1, U1, V1 and only builds the binding when all are present.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.mine.leaknews.widget.ScrollEditText;

import com.calnolor.paper.R;

public final class ItemAddVoteNormBinding implements ViewBinding {
    public final ImageView image;
    public final ScrollEditText editText;
    private final LinearLayout rootView;
    public final TextView textView;

    private ItemAddVoteNormBinding(LinearLayout rootView, ImageView image, ScrollEditText editText, TextView textView) {
        this.rootView = rootView;
        this.image = image;
        this.editText = editText;
        this.textView = textView;
    }

    /**
     * With attachToParent true the root is added to parent after inflation, so parent must not be
     * null in that case.
     */
    public static ItemAddVoteNormBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.p6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddVoteNormBinding bind(@NonNull View rootView) {
        // Each lookup is nested inside the success of the previous one, so the first missing id
        // stops the search; for example, if T1 is found but U1 is not, the message names U1 and V1
        // is never searched.
        int id = R.id.T1;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            int id2 = R.id.U1;
            ScrollEditText editText = (ScrollEditText) ViewBindings.findChildViewById(rootView, id2);
            if (editText != null) {
                int id3 = R.id.V1;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (textView != null) {
                    // All three children were found, so this is the one path that returns; the
                    // root itself is cast to LinearLayout only here.
                    return new ItemAddVoteNormBinding((LinearLayout) rootView, image, editText, textView);
                }
                // The throws sit after each if block and run from the innermost lookup outwards,
                // but each one names exactly the id whose lookup just failed: V1 here, then U1,
                // then T1.
                String missingId = rootView.getResources().getResourceName(id3);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            String missingId2 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        String missingId3 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
    }

    @NonNull
    public static ItemAddVoteNormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
