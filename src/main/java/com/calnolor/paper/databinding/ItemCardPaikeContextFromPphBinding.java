/*
 * Binds a LinearLayout root to seven typed descendants, among them a
 * PengPaiHaoCommonUserOrderView, and exposes the root under a second name. Both inflate overloads
 * inflate layout ja and pass the result to bind. bind casts the root first, then resolves each id
 * in turn and throws missingId's exception at the first absent one. The constructor only stores
 * references, so every field of a returned binding refers to a view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.ja, whose root is a LinearLayout. The root is exposed both as
 * getRoot() and as headerLayout, alongside seven required children.
 */
public final class ItemCardPaikeContextFromPphBinding implements ViewBinding {
    /**
     * Holds the same object as headerLayout, because bind passes one reference for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final PengPaiHaoCommonUserOrderView orderView;

    /**
     * Set from the same cast as rootView, so it is the root itself rather than a child looked up
     * by id.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView nameText;

    /**
     * Only assigns. The argument order in bind must match these parameters: with three
     * LinearLayout, two ImageView and two TextView parameters, a swap would still compile but bind
     * the wrong views.
     */
    private ItemCardPaikeContextFromPphBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView avatarImage,
            @NonNull ImageView badgeImage,
            @NonNull LinearLayout bodyLayout,
            @NonNull TextView dateText,
            @NonNull LinearLayout footerLayout,
            @NonNull PengPaiHaoCommonUserOrderView orderView,
            @NonNull LinearLayout headerLayout,
            @NonNull TextView nameText
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.bodyLayout = bodyLayout;
        this.dateText = dateText;
        this.footerLayout = footerLayout;
        this.orderView = orderView;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemCardPaikeContextFromPphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardPaikeContextFromPphBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is false so that a non-null parent gives layout params while the addView below
        // decides attachment. That addView needs parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ja, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardPaikeContextFromPphBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException first. This one reference is reused for two constructor arguments.
        final LinearLayout headerLayout = (LinearLayout) rootView;
        // id is reassigned before each lookup. On failure, missingId names the first absent id in
        // this order, and later ones are not checked.
        int id = R.id.br;
        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
        if (footerLayout == null) {
            throw missingId(rootView, id);
        }
        id = R.id.MS;
        LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
        if (bodyLayout == null) {
            throw missingId(rootView, id);
        }
        id = R.id.NS;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.US;
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
            throw missingId(rootView, id);
        }
        id = R.id.VS;
        ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
        if (badgeImage == null) {
            throw missingId(rootView, id);
        }
        id = R.id.zT;
        TextView dateText = ViewBindings.findChildViewById(rootView, id);
        if (dateText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.CT;
        // Assigned to a PengPaiHaoCommonUserOrderView local, so a view of any other class under
        // this id throws ClassCastException.
        PengPaiHaoCommonUserOrderView orderView = ViewBindings.findChildViewById(rootView, id);
        if (orderView == null) {
            throw missingId(rootView, id);
        }

        // headerLayout fills both the rootView and the headerLayout parameters, so getRoot() and
        // headerLayout return the same view.
        return new ItemCardPaikeContextFromPphBinding(
                headerLayout,
                avatarImage,
                badgeImage,
                bodyLayout,
                dateText,
                footerLayout,
                orderView,
                headerLayout,
                nameText
        );
    }

    /**
     * Builds the exception for bind to throw, with the absent id's full resource name taken from
     * the root's Resources.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
