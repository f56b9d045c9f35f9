/*
 * Binds a layout from R.layout.md whose root is a CardExposureVerticalLayout holding one image
 * child. inflate creates the tree and calls bind. bind casts the root and looks up the single
 * child with id R.id.bi. That root is stored twice, as the private root behind getRoot and as the
 * public contentLayout field. A missing image throws a NullPointerException naming R.id.bi.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemPaperHolder144Binding implements ViewBinding {
    public final CardExposureVerticalLayout contentLayout;
    public final ImageView imageView;
    private final CardExposureVerticalLayout rootLayout;

    private ItemPaperHolder144Binding(CardExposureVerticalLayout rootLayout, CardExposureVerticalLayout contentLayout, ImageView imageView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
    }

    public static ItemPaperHolder144Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.md, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaperHolder144Binding bind(@NonNull View rootView) {
        // Cast runs before the child lookup, so a wrong root type throws ClassCastException even
        // when the image exists.
        CardExposureVerticalLayout contentLayout = (CardExposureVerticalLayout) rootView;
        // Only one required child, so no id variable is needed: the failure message can name
        // R.id.bi directly.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bi);
        if (imageView != null) {
            // Root passed twice, so contentLayout and getRoot() return the same object.
            return new ItemPaperHolder144Binding(contentLayout, contentLayout, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bi)));
    }

    @NonNull
    public static ItemPaperHolder144Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardExposureVerticalLayout getRoot() {
        return this.rootLayout;
    }
}
