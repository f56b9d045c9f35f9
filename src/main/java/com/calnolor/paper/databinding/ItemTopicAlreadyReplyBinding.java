/*
 * Wraps a list-item layout rooted at a LinearLayout and keeps a typed reference to each of its 22
 * required child views. inflate builds the hierarchy from its layout resource and passes the root
 * to bind; bind searches for each child by id in a fixed sequence, stops at the first absent one
 * and throws an exception naming it, or else hands the root and all children to the private
 * constructor. Callers reach the views only through the resulting object, whose references are
 * final and never change after bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicQuestionView;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemTopicAlreadyReplyBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot, as the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView contentInfoView;
    @NonNull
    public final TextView ivIsHaveImgOrVideo;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final FancyButton liveIsHaveInterviewLayout;
    @NonNull
    public final ImageView liveIsHaveInterviewTextView;
    @NonNull
    public final ImageView liveIsHaveInterviewView;
    @NonNull
    public final TextView nationInfoView;
    @NonNull
    public final TextView praiseQuestionView;
    @NonNull
    public final LinearLayout replyCountView;
    @NonNull
    public final TextView replyTimeView;
    @NonNull
    public final TextView separatorView;
    @NonNull
    public final RelativeLayout stampImageView;
    @NonNull
    public final FancyButton stampView;
    @NonNull
    public final ImageView titleView;
    @NonNull
    public final ImageView topicItemInfoLayout;
    @NonNull
    public final TextView topicLevelLabel;
    @NonNull
    public final ImageView topicOfficial;
    @NonNull
    public final TextView topicOut;
    /**
     * Declared as plain View, so whatever class the layout puts under this id is accepted.
     */
    @NonNull
    public final View topicOutLayout;
    /**
     * A project view class; bind requires the layout's view under this id to be of this type.
     */
    @NonNull
    public final PraiseTopicQuestionView updateTimeView;
    @NonNull
    public final TextView updateView;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null for a
     * constructed binding.
     */
    private ItemTopicAlreadyReplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLayout, @NonNull TextView contentInfoView, @NonNull TextView ivIsHaveImgOrVideo, @NonNull RelativeLayout itemLayout, @NonNull FancyButton liveIsHaveInterviewLayout, @NonNull ImageView liveIsHaveInterviewTextView, @NonNull ImageView liveIsHaveInterviewView, @NonNull TextView nationInfoView, @NonNull TextView praiseQuestionView, @NonNull LinearLayout replyCountView, @NonNull TextView replyTimeView, @NonNull TextView separatorView, @NonNull RelativeLayout stampImageView, @NonNull FancyButton stampView, @NonNull ImageView titleView, @NonNull ImageView topicItemInfoLayout, @NonNull TextView topicLevelLabel, @NonNull ImageView topicOfficial, @NonNull TextView topicOut, @NonNull View topicOutLayout, @NonNull PraiseTopicQuestionView updateTimeView, @NonNull TextView updateView) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.contentInfoView = contentInfoView;
        this.ivIsHaveImgOrVideo = ivIsHaveImgOrVideo;
        this.itemLayout = itemLayout;
        this.liveIsHaveInterviewLayout = liveIsHaveInterviewLayout;
        this.liveIsHaveInterviewTextView = liveIsHaveInterviewTextView;
        this.liveIsHaveInterviewView = liveIsHaveInterviewView;
        this.nationInfoView = nationInfoView;
        this.praiseQuestionView = praiseQuestionView;
        this.replyCountView = replyCountView;
        this.replyTimeView = replyTimeView;
        this.separatorView = separatorView;
        this.stampImageView = stampImageView;
        this.stampView = stampView;
        this.titleView = titleView;
        this.topicItemInfoLayout = topicItemInfoLayout;
        this.topicLevelLabel = topicLevelLabel;
        this.topicOfficial = topicOfficial;
        this.topicOut = topicOut;
        this.topicOutLayout = topicOutLayout;
        this.updateTimeView = updateTimeView;
        this.updateView = updateView;
    }

    /**
     * Returns the LinearLayout that bind received; this is the view to add to a container or
     * display.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicAlreadyReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicAlreadyReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new root instead of the
        // parent, so bind gets the item's own view; the parent still shapes the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.Sf, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicAlreadyReplyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // The labeled block lets any failed lookup skip the constructor and fall through to the
        // error path; id always holds the last id searched.
        missingId: {
            id = R.id.m0;
            // The local type fixes the expected class; a view of another class under this id
            // throws ClassCastException instead of the missing-view error.
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.n0;
            TextView contentInfoView = ViewBindings.findChildViewById(rootView, id);
            if (contentInfoView == null) {
                break missingId;
            }

            id = R.id.p0;
            TextView ivIsHaveImgOrVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivIsHaveImgOrVideo == null) {
                break missingId;
            }

            id = R.id.q0;
            RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.r0;
            // The expected class here is FancyButton from the fancybuttons library, so the layout
            // must use that widget under this id.
            FancyButton liveIsHaveInterviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveIsHaveInterviewLayout == null) {
                break missingId;
            }

            id = R.id.s0;
            ImageView liveIsHaveInterviewTextView = ViewBindings.findChildViewById(rootView, id);
            if (liveIsHaveInterviewTextView == null) {
                break missingId;
            }

            id = R.id.t0;
            ImageView liveIsHaveInterviewView = ViewBindings.findChildViewById(rootView, id);
            if (liveIsHaveInterviewView == null) {
                break missingId;
            }

            id = R.id.w0;
            TextView nationInfoView = ViewBindings.findChildViewById(rootView, id);
            if (nationInfoView == null) {
                break missingId;
            }

            id = R.id.y0;
            TextView praiseQuestionView = ViewBindings.findChildViewById(rootView, id);
            if (praiseQuestionView == null) {
                break missingId;
            }

            id = R.id.N0;
            // When several views are absent, only the first in this sequence is reported; for
            // example, if both this and the last lookup would fail, the message names this id and
            // the later ones are never searched.
            LinearLayout replyCountView = ViewBindings.findChildViewById(rootView, id);
            if (replyCountView == null) {
                break missingId;
            }

            id = R.id.O0;
            TextView replyTimeView = ViewBindings.findChildViewById(rootView, id);
            if (replyTimeView == null) {
                break missingId;
            }

            id = R.id.U0;
            TextView separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.W0;
            RelativeLayout stampImageView = ViewBindings.findChildViewById(rootView, id);
            if (stampImageView == null) {
                break missingId;
            }

            id = R.id.X0;
            FancyButton stampView = ViewBindings.findChildViewById(rootView, id);
            if (stampView == null) {
                break missingId;
            }

            id = R.id.Y0;
            ImageView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.Z0;
            ImageView topicItemInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (topicItemInfoLayout == null) {
                break missingId;
            }

            id = R.id.a1;
            TextView topicLevelLabel = ViewBindings.findChildViewById(rootView, id);
            if (topicLevelLabel == null) {
                break missingId;
            }

            id = R.id.C7;
            ImageView topicOfficial = ViewBindings.findChildViewById(rootView, id);
            if (topicOfficial == null) {
                break missingId;
            }

            id = R.id.L7;
            TextView topicOut = ViewBindings.findChildViewById(rootView, id);
            if (topicOut == null) {
                break missingId;
            }

            id = R.id.fb;
            // Any View subclass satisfies this lookup; only a missing id fails it.
            View topicOutLayout = ViewBindings.findChildViewById(rootView, id);
            if (topicOutLayout == null) {
                break missingId;
            }

            id = R.id.wz;
            // Like the FancyButton lookups, this needs the layout to use the project's own view
            // class under this id.
            PraiseTopicQuestionView updateTimeView = ViewBindings.findChildViewById(rootView, id);
            if (updateTimeView == null) {
                break missingId;
            }

            id = R.id.WB;
            TextView updateView = ViewBindings.findChildViewById(rootView, id);
            if (updateView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all children were found, so a root
            // of another class throws ClassCastException only once every child lookup has passed.
            return new ItemTopicAlreadyReplyBinding((LinearLayout) rootView, buttonLayout, contentInfoView,
                    ivIsHaveImgOrVideo, itemLayout, liveIsHaveInterviewLayout, liveIsHaveInterviewTextView,
                    liveIsHaveInterviewView, nationInfoView, praiseQuestionView, replyCountView, replyTimeView,
                    separatorView, stampImageView, stampView, titleView, topicItemInfoLayout, topicLevelLabel,
                    topicOfficial, topicOut, topicOutLayout, updateTimeView, updateView);
        }
        // getResourceName converts the failing int id into its package:type/entry name for the
        // message; the exception type is NullPointerException even though nothing was
        // dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
