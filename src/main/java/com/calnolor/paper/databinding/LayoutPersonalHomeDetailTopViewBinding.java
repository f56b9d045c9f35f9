/*
 * Binds the views of a second layout that also has a FrameLayout root, by the same route: inflate
 * or inflateAndBind create the view, and then bind fetches 15 required children by id in a fixed
 * order. On the first absent child, bind throws instead of building a binding. Only after every
 * lookup succeeds does bind call the constructor, which stores the references.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PersonalHomeTopUserOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.PersonalHomeTopOrderUpdateView;

import com.calnolor.paper.R;

public final class LayoutPersonalHomeDetailTopViewBinding implements ViewBinding {
    private final FrameLayout root;

    public final View dividerView;
    /**
     * Not looked up by id: bind passes the cast root for this argument, so coverFrame and root are
     * the same FrameLayout.
     */
    public final FrameLayout coverFrame;
    public final ImageView coverImage;
    public final RelativeLayout overlayLayout;
    public final ImageView playImage;
    public final ImageView shareImage;
    public final LinearLayout infoContainer;
    public final ImageView avatarImage;
    public final View topView;
    public final View bottomView;
    public final TextView titleText;
    public final PersonalHomeTopUserOrderView userOrderView;
    public final PersonalHomeTopOrderUpdateView orderUpdateView;
    public final ImageView closeImage;
    public final LinearLayout footerContainer;
    public final ImageView moreImage;

    /**
     * Private and reached only from bind, which guarantees every argument is non-null before
     * calling it.
     */
    private LayoutPersonalHomeDetailTopViewBinding(FrameLayout root, View dividerView, FrameLayout coverFrame, ImageView coverImage, RelativeLayout overlayLayout, ImageView playImage, ImageView shareImage, LinearLayout infoContainer, ImageView avatarImage, View topView, View bottomView, TextView titleText, PersonalHomeTopUserOrderView userOrderView, PersonalHomeTopOrderUpdateView orderUpdateView, ImageView closeImage, LinearLayout footerContainer, ImageView moreImage) {
        this.root = root;
        this.dividerView = dividerView;
        this.coverFrame = coverFrame;
        this.coverImage = coverImage;
        this.overlayLayout = overlayLayout;
        this.playImage = playImage;
        this.shareImage = shareImage;
        this.infoContainer = infoContainer;
        this.avatarImage = avatarImage;
        this.topView = topView;
        this.bottomView = bottomView;
        this.titleText = titleText;
        this.userOrderView = userOrderView;
        this.orderUpdateView = orderUpdateView;
        this.closeImage = closeImage;
        this.footerContainer = footerContainer;
        this.moreImage = moreImage;
    }

    /**
     * The return type is narrowed to FrameLayout, matching the cast bind performs on the root.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Same as calling inflateAndBind with no parent, so the result is detached and the caller must
     * place it in a hierarchy.
     */
    @NonNull
    public static LayoutPersonalHomeDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndBind(inflater, null, false);
    }

    public static LayoutPersonalHomeDetailTopViewBinding inflateAndBind(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself; with true it would return the
        // parent, which bind cannot use.
        View binding = inflater.inflate(R.layout.Oh, parent, false);
        // Requires a non-null parent when true; attaching happens before bind, so a failed bind
        // leaves the root already added.
        if (attachToParent) {
            parent.addView(binding);
        }

        return bind(binding);
    }

    /**
     * Accepts any root whose descendants carry these ids; each lookup skips the root itself and
     * only checks its subtree.
     */
    @NonNull
    public static LayoutPersonalHomeDetailTopViewBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block and falls through to the shared error path, with id still
        // naming the failed lookup.
        missingId:
        {
            id = R.id.ZL;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            // Checked in a fixed order that stops at the first miss, so only the earliest missing
            // id is ever reported.
            if (dividerView == null) break missingId;
            // The root is cast after the first lookup, so a non-FrameLayout root throws
            // ClassCastException here, not the NullPointerException used for missing children.
            FrameLayout root = (FrameLayout) rootView;
            id = R.id.cM;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) break missingId;
            id = R.id.dM;
            RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) break missingId;
            id = R.id.eM;
            ImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) break missingId;
            id = R.id.qM;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) break missingId;
            id = R.id.SM;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) break missingId;
            id = R.id.TM;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) break missingId;
            id = R.id.UM;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) break missingId;
            id = R.id.VM;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) break missingId;
            id = R.id.WM;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.XM;
            // The cast to the custom view type happens on assignment, so a view with this id but
            // another class throws ClassCastException rather than breaking out.
            PersonalHomeTopUserOrderView userOrderView = ViewBindings.findChildViewById(rootView, id);
            if (userOrderView == null) break missingId;
            id = R.id.YM;
            PersonalHomeTopOrderUpdateView
 orderUpdateView = ViewBindings.findChildViewById(rootView, id);
            if (orderUpdateView == null) break missingId;
            id = R.id.aN;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) break missingId;
            id = R.id.bN;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) break missingId;
            id = R.id.cN;
            ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) break missingId;

            // Reached only when all 15 lookups returned non-null views; root is passed twice, as
            // the root and as coverFrame.
            return new LayoutPersonalHomeDetailTopViewBinding(root, dividerView, root, coverImage, overlayLayout, playImage, shareImage, infoContainer, avatarImage, topView, bottomView, titleText, userOrderView, orderUpdateView, closeImage, footerContainer, moreImage);
        }
        // Converts the saved int id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing children surface as NullPointerException, not as a null return, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
