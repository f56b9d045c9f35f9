/*
 * Wraps one inflated header layout and hands out typed references to its child views. Callers
 * either inflate the layout through inflate or inflateAndBind, or pass an already inflated view to
 * bind. All three routes end in bind, which looks up each required child by resource id in a fixed
 * order and stops at the first one it cannot find. Only when every lookup succeeds does bind run
 * the private constructor, so a constructed binding holds no null view. The instance keeps no
 * state beyond these references.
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

import cn.daltefen.paper.ui.base.order.people.common.PersonalHomeUserOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.PersonalHomeHeaderOrderUpdateSwitchView;

import com.calnolor.paper.R;

/**
 * Every field is final and assigned once in the constructor, so the references stay fixed for the
 * binding's lifetime even though the views they point to can change.
 */
public final class LayoutPersonalHomeDetailHeaderViewBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot; bind supplies it by casting the view it
     * was given.
     */
    private final FrameLayout root;

    public final View dividerView;
    public final LinearLayout headerContainer;
    public final TextView nameText;
    public final TextView titleText;
    public final LinearLayout followContainer;
    public final TextView followText;
    public final FrameLayout avatarFrame;
    public final LinearLayout statsContainer;
    public final TextView statsText;
    public final ImageView badgeImage;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final LinearLayout actionContainer;
    /**
     * Same object as root: bind casts the root view and passes the result for both arguments, so
     * this is a second typed handle on the top-level frame rather than a child.
     */
    public final FrameLayout rootFrame;
    public final ImageView bannerImage;
    public final LinearLayout bottomContainer;
    public final LinearLayout tabContainer;
    public final TextView tabTitle;
    public final TextView tabSubtitle;
    public final LinearLayout orderContainer;
    public final TextView orderText;
    public final ImageView orderIcon;
    public final TextView countText;
    public final TextView timeText;
    public final ImageView arrowImage;
    public final LinearLayout editContainer;
    public final TextView editText;
    public final TextView descText;
    public final TextView moreText;
    public final PersonalHomeUserOrderView userOrderView;
    public final PersonalHomeHeaderOrderUpdateSwitchView orderUpdateSwitchView;
    public final TextView updateText;

    /**
     * Private, so the only way to build one is through bind, which calls this only after every
     * lookup has returned a non-null view; the body just stores each argument.
     */
    private LayoutPersonalHomeDetailHeaderViewBinding(FrameLayout root, View dividerView, LinearLayout headerContainer, TextView nameText, TextView titleText, LinearLayout followContainer, TextView followText, FrameLayout avatarFrame, LinearLayout statsContainer, TextView statsText, ImageView badgeImage, ImageView iconLeft, ImageView iconRight, LinearLayout actionContainer, FrameLayout rootFrame, ImageView bannerImage, LinearLayout bottomContainer, LinearLayout tabContainer, TextView tabTitle, TextView tabSubtitle, LinearLayout orderContainer, TextView orderText, ImageView orderIcon, TextView countText, TextView timeText, ImageView arrowImage, LinearLayout editContainer, TextView editText, TextView descText, TextView moreText, PersonalHomeUserOrderView userOrderView, PersonalHomeHeaderOrderUpdateSwitchView orderUpdateSwitchView, TextView updateText) {
        this.root = root;
        this.dividerView = dividerView;
        this.headerContainer = headerContainer;
        this.nameText = nameText;
        this.titleText = titleText;
        this.followContainer = followContainer;
        this.followText = followText;
        this.avatarFrame = avatarFrame;
        this.statsContainer = statsContainer;
        this.statsText = statsText;
        this.badgeImage = badgeImage;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.actionContainer = actionContainer;
        this.rootFrame = rootFrame;
        this.bannerImage = bannerImage;
        this.bottomContainer = bottomContainer;
        this.tabContainer = tabContainer;
        this.tabTitle = tabTitle;
        this.tabSubtitle = tabSubtitle;
        this.orderContainer = orderContainer;
        this.orderText = orderText;
        this.orderIcon = orderIcon;
        this.countText = countText;
        this.timeText = timeText;
        this.arrowImage = arrowImage;
        this.editContainer = editContainer;
        this.editText = editText;
        this.descText = descText;
        this.moreText = moreText;
        this.userOrderView = userOrderView;
        this.orderUpdateSwitchView = orderUpdateSwitchView;
        this.updateText = updateText;
    }

    /**
     * Meets the ViewBinding contract while narrowing the return type from View to FrameLayout, so
     * callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent yet, and root
     * layout attributes that need a parent are not applied; the caller must add the root to a
     * hierarchy itself.
     */
    @NonNull
    public static LayoutPersonalHomeDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndBind(inflater, null, false);
    }

    /**
     * The parent is still handed to inflate when attachToParent is false, so the root gets layout
     * parameters generated for that parent type; attaching is done separately below.
     */
    public static LayoutPersonalHomeDetailHeaderViewBinding inflateAndBind(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false here so inflate returns the layout's own root rather than the
        // parent, which is the view bind must receive.
        View binding = inflater.inflate(R.layout.Nh, parent, false);
        // When true, parent must be non-null; addView puts the root after the parent's existing
        // children.
        if (attachToParent) {
            parent.addView(binding);
        }

        // Binding runs after attachment, so if a required child is missing the exception is thrown
        // while the root is already inside parent.
        return bind(binding);
    }

    /**
     * Works on any view whose subtree holds these ids, not only one inflated here; nothing else
     * about the hierarchy is checked, and whichever view the lookup finds first for an id is the
     * one bound.
     */
    @NonNull
    public static LayoutPersonalHomeDetailHeaderViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a miss it still names the child that
        // came back null, which the code after the block turns into the error message.
        int id;
        // Labeled block: any break skips the return and lands on the single shared failure path
        // below, so no nested ifs or flags are needed.
        missingId:
        {
            id = R.id.a3;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches. The generic result is cast to the declared type on
            // assignment, so a view of the wrong class throws ClassCastException here instead of
            // breaking out.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first miss, so when several ids are absent the error reports
            // only the earliest in this order; for example, if both the second and the last ids
            // are absent, the message names the second.
            if (dividerView == null) break missingId;
            id = R.id.e8;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) break missingId;
            id = R.id.Ea;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missingId;
            id = R.id.Kb;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.Xb;
            LinearLayout followContainer = ViewBindings.findChildViewById(rootView, id);
            if (followContainer == null) break missingId;
            id = R.id.Yb;
            TextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) break missingId;
            id = R.id.Sd;
            FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) break missingId;
            id = R.id.Td;
            LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
            if (statsContainer == null) break missingId;
            id = R.id.Ud;
            TextView statsText = ViewBindings.findChildViewById(rootView, id);
            if (statsText == null) break missingId;
            id = R.id.ef;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) break missingId;
            id = R.id.ff;
            ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) break missingId;
            id = R.id.gf;
            ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) break missingId;
            id = R.id.jf;
            LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) break missingId;
            // The root cast sits between lookups rather than first, so a root that is not a
            // FrameLayout throws ClassCastException here, after the earlier children have already
            // been found.
            FrameLayout rootFrame = (FrameLayout) rootView;
            id = R.id.th;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) break missingId;
            id = R.id.Lp;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) break missingId;
            id = R.id.It;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) break missingId;
            id = R.id.Kt;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) break missingId;
            id = R.id.Oz;
            TextView tabSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tabSubtitle == null) break missingId;
            id = R.id.GA;
            LinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderContainer == null) break missingId;
            id = R.id.HA;
            TextView orderText = ViewBindings.findChildViewById(rootView, id);
            if (orderText == null) break missingId;
            id = R.id.fF;
            ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
            if (orderIcon == null) break missingId;
            id = R.id.gF;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) break missingId;
            id = R.id.OS;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) break missingId;
            id = R.id.US;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) break missingId;
            id = R.id.fT;
            LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) break missingId;
            id = R.id.iT;
            TextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) break missingId;
            id = R.id.jT;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) break missingId;
            id = R.id.zT;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) break missingId;
            id = R.id.CT;
            // The custom view types use the same generic lookup; only the declared class differs,
            // and a mismatch would fail with the same ClassCastException.
            PersonalHomeUserOrderView 
userOrderView = ViewBindings.findChildViewById(rootView, id);
            if (userOrderView == null) break missingId;
            id = R.id.ET;
            PersonalHomeHeaderOrderUpdateSwitchView
 orderUpdateSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (orderUpdateSwitchView == null) break missingId;
            id = R.id.RT;
            TextView updateText = ViewBindings.findChildViewById(rootView, id);
            if (updateText == null) break missingId;

            // Reached only when all 31 child lookups succeeded; rootView is cast again for the
            // root argument and rootFrame is passed as well, so both fields refer to the same
            // object.
            return new LayoutPersonalHomeDetailHeaderViewBinding((FrameLayout) rootView, dividerView, headerContainer, nameText, titleText, followContainer, followText, avatarFrame, statsContainer, statsText, badgeImage, iconLeft, iconRight, actionContainer, rootFrame, bannerImage, bottomContainer, tabContainer, tabTitle, tabSubtitle, orderContainer, orderText, orderIcon, countText, timeText, arrowImage, editContainer, editText, descText, moreText, userOrderView, orderUpdateSwitchView, updateText);
        }
        // Turns the saved int id into its resource name, so the message identifies which child was
        // absent instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying that name, so any caller that
        // wants to recover must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
