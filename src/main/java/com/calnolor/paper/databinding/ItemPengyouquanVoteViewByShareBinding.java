/*
 * Holds typed references to the views of the R.layout.Md layout, so callers can reach each child
 * without their own findViewById calls. Callers either use inflate or inflateAndBind, which
 * inflate the layout and pass the result to bind, or call bind on a view inflated elsewhere. bind
 * looks up each required child by its R.id in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find, so a binding object exists only when every looked-up view is
 * present. The private constructor just stores what bind found, so every field is final and set
 * once. container is never looked up by ID; it is the root LinearLayout itself.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.VotePkFrameLayout;
import cn.daltefen.paper.widget.text.VotePkPointTextView;

import com.calnolor.paper.R;

/**
 * Instances come only from bind, because the constructor is private; every public field refers to
 * a view inside the tree returned by getRoot.
 */
public final class ItemPengyouquanVoteViewByShareBinding implements ViewBinding {
    /**
     * The inflated root. It is private and reached through getRoot, although container holds the
     * same LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ShareSongTextView shareSongText;

    /**
     * bind does not find this by ID; it passes the same root LinearLayout as rootView, so anything
     * done through container applies to the whole item.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ShareSongTextView voteTitle;

    /**
     * Only the reference is stored; this class sets no adapter or layout manager on the list, so
     * whoever fills the item must attach them.
     */
    @NonNull
    public final RecyclerView voteList;

    @NonNull
    public final ShareSongTextView voteShareText;

    @NonNull
    public final LinearLayout voteLayout;

    @NonNull
    public final ShareSongTextView voteDescription;

    @NonNull
    public final ImageView voteIcon;

    @NonNull
    public final LinearLayout voteInfoLayout;

    @NonNull
    public final TextView voteCount;

    @NonNull
    public final ImageView voteBadge;

    @NonNull
    public final LinearLayout votePkLayout;

    @NonNull
    public final VotePkFrameLayout votePkFrame;

    @NonNull
    public final VotePkPointTextView votePkPoint;

    @NonNull
    public final ShareSongTextView pkShareText;

    @NonNull
    public final LinearLayout pkLayout;

    @NonNull
    public final FrameLayout pkFrameLayout;

    /**
     * Typed as plain View, so the layout may declare any widget class for this ID; bind only
     * checks that a view with the ID exists.
     */
    @NonNull
    public final View pkDivider;

    @NonNull
    public final TextView pkLabel;

    @NonNull
    public final FrameLayout pkFooterFrame;

    @NonNull
    public final View pkFooterDivider;

    @NonNull
    public final TextView pkFooterLabel;

    @NonNull
    public final VotePkPointTextView pkFooterPoint;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ShareSongTextView footerShareText;

    @NonNull
    public final ImageView footerIcon;

    /**
     * Parameters arrive in the order bind passes them. Many share a type, such as the
     * ShareSongTextView, LinearLayout and VotePkPointTextView ones, so swapping two in either
     * place would still compile but would bind views to the wrong fields.
     */
    private ItemPengyouquanVoteViewByShareBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ImageView shareImage,
                                                  @NonNull ShareSongTextView shareSongText,
                                                  @NonNull LinearLayout container,
                                                  @NonNull LinearLayout contentLayout,
                                                  @NonNull ShareSongTextView voteTitle,
                                                  @NonNull RecyclerView voteList,
                                                  @NonNull ShareSongTextView voteShareText,
                                                  @NonNull LinearLayout voteLayout,
                                                  @NonNull ShareSongTextView voteDescription,
                                                  @NonNull ImageView voteIcon,
                                                  @NonNull LinearLayout voteInfoLayout,
                                                  @NonNull TextView voteCount,
                                                  @NonNull ImageView voteBadge,
                                                  @NonNull LinearLayout votePkLayout,
                                                  @NonNull VotePkFrameLayout votePkFrame,
                                                  @NonNull VotePkPointTextView votePkPoint,
                                                  @NonNull ShareSongTextView pkShareText,
                                                  @NonNull LinearLayout pkLayout,
                                                  @NonNull FrameLayout pkFrameLayout,
                                                  @NonNull View pkDivider,
                                                  @NonNull TextView pkLabel,
                                                  @NonNull FrameLayout pkFooterFrame,
                                                  @NonNull View pkFooterDivider,
                                                  @NonNull TextView pkFooterLabel,
                                                  @NonNull VotePkPointTextView pkFooterPoint,
                                                  @NonNull LinearLayout footerLayout,
                                                  @NonNull ShareSongTextView footerShareText,
                                                  @NonNull ImageView footerIcon) {
        this.rootView = rootView;
        this.shareImage = shareImage;
        this.shareSongText = shareSongText;
        this.container = container;
        this.contentLayout = contentLayout;
        this.voteTitle = voteTitle;
        this.voteList = voteList;
        this.voteShareText = voteShareText;
        this.voteLayout = voteLayout;
        this.voteDescription = voteDescription;
        this.voteIcon = voteIcon;
        this.voteInfoLayout = voteInfoLayout;
        this.voteCount = voteCount;
        this.voteBadge = voteBadge;
        this.votePkLayout = votePkLayout;
        this.votePkFrame = votePkFrame;
        this.votePkPoint = votePkPoint;
        this.pkShareText = pkShareText;
        this.pkLayout = pkLayout;
        this.pkFrameLayout = pkFrameLayout;
        this.pkDivider = pkDivider;
        this.pkLabel = pkLabel;
        this.pkFooterFrame = pkFooterFrame;
        this.pkFooterDivider = pkFooterDivider;
        this.pkFooterLabel = pkFooterLabel;
        this.pkFooterPoint = pkFooterPoint;
        this.footerLayout = footerLayout;
        this.footerShareText = footerShareText;
        this.footerIcon = footerIcon;
    }

    /**
     * Returns the same LinearLayout that bind was given, declared with a narrower type than the
     * View in the ViewBinding interface, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater builds no LayoutParams for the root and its layout_
     * attributes are not applied until some parent assigns params.
     */
    @NonNull
    public static ItemPengyouquanVoteViewByShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndBind(inflater, null, false);
    }

    /**
     * root may be null only when attachToRoot is false; with attachToRoot true and a null root,
     * root.addView throws a NullPointerException after inflation has already run.
     */
    @NonNull
    public static ItemPengyouquanVoteViewByShareBinding inflateAndBind(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // root is passed so that LayoutInflater can create LayoutParams suited to it. attachToRoot
        // is always false here, so inflate returns the item's own root rather than the parent; any
        // attaching is done separately below.
        View view = inflater.inflate(R.layout.Md, root, false);
        if (attachToRoot) {
            // Adds the item as the last child of root.
            root.addView(view);
        }
        // bind runs after the addView above, so if it throws for a missing ID, the inflated view
        // stays attached to root.
        return ItemPengyouquanVoteViewByShareBinding.bind(view);
    }

    /**
     * Accepts any view whose tree holds every required ID and checks them in the order below,
     * stopping at the first one that is absent. The view must also be a LinearLayout, but that is
     * checked only by the cast after the second lookup, so a wrong root type shows up as a
     * ClassCastException only when the first two IDs are found.
     */
    @NonNull
    public static ItemPengyouquanVoteViewByShareBinding bind(@NonNull View view) {
        // id is reused for every lookup so that each throw can name the ID that failed;
        // getResourceName turns the int into the package:type/entry form used in the message.
        int id = R.id.Ri;
        // findChildViewById is generic, so its result is cast to the variable's type; a view that
        // has this ID but a different class fails with a ClassCastException rather than reaching
        // the null check.
        ImageView shareImage = ViewBindings.findChildViewById(view, id);
        if (shareImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.wW;
        ShareSongTextView shareSongText = ViewBindings.findChildViewById(view, id);
        if (shareSongText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // This cast does not affect the search around it. The same root later fills both the
        // rootView and container parameters.
        LinearLayout root = (LinearLayout) view;

        id = R.id.zW;
        LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.BW;
        ShareSongTextView voteTitle = ViewBindings.findChildViewById(view, id);
        if (voteTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.FW;
        // Declared as RecyclerView, so the view with this ID must be a RecyclerView or a subclass
        // of it.
        RecyclerView voteList = ViewBindings.findChildViewById(view, id);
        if (voteList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.GW;
        ShareSongTextView voteShareText = ViewBindings.findChildViewById(view, id);
        if (voteShareText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.HW;
        LinearLayout voteLayout = ViewBindings.findChildViewById(view, id);
        if (voteLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.IW;
        ShareSongTextView voteDescription = ViewBindings.findChildViewById(view, id);
        if (voteDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.JW;
        ImageView voteIcon = ViewBindings.findChildViewById(view, id);
        if (voteIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.KW;
        LinearLayout voteInfoLayout = ViewBindings.findChildViewById(view, id);
        if (voteInfoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.LW;
        TextView voteCount = ViewBindings.findChildViewById(view, id);
        if (voteCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.MW;
        ImageView voteBadge = ViewBindings.findChildViewById(view, id);
        if (voteBadge == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.TW;
        LinearLayout votePkLayout = ViewBindings.findChildViewById(view, id);
        if (votePkLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.UW;
        // The view with this ID must be a VotePkFrameLayout or a subclass. The same holds for the
        // VotePkPointTextView lookups below.
        VotePkFrameLayout votePkFrame = ViewBindings.findChildViewById(view, id);
        if (votePkFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.VW;
        VotePkPointTextView votePkPoint = ViewBindings.findChildViewById(view, id);
        if (votePkPoint == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.WW;
        ShareSongTextView pkShareText = ViewBindings.findChildViewById(view, id);
        if (pkShareText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.XW;
        LinearLayout pkLayout = ViewBindings.findChildViewById(view, id);
        if (pkLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.YW;
        FrameLayout pkFrameLayout = ViewBindings.findChildViewById(view, id);
        if (pkFrameLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.ZW;
        // Only presence is checked here, because the variable is a plain View.
        View pkDivider = ViewBindings.findChildViewById(view, id);
        if (pkDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.aX;
        TextView pkLabel = ViewBindings.findChildViewById(view, id);
        if (pkLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.bX;
        FrameLayout pkFooterFrame = ViewBindings.findChildViewById(view, id);
        if (pkFooterFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.cX;
        View pkFooterDivider = ViewBindings.findChildViewById(view, id);
        if (pkFooterDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.dX;
        TextView pkFooterLabel = ViewBindings.findChildViewById(view, id);
        if (pkFooterLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.eX;
        VotePkPointTextView pkFooterPoint = ViewBindings.findChildViewById(view, id);
        if (pkFooterPoint == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.fX;
        LinearLayout footerLayout = ViewBindings.findChildViewById(view, id);
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.gX;
        ShareSongTextView footerShareText = ViewBindings.findChildViewById(view, id);
        if (footerShareText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // This is the last required ID. Only after it is found does bind build the object, so a
        // caller never receives a partly filled binding.
        id = R.id.oX;
        ImageView footerIcon = ViewBindings.findChildViewById(view, id);
        if (footerIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // root appears twice, as rootView and as container. The other arguments must follow the
        // constructor's parameter order exactly.
        return new ItemPengyouquanVoteViewByShareBinding(root, shareImage, shareSongText, root,
            contentLayout, voteTitle, voteList, voteShareText, voteLayout, voteDescription, voteIcon,
            voteInfoLayout, voteCount, voteBadge, votePkLayout, votePkFrame, votePkPoint, pkShareText,
            pkLayout, pkFrameLayout, pkDivider, pkLabel, pkFooterFrame, pkFooterDivider, pkFooterLabel,
            pkFooterPoint, footerLayout, footerShareText, footerIcon);
    }
}
