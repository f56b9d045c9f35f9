/*
 * Binds the views of a card info layout whose ConstraintLayout root holds an image, a
 * LinearLayout, a FrameLayout and two SongYaTextView labels. inflate and inflateAttached both
 * inflate the layout and hand the resulting view to bind, which can also be called on a root
 * inflated elsewhere. bind looks each child up once and throws NullPointerException naming the
 * first missing id, so a returned binding always has every field set. The root is published both
 * through getRoot and through the constraintLayout field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemLiveDetailCardInfoBinding implements ViewBinding {

    /**
     * Same object as the public constraintLayout field, since bind passes one cast reference for
     * both parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final SongYaTextView primaryText;

    @NonNull
    public final SongYaTextView secondaryText;

    private ItemLiveDetailCardInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull SongYaTextView primaryText,
            @NonNull SongYaTextView secondaryText
    ) {
        this.rootView = rootView;
        this.image = image;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Inflation never attaches directly; the view is added afterwards only when attachToParent is
     * true, which requires a non-null parent.
     */
    public static ItemLiveDetailCardInfoBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemLiveDetailCardInfoBinding bind(@NonNull View rootView) {
        // Lookups run in the order image, linearLayout, frameLayout, primaryText, secondaryText,
        // and only the first missing one is reported because each later lookup sits inside the
        // success branch of the one before.
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.dm);
        if (image != null) {
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.ss);
            if (linearLayout != null) {
                // The root cast comes only after the image and linear layout were found, so with a
                // root of the wrong type and a missing image, the missing-view exception is thrown
                // instead of ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.DG);
                if (frameLayout != null) {
                    SongYaTextView primaryText = ViewBindings.findChildViewById(rootView, R.id.KP);
                    if (primaryText != null) {
                        SongYaTextView secondaryText = ViewBindings.findChildViewById(rootView, R.id.MP);
                        if (secondaryText != null) {
                            // constraintLayout is passed twice: once as the private root and once
                            // as the public field of the same name.
                            return new ItemLiveDetailCardInfoBinding(
                                    constraintLayout,
                                    image,
                                    linearLayout,
                                    constraintLayout,
                                    frameLayout,
                                    primaryText,
                                    secondaryText
                            );
                        } else {
                            // The error text is the fixed prefix followed by the resource's full
                            // name, in the package:type/entry form that getResourceName returns
                            // for the id that was not found.
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.MP)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.KP)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.DG)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ss)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dm)));
        }
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root comes back detached and its XML layout parameters are not
     * resolved against a container during inflation.
     */
    @NonNull
    public static ItemLiveDetailCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }
}
