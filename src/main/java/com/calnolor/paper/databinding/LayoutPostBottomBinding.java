/*
 * Binds a LinearLayout-rooted layout that holds five nested LinearLayouts, one TextView and seven
 * ImageViews, exposing each as a final field so callers avoid repeated lookups. Both inflate paths
 * build the view tree from one layout resource and hand the root to bind. bind resolves all
 * thirteen children by id in a fixed order and only then calls the private constructor. The first
 * child it cannot find stops binding with an exception naming that id, so no partly filled
 * instance is ever returned.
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

public final class LayoutPostBottomBinding implements ViewBinding {

    /**
     * The inflated root itself, returned by getRoot. bind casts the view it receives to
     * LinearLayout only when it builds the instance, so a root of another type fails with
     * ClassCastException, and only after every child lookup has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final TextView countText;

    public final ImageView thirdIcon;

    public final ImageView fourthIcon;

    public final LinearLayout fifthLayout;

    public final LinearLayout sixthLayout;

    public final ImageView seventhIcon;

    public final ImageView eighthIcon;

    public final ImageView ninthIcon;

    /**
     * Private, so bind is the only way to get an instance. Its arguments arrive in the same order
     * as the field declarations and are stored as given.
     */
    private LayoutPostBottomBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout topLayout,
        @NonNull LinearLayout middleLayout,
        @NonNull LinearLayout bottomLayout,
        @NonNull ImageView firstIcon,
        @NonNull ImageView secondIcon,
        @NonNull TextView countText,
        @NonNull ImageView thirdIcon,
        @NonNull ImageView fourthIcon,
        @NonNull LinearLayout fifthLayout,
        @NonNull LinearLayout sixthLayout,
        @NonNull ImageView seventhIcon,
        @NonNull ImageView eighthIcon,
        @NonNull ImageView ninthIcon
    ) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.countText = countText;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.ninthIcon = ninthIcon;
    }

    /**
     * Returns the stored root, so the result is the same view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static LayoutPostBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * The parent is passed with attach set to false, which lets the inflater build the root's
     * layout params from the parent. The view is added by hand only when attachToParent is true,
     * so attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static LayoutPostBottomBinding inflateAttached(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View rootView = inflater.inflate(R.layout.Qh, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up each child with ViewBindings.findChildViewById and leaves the labeled block at the
     * first null. id is set before every lookup, so after the break it still holds the id that
     * failed. Example: if topLayout and middleLayout are found but bottomLayout is not, id equals
     * R.id.dp and the message names that resource.
     */
    @NonNull
    public static LayoutPostBottomBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one shared exit. Any lookup that returns
        // null skips the constructor and falls through to the throw.
        missingId: {
            id = R.id.Sg;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.Bk;
            LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = R.id.dp;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.Ut;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.Vt;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.Wt;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.Xt;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.Yt;
            ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = R.id.Zt;
            LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = R.id.au;
            LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthLayout == null) {
                break missingId;
            }

            id = R.id.bu;
            ImageView seventhIcon = ViewBindings.findChildViewById(rootView, id);
            if (seventhIcon == null) {
                break missingId;
            }

            id = R.id.cu;
            ImageView eighthIcon = ViewBindings.findChildViewById(rootView, id);
            if (eighthIcon == null) {
                break missingId;
            }

            id = R.id.du;
            ImageView ninthIcon = ViewBindings.findChildViewById(rootView, id);
            if (ninthIcon == null) {
                break missingId;
            }

            // The root is cast only here, after all thirteen lookups have passed.
            return new LayoutPostBottomBinding(
                (LinearLayout) rootView,
                topLayout,
                middleLayout,
                bottomLayout,
                firstIcon,
                secondIcon,
                countText,
                thirdIcon,
                fourthIcon,
                fifthLayout,
                sixthLayout,
                seventhIcon,
                eighthIcon,
                ninthIcon
            );
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // If the id has no resource name, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
