/*
 * Binds the R.layout.sj tree, whose root LinearLayout holds a required image child and a required
 * text child. The inflate overloads build the tree and hand it to bind, which looks up the image,
 * then the text, and throws naming the first one absent; the root is kept both as rootView and as
 * linearLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PengyouquanReyiItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;

    private PengyouquanReyiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.linearLayout = linearLayout;
    }

    @NonNull
    public static PengyouquanReyiItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params for inflation, but adding the view is left to the
        // attachToParent branch, which needs a non-null viewGroup.
        View inflated = layoutInflater.inflate(R.layout.sj, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static PengyouquanReyiItemBinding bind(@NonNull View view) {
        int i = R.id.bh;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.XK;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // Reached only after both children are found; a root that is not a LinearLayout
                // fails here with a ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                return new PengyouquanReyiItemBinding(linearLayout, imageView, textView, linearLayout);
            }
        }
        // If bh is found but XK is not, i is R.id.XK and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PengyouquanReyiItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
