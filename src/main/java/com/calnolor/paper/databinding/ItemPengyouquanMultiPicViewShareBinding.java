/*
 * Resolves the twenty-one child views of R.layout.wd into final fields: nine ConstraintLayout
 * containers, three LinearLayout rows and nine ImageViews. footerLayout is added as a field too,
 * and it is the LinearLayout root itself. inflate and inflateAndAttach build the view tree and
 * delegate to bind, which either returns a complete binding or throws NullPointerException naming
 * the first id it could not find. The lookup ids and fields match
 * ItemPengyouquanMultiPicViewBinding; only the inflated layout differs.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Holds references only: it creates no views itself and keeps no state beyond the views found in
 * bind.
 */
public final class ItemPengyouquanMultiPicViewShareBinding implements ViewBinding {
    /**
     * Returned by getRoot; footerLayout refers to the same LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Containers 1 to 9 correspond to ids pi, qi, ri, si, ti, ui, vi, wi and xi.
     */
    public final ConstraintLayout picContainer1;

    public final ConstraintLayout picContainer2;

    public final ConstraintLayout picContainer3;

    public final ConstraintLayout picContainer4;

    public final ConstraintLayout picContainer5;

    public final ConstraintLayout picContainer6;

    public final ConstraintLayout picContainer7;

    public final ConstraintLayout picContainer8;

    public final ConstraintLayout picContainer9;

    /**
     * Rows 1 to 3 correspond to ids kr, lr and mr.
     */
    public final LinearLayout rowLayout1;

    public final LinearLayout rowLayout2;

    public final LinearLayout rowLayout3;

    /**
     * Images 1 to 9 correspond to ids ew, fw, gw, hw, iw, jw, kw, lw and mw.
     */
    public final ImageView picImage1;

    public final ImageView picImage2;

    public final ImageView picImage3;

    public final ImageView picImage4;

    public final ImageView picImage5;

    public final ImageView picImage6;

    public final ImageView picImage7;

    public final ImageView picImage8;

    public final ImageView picImage9;

    /**
     * Aliases the root instead of naming a child, so code that styles or hides footerLayout
     * affects the whole item.
     */
    public final LinearLayout footerLayout;

    /**
     * Takes twenty-three arguments: the root, nine containers, three rows, nine images and
     * footerLayout. Many share a type, so the compiler cannot catch two swapped arguments.
     */
    private ItemPengyouquanMultiPicViewShareBinding(LinearLayout rootView,
                                                    ConstraintLayout picContainer1, ConstraintLayout picContainer2,
                                                    ConstraintLayout picContainer3, ConstraintLayout picContainer4,
                                                    ConstraintLayout picContainer5, ConstraintLayout picContainer6,
                                                    ConstraintLayout picContainer7, ConstraintLayout picContainer8,
                                                    ConstraintLayout picContainer9, LinearLayout rowLayout1,
                                                    LinearLayout rowLayout2, LinearLayout rowLayout3, ImageView picImage1,
                                                    ImageView picImage2, ImageView picImage3, ImageView picImage4,
                                                    ImageView picImage5, ImageView picImage6, ImageView picImage7,
                                                    ImageView picImage8, ImageView picImage9, LinearLayout footerLayout) {
        this.rootView = rootView;
        this.picContainer1 = picContainer1;
        this.picContainer2 = picContainer2;
        this.picContainer3 = picContainer3;
        this.picContainer4 = picContainer4;
        this.picContainer5 = picContainer5;
        this.picContainer6 = picContainer6;
        this.picContainer7 = picContainer7;
        this.picContainer8 = picContainer8;
        this.picContainer9 = picContainer9;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.picImage1 = picImage1;
        this.picImage2 = picImage2;
        this.picImage3 = picImage3;
        this.picImage4 = picImage4;
        this.picImage5 = picImage5;
        this.picImage6 = picImage6;
        this.picImage7 = picImage7;
        this.picImage8 = picImage8;
        this.picImage9 = picImage9;
        this.footerLayout = footerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is passed to inflate only to derive layout params. The root joins the parent
     * through addView, and only when attachToParent is true.
     */
    public static ItemPengyouquanMultiPicViewShareBinding inflateAndAttach(LayoutInflater inflater,
                                                                           ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Shortcut with no parent: nothing is attached, and the root has no layout params until a
     * container assigns them.
     */
    @NonNull
    public static ItemPengyouquanMultiPicViewShareBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * The lookups run in sequence, each followed by its own null check. The first null breaks out
     * of the labeled block, so later views are never searched.
     */
    @NonNull
    public static ItemPengyouquanMultiPicViewShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before each search lets the code after the block report the failing view
            // without a separate variable per lookup.
            id = R.id.pi;
            ConstraintLayout picContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (picContainer1 == null) {
                break missingId;
            }

            id = R.id.qi;
            ConstraintLayout picContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (picContainer2 == null) {
                break missingId;
            }

            id = R.id.ri;
            ConstraintLayout picContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (picContainer3 == null) {
                break missingId;
            }

            id = R.id.si;
            ConstraintLayout picContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (picContainer4 == null) {
                break missingId;
            }

            id = R.id.ti;
            ConstraintLayout picContainer5 = ViewBindings.findChildViewById(rootView, id);
            if (picContainer5 == null) {
                break missingId;
            }

            id = R.id.ui;
            ConstraintLayout picContainer6 = ViewBindings.findChildViewById(rootView, id);
            if (picContainer6 == null) {
                break missingId;
            }

            id = R.id.vi;
            ConstraintLayout picContainer7 = ViewBindings.findChildViewById(rootView, id);
            if (picContainer7 == null) {
                break missingId;
            }

            id = R.id.wi;
            ConstraintLayout picContainer8 = ViewBindings.findChildViewById(rootView, id);
            if (picContainer8 == null) {
                break missingId;
            }

            id = R.id.xi;
            ConstraintLayout picContainer9 = ViewBindings.findChildViewById(rootView, id);
            if (picContainer9 == null) {
                break missingId;
            }

            id = R.id.kr;
            LinearLayout rowLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout1 == null) {
                break missingId;
            }

            id = R.id.lr;
            LinearLayout rowLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout2 == null) {
                break missingId;
            }

            id = R.id.mr;
            LinearLayout rowLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout3 == null) {
                break missingId;
            }

            id = R.id.ew;
            ImageView picImage1 = ViewBindings.findChildViewById(rootView, id);
            if (picImage1 == null) {
                break missingId;
            }

            id = R.id.fw;
            ImageView picImage2 = ViewBindings.findChildViewById(rootView, id);
            if (picImage2 == null) {
                break missingId;
            }

            id = R.id.gw;
            ImageView picImage3 = ViewBindings.findChildViewById(rootView, id);
            if (picImage3 == null) {
                break missingId;
            }

            id = R.id.hw;
            ImageView picImage4 = ViewBindings.findChildViewById(rootView, id);
            if (picImage4 == null) {
                break missingId;
            }

            id = R.id.iw;
            ImageView picImage5 = ViewBindings.findChildViewById(rootView, id);
            if (picImage5 == null) {
                break missingId;
            }

            id = R.id.jw;
            ImageView picImage6 = ViewBindings.findChildViewById(rootView, id);
            if (picImage6 == null) {
                break missingId;
            }

            id = R.id.kw;
            ImageView picImage7 = ViewBindings.findChildViewById(rootView, id);
            if (picImage7 == null) {
                break missingId;
            }

            id = R.id.lw;
            ImageView picImage8 = ViewBindings.findChildViewById(rootView, id);
            if (picImage8 == null) {
                break missingId;
            }

            id = R.id.mw;
            ImageView picImage9 = ViewBindings.findChildViewById(rootView, id);
            if (picImage9 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here and in the constructor call, after all
            // lookups; a root of another type throws ClassCastException.
            LinearLayout footerLayout = (LinearLayout) rootView;

            // Reached only when none of the twenty-one lookups returned null, so every field of
            // the new binding is non-null.
            return new ItemPengyouquanMultiPicViewShareBinding((LinearLayout) rootView, picContainer1,
                    picContainer2, picContainer3, picContainer4, picContainer5, picContainer6,
                    picContainer7, picContainer8, picContainer9, rowLayout1, rowLayout2, rowLayout3,
                    picImage1, picImage2, picImage3, picImage4, picImage5, picImage6, picImage7,
                    picImage8, picImage9, footerLayout);
        }
        // For example, suppose the layout has every container and row but no view with id hw. The
        // first three images are found, the hw lookup returns null, and id is still R.id.hw, so
        // the message names that id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
