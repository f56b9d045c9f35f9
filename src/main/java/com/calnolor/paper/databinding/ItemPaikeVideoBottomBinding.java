/*
 * Gives typed, final references to the views of one inflated list-item layout, so callers need no
 * repeated lookups. inflate builds the tree from R.layout.jd and passes its root to bind. bind
 * looks up each required child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The root itself must be a LinearLayout, and it serves as both the
 * binding's root and its public contentLayout field. After construction the object holds no other
 * state, and every field points into the tree that getRoot returns.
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

import cn.daltefen.paper.ui.base.praise.video.PostPraiseVideoView;

import com.calnolor.paper.R;

public final class ItemPaikeVideoBottomBinding implements ViewBinding {
    public final LinearLayout bottomLayout;
    public final TextView commentText;
    public final View contentBarrier;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final View dividerView;
    public final ImageView likeIcon;
    public final TextView nameText;
    public final PostPraiseVideoView praiseView;
    /**
     * Same object as contentLayout, because bind passes the cast root view for both.
     */
    private final LinearLayout rootLayout;
    public final ImageView shareIcon;
    public final TextView timeText;

    private ItemPaikeVideoBottomBinding(LinearLayout rootLayout, View contentBarrier, TextView nameText, View dividerView, TextView timeText, LinearLayout contentLayout, TextView countText, ImageView likeIcon, ImageView shareIcon, LinearLayout bottomLayout, PostPraiseVideoView praiseView, TextView commentText) {
        this.rootLayout = rootLayout;
        this.contentBarrier = contentBarrier;
        this.nameText = nameText;
        this.dividerView = dividerView;
        this.timeText = timeText;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.bottomLayout = bottomLayout;
        this.praiseView = praiseView;
        this.commentText = commentText;
    }

    /**
     * Inflates with attachToRoot false so the inflater can still build layout params from parent
     * without adding the view, then adds the view here only when asked. parent must be non-null
     * when attachToParent is true, since addView is called on it.
     */
    public static ItemPaikeVideoBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaikeVideoBottomBinding bind(@NonNull View rootView) {
        int id = R.id.W2;
        View contentBarrier = ViewBindings.findChildViewById(rootView, id);
        if (contentBarrier != null) {
            id = R.id.F5;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = R.id.eb;
                View dividerView = ViewBindings.findChildViewById(rootView, id);
                if (dividerView != null) {
                    id = R.id.Tg;
                    TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (timeText != null) {
                        // The root is cast, not looked up, so a root of another type fails with
                        // ClassCastException rather than with the missing-view message.
                        LinearLayout contentLayout = (LinearLayout) rootView;
                        id = R.id.po;
                        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (countText != null) {
                            id = R.id.qo;
                            ImageView likeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (likeIcon != null) {
                                id = R.id.ro;
                                ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (shareIcon != null) {
                                    id = R.id.Mp;
                                    LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (bottomLayout != null) {
                                        id = R.id.wz;
                                        PostPraiseVideoView praiseView = (PostPraiseVideoView) ViewBindings.findChildViewById(rootView, id);
                                        if (praiseView != null) {
                                            id = R.id.ZA;
                                            TextView commentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (commentText != null) {
                                                // The root is passed twice, once as the value behind
                                                // getRoot and once as the public contentLayout
                                                // field.
                                                return new ItemPaikeVideoBottomBinding(contentLayout, contentBarrier, nameText, dividerView, timeText, contentLayout, countText, likeIcon, shareIcon, bottomLayout, praiseView, commentText);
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
        // Reached only when a lookup returned null. For example, if R.id.Tg is absent, id was last
        // set to R.id.Tg, and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPaikeVideoBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
