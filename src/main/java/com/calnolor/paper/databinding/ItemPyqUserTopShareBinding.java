/*
 * Builds a typed holder for the views of the item_pyq_user_top_share layout so callers don't look
 * up each child themselves. Each path to an instance goes through bind, which finds seven required
 * children by id beneath the root and stops at the first one that is absent. inflate and
 * inflateAttached create the layout first and then hand the new root to bind. The holder only
 * keeps references: it never changes the views, and every field is final once it is built.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemPyqUserTopShareBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    /**
     * Set to the root view itself, so it is the same object that getRoot returns.
     */
    public final LinearLayout contentLayout;
    public final ShareSongTextView shareContentText;
    public final ShareSongTextView shareNameText;
    public final ShareSongTextView shareTitleText;
    public final SongYaTextView songYaText;
    public final PengPaiHaoCardUserOrderView userOrderView;

    /**
     * The parameter order follows the order bind finds the views, not the order the fields are
     * declared, so both lists must be changed together.
     */
    private ItemPyqUserTopShareBinding(LinearLayout linearLayout, SongYaTextView songYaTextView, ShareSongTextView shareSongTextView, ImageView imageView, ShareSongTextView shareSongTextView2, LinearLayout linearLayout2, ShareSongTextView shareSongTextView3, PengPaiHaoCardUserOrderView pengPaiHaoCardUserOrderView, ImageView imageView2) {
        this.rootView = linearLayout;
        this.songYaText = songYaTextView;
        this.shareTitleText = shareSongTextView;
        this.badgeImage = imageView;
        this.shareContentText = shareSongTextView2;
        this.contentLayout = linearLayout2;
        this.shareNameText = shareSongTextView3;
        this.userOrderView = pengPaiHaoCardUserOrderView;
        this.avatarImage = imageView2;
    }

    @NonNull
    public static ItemPyqUserTopShareBinding bind(@NonNull View view) {
        // id always holds the id last searched for, so when a lookup returns null the exception
        // below names that exact view.
        int id = R.id.song_ya_text;
        SongYaTextView songYaTextView = (SongYaTextView) ViewBindings.findChildViewById(view, id);
        if (songYaTextView != null) {
            id = R.id.share_title_text;
            ShareSongTextView shareSongTextView = (ShareSongTextView) ViewBindings.findChildViewById(view, id);
            if (shareSongTextView != null) {
                id = R.id.badge_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.share_content_text;
                    ShareSongTextView shareSongTextView2 = (ShareSongTextView) ViewBindings.findChildViewById(view, id);
                    if (shareSongTextView2 != null) {
                        // The root is cast only after the first four lookups succeed. If one of
                        // those is missing, the caller gets the missing-view exception, not a
                        // ClassCastException.
                        LinearLayout linearLayout = (LinearLayout) view;
                        id = R.id.share_name_text;
                        ShareSongTextView shareSongTextView3 = (ShareSongTextView) ViewBindings.findChildViewById(view, id);
                        if (shareSongTextView3 != null) {
                            id = R.id.user_order_view;
                            PengPaiHaoCardUserOrderView pengPaiHaoCardUserOrderView = (PengPaiHaoCardUserOrderView) ViewBindings.findChildViewById(view, id);
                            if (pengPaiHaoCardUserOrderView != null) {
                                id = R.id.avatar_image;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    // linearLayout is passed twice because it fills both rootView
                                    // and contentLayout.
                                    return new ItemPyqUserTopShareBinding(linearLayout, songYaTextView, shareSongTextView, imageView, shareSongTextView2, linearLayout, shareSongTextView3, pengPaiHaoCardUserOrderView, imageView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing child. For example, if badge_image is absent, the message
        // ends with the resource name for badge_image and the later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPyqUserTopShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root's layout_ attributes are not resolved against any parent,
        // and nothing is attached.
        return inflateAttached(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPyqUserTopShareBinding inflateAttached(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated root rather than the parent, so
        // bind always gets the layout's own root. Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.item_pyq_user_top_share, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, or this call fails.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
