/*
 * Gathers the views of the R.layout.U3 layout into one object of final fields, so callers can
 * reach the title, the five icon-and-text rows, the frame container, the share view and the
 * divider without doing their own lookups. inflate and inflateInto both inflate the layout and end
 * in bind, and bind also accepts a view that is already inflated. bind finds every child before it
 * builds the object, so a binding either holds all nineteen child views or is never created. A
 * missing view ends in a NullPointerException that names that view's resource.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.view.SingleLineShareView;

import com.calnolor.paper.R;

public final class FragmentImgtxtDialogBinding implements ViewBinding {
    /**
     * The inflated root itself, reachable only through getRoot; bind fills the public fields from
     * views below it, so none of them is this object.
     */
    private final LinearLayout root;

    /**
     * Each row field holds a LinearLayout found by its own id; the icon and text of that row are
     * looked up by their own ids under the root, not through the row.
     */
    public final LinearLayout firstRow;

    public final ImageView firstIcon;

    public final TextView firstText;

    public final FrameLayout frameContainer;

    public final LinearLayout secondRow;

    public final ImageView secondIcon;

    public final TextView secondText;

    public final LinearLayout thirdRow;

    public final ImageView thirdIcon;

    public final TextView thirdText;

    public final LinearLayout fourthRow;

    public final ImageView fourthIcon;

    public final TextView fourthText;

    public final SingleLineShareView shareView;

    public final LinearLayout fifthRow;

    public final ImageView fifthIcon;

    public final TextView fifthText;

    public final View divider;

    public final TextView titleText;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null; the fields are stored as given. titleText is the last parameter even though bind looks
     * it up first.
     */
    private FragmentImgtxtDialogBinding(LinearLayout rootView, LinearLayout firstRow, ImageView firstIcon,
            TextView firstText, FrameLayout frameContainer, LinearLayout secondRow, ImageView secondIcon,
            TextView secondText, LinearLayout thirdRow, ImageView thirdIcon, TextView thirdText,
            LinearLayout fourthRow, ImageView fourthIcon, TextView fourthText, SingleLineShareView shareView,
            LinearLayout fifthRow, ImageView fifthIcon, TextView fifthText, View divider, TextView titleText) {
        this.root = rootView;
        this.firstRow = firstRow;
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.frameContainer = frameContainer;
        this.secondRow = secondRow;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
        this.thirdRow = thirdRow;
        this.thirdIcon = thirdIcon;
        this.thirdText = thirdText;
        this.fourthRow = fourthRow;
        this.fourthIcon = fourthIcon;
        this.fourthText = fourthText;
        this.shareView = shareView;
        this.fifthRow = fifthRow;
        this.fifthIcon = fifthIcon;
        this.fifthText = fifthText;
        this.divider = divider;
        this.titleText = titleText;
    }

    /**
     * Returns the same view that bind received, cast to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With attachToParent true, viewGroup must not be null, because addView is called on it.
     * Passing false to inflate keeps the returned view as the layout's own root; with true,
     * inflate would return viewGroup, and bind would then search and cast the wrong view.
     */
    public static FragmentImgtxtDialogBinding inflateInto(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.U3, viewGroup, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws, the view stays in viewGroup
            // without a binding.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * rootView must be a LinearLayout with all nineteen ids somewhere below it. findChildViewById
     * searches only the root's descendants. Each result is assigned to a typed variable, so a view
     * with the right id but the wrong class throws ClassCastException rather than the
     * NullPointerException below.
     */
    @NonNull
    public static FragmentImgtxtDialogBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found when the block is left
        int id;
        // Every check sits inside the previous one, so the first null skips all later lookups and
        // leaves the block with id still set to that view's id. Only a complete chain reaches the
        // return. Example: if R.id.t4 is found but R.id.W6 is not, the message names R.id.W6, even
        // when later views are missing too.
        missingId: {
            id = R.id.t4;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.W6;
                LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
                if (firstRow != null) {
                    id = R.id.Z6;
                    ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
                    if (firstIcon != null) {
                        id = R.id.d7;
                        TextView firstText = ViewBindings.findChildViewById(rootView, id);
                        if (firstText != null) {
                            id = R.id.G8;
                            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
                            if (frameContainer != null) {
                                id = R.id.ic;
                                LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
                                if (secondRow != null) {
                                    id = R.id.lc;
                                    ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (secondIcon != null) {
                                        id = R.id.oc;
                                        TextView secondText = ViewBindings.findChildViewById(rootView, id);
                                        if (secondText != null) {
                                            id = R.id.Wd;
                                            LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
                                            if (thirdRow != null) {
                                                id = R.id.Xd;
                                                ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
                                                if (thirdIcon != null) {
                                                    id = R.id.Yd;
                                                    TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                                                    if (thirdText != null) {
                                                        id = R.id.de;
                                                        LinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
                                                        if (fourthRow != null) {
                                                            id = R.id.ee;
                                                            ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
                                                            if (fourthIcon != null) {
                                                                id = R.id.fe;
                                                                TextView fourthText = ViewBindings.findChildViewById(rootView, id);
                                                                if (fourthText != null) {
                                                                    id = R.id.OF;
                                                                    SingleLineShareView shareView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (shareView != null) {
                                                                        id = R.id.pK;
                                                                        LinearLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
                                                                        if (fifthRow != null) {
                                                                            id = R.id.tK;
                                                                            ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
                                                                            if (fifthIcon != null) {
                                                                                id = R.id.vK;
                                                                                TextView fifthText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (fifthText != null) {
                                                                                    id = R.id.uU;
                                                                                    // The divider is held as a plain View, so any view
                                                                                    // class with this id passes the lookup.
                                                                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (divider != null) {
                                                                                        // The root is cast to LinearLayout only here, after
                                                                                        // all nineteen lookups succeed, so a root of another
                                                                                        // class that has every child present throws
                                                                                        // ClassCastException instead of the missing-view
                                                                                        // error.
                                                                                        return new FragmentImgtxtDialogBinding((LinearLayout) rootView, firstRow, firstIcon, firstText, frameContainer, secondRow, secondIcon, secondText, thirdRow, thirdIcon, thirdText, fourthRow, fourthIcon, fourthText, shareView, fifthRow, fifthIcon, fifthText, divider, titleText);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the id for the message; it throws
        // Resources.NotFoundException for an id that is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers are not forced to handle a layout that
        // lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent, so nothing is attached, and the root's layout_ attributes from the XML are
     * not turned into LayoutParams; the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static FragmentImgtxtDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }
}
