/*
 * Binds the views of one inflated layout, R.layout.sd, into typed public fields so callers reach
 * them without repeated id lookups. The inflate entry points build the view tree, attach it to a
 * parent if asked, and hand the root to bind. bind resolves eight required children by id and
 * stops at the first one it cannot find, throwing with that id's resource name. Fields are final
 * and set once in the private constructor, so a binding only reads the views of the tree it was
 * built from.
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

import cn.daltefen.paper.ui.base.praise.pengyouquan.PostPraisePengYouQuanBigView;

import com.calnolor.paper.R;

public final class ItemPengyouquanInfoViewBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as FrameLayout because bind casts the root to that type;
     * getRoot returns it so callers can place the whole item.
     */
    private final FrameLayout rootView;

    public final LinearLayout commentLayout;

    public final ImageView avatarImage;

    public final LinearLayout contentLayout;

    public final LinearLayout headerLayout;

    public final ImageView moreImage;

    public final PostPraisePengYouQuanBigView praiseView;

    public final LinearLayout shareLayout;

    public final TextView titleText;

    /**
     * Private so that instances come only from bind, after every required child has been found
     * non-null.
     */
    private ItemPengyouquanInfoViewBinding(FrameLayout rootView, LinearLayout headerLayout,
                                           ImageView avatarImage, TextView titleText, PostPraisePengYouQuanBigView praiseView,
                                           LinearLayout contentLayout, LinearLayout shareLayout, LinearLayout commentLayout,
                                           ImageView moreImage) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.praiseView = praiseView;
        this.contentLayout = contentLayout;
        this.shareLayout = shareLayout;
        this.commentLayout = commentLayout;
        this.moreImage = moreImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with the parent but attachToRoot false, so the parent only supplies layout params
     * for the root and the add happens here. When attachToParent is true the parent must be
     * non-null, because addView is called on it.
     */
    public static ItemPengyouquanInfoViewBinding inflateAndAttach(LayoutInflater inflater,
                                                                  ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPengyouquanInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container-derived layout params and nothing is
        // attached; the caller places getRoot later.
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Checks the children in a fixed order, v7 first and dz last, and id always holds the id last
     * tried, so when several views are absent the exception names the earliest one in this order.
     */
    @NonNull
    public static ItemPengyouquanInfoViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.v7;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.C7;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.L7;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.M7;
            PostPraisePengYouQuanBigView praiseView = ViewBindings.findChildViewById(rootView, id);
            if (praiseView == null) {
                break missingId;
            }

            id = R.id.Rb;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.xk;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.cz;
            LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.dz;
            ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a FrameLayout.
            return new ItemPengyouquanInfoViewBinding((FrameLayout) rootView, headerLayout,
                    avatarImage, titleText, praiseView, contentLayout, shareLayout, commentLayout,
                    moreImage);
        }
        // Runs only after a break, and turns the failing id into its resource name so the message
        // does not show a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
