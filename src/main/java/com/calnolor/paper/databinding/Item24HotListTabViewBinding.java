/*
 * Binds layout R.layout.o6, a ConstraintLayout root holding a required ImageView (R.id.Nn) and a
 * required SongYaTextView (R.id.dR). Both inflate paths end in bind, which looks the two views up
 * in a fixed order and throws on the first one missing, so a constructed binding never has a null
 * field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class Item24HotListTabViewBinding implements ViewBinding {
    public final ImageView image;
    private final ConstraintLayout rootView;
    public final SongYaTextView text;

    private Item24HotListTabViewBinding(ConstraintLayout rootView, ImageView image, SongYaTextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    /**
     * Parent is used only for layout params during inflation; when attachToParent is true the root
     * is added to it afterwards, so parent must then be non-null.
     */
    public static Item24HotListTabViewBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.o6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Item24HotListTabViewBinding bind(@NonNull View rootView) {
        // The image is searched before the text; if both are absent, only Nn is named in the
        // exception because bind throws before looking up dR.
        int id = R.id.Nn;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        int id2 = R.id.dR;
        // The cast assumes the view with id dR is a SongYaTextView; any other type throws
        // ClassCastException rather than the missing-view NullPointerException.
        SongYaTextView text = (SongYaTextView) ViewBindings.findChildViewById(rootView, id2);
        if (text == null) {
            String missingId2 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        return new Item24HotListTabViewBinding((ConstraintLayout) rootView, image, text);
    }

    @NonNull
    public static Item24HotListTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
