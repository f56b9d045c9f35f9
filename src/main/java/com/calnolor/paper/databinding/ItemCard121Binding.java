/*
 * Binds the R.layout.i7 card, whose root is a ConstraintLayout, and holds a Banner, a CardView and
 * an ImageView found under it. inflate creates the tree and passes it to bind, which looks up the
 * three views by id in order and constructs the binding only when all are present. The root is not
 * a public field; callers reach it through getRoot.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.banner2.Banner;

import com.calnolor.paper.R;

public final class ItemCard121Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    private ItemCard121Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
                               @NonNull CardView cardView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.banner = banner;
        this.cardView = cardView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCard121Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCard121Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the ConstraintLayout root is returned; a non-null
        // parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.i7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard121Binding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when one returns null it still holds that id for
        // the error message.
        id = R.id.f2;
        Banner banner = ViewBindings.findChildViewById(rootView, id);
        if (banner != null) {
            id = R.id.B4;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = R.id.mm;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    // The root is cast only after all three lookups succeed, so a root of another
                    // type throws ClassCastException here.
                    return new ItemCard121Binding((ConstraintLayout) rootView, banner, cardView, imageView);
                }
            }
        }
        // Example: if f2 and B4 resolve but mm does not, id is R.id.mm, and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
