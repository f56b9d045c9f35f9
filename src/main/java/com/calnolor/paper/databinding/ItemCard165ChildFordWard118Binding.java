/*
 * Binds a ConstraintLayout card holding an image and a text label. Inflating goes through bind,
 * which finds the image by R.id.bh and then the text by R.id.fK, and returns the binding only if
 * both are found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemCard165ChildFordWard118Binding implements ViewBinding {
    public final ImageView imageView;
    private final ConstraintLayout rootView;
    public final TextView textView;

    private ItemCard165ChildFordWard118Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCard165ChildFordWard118Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCard165ChildFordWard118Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent to get its layout params, but without attaching. Whether the
        // root joins parent is decided only by attachToParent.
        View root = inflater.inflate(R.layout.j8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard165ChildFordWard118Binding bind(@NonNull View rootView) {
        int id = R.id.bh;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // R.id.fK also names the text view in ItemCard165ChildFordWard117Binding. The lookup
            // is limited to the views under rootView, so the shared id does not mix the two
            // layouts.
            id = R.id.fK;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new ItemCard165ChildFordWard118Binding((ConstraintLayout) rootView, imageView, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
