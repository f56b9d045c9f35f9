/*
 * Binds R.layout.s4, a RelativeLayout root, to ten public view fields, including a FancyButton,
 * three ImageViews and a RecyclerView. Inflate builds the tree and hands it to bind, which looks
 * up nine children by id in declaration order and throws naming the first one not found.
 * contentLayout is not looked up but set to the root itself, so it and getRoot return the same
 * object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FragmentPayViewDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    public final LinearLayout headerLayout;

    /**
     * Typed as the FancyButton library class, so the view at id P3 must be that class or a
     * subclass, or the cast in bind fails.
     */
    public final FancyButton payButton;

    /**
     * Holds the root view, not a child; it is set by the root cast in bind.
     */
    public final RelativeLayout contentLayout;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final RecyclerView recycler;

    public final LinearLayout detailLayout;

    public final TextView titleText;

    public final LinearLayout footerLayout;

    private FragmentPayViewDialogBinding(
            @NonNull RelativeLayout root,
            LinearLayout headerLayout,
            FancyButton payButton,
            RelativeLayout contentLayout,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView iconThree,
            RecyclerView recycler,
            LinearLayout detailLayout,
            TextView titleText,
            LinearLayout footerLayout) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.payButton = payButton;
        this.contentLayout = contentLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.recycler = recycler;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPayViewDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayViewDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is given only for layout params. With false, the inflater returns the new root,
        // which is what bind expects, and addView attaches it only when asked, needing a non-null
        // parent.
        View root = inflater.inflate(R.layout.s4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayViewDialogBinding bind(@NonNull View rootView) {
        int id;
        // The sequence is O, P3, cj, ej, pj, vy, wy, yy, UX. For example, if headerLayout and
        // payButton are found but cj is null, id is R.id.cj at the break and ej onward are never
        // looked up.
        missingId: {
            id = R.id.O;
            final LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.P3;
            final FancyButton payButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            // The root cast has no null check because rootView is non-null. It happens before the
            // icon lookups, so a root that is not a RelativeLayout throws ClassCastException even
            // when later children are missing.
            final RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.cj;
            final ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.ej;
            final ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = R.id.pj;
            final ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = R.id.vy;
            final RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.wy;
            final LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.yy;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.UX;
            final LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // All nine looked-up views are non-null here, since any null result left the block
            // first.
            return new FragmentPayViewDialogBinding(
                    (RelativeLayout) rootView,
                    headerLayout,
                    payButton,
                    contentLayout,
                    iconOne,
                    iconTwo,
                    iconThree,
                    recycler,
                    detailLayout,
                    titleText,
                    footerLayout);
        }
        // The message appends the full resource name of the failed id from rootView's resources.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
