/*
 * Binds a bottom bar with a FrameLayout root and six required children: two LinearLayouts, two
 * ImageViews, a PostPraiseQaDetailView and a TextView. bind casts the root first, then looks up
 * each child by id in a fixed order; the first null result breaks out of the labeled block and
 * throws a NullPointerException with that id's resource name. When all six are found, the
 * constructor stores them along with the root, which doubles as bottomBarContainer. The inflate
 * overloads only create the tree and call bind.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.imgtxt.PostPraiseQaDetailView;

import com.calnolor.paper.R;

public final class TopicQaDetailBottomBarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The root FrameLayout itself, not a nested container; it is the same object getRoot()
     * returns.
     */
    @NonNull
    public final FrameLayout bottomBarContainer;

    @NonNull
    public final LinearLayout bttonToTalkIvLayout;

    @NonNull
    public final ImageView commentImageView;

    @NonNull
    public final PostPraiseQaDetailView praiseView;

    @NonNull
    public final LinearLayout replayLayout;

    @NonNull
    public final ImageView replayShareImg;

    @NonNull
    public final TextView textView405;

    /**
     * Only bind calls this, after every child has been found non-null.
     */
    private TopicQaDetailBottomBarBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout bottomBarContainer,
            @NonNull LinearLayout bttonToTalkIvLayout,
            @NonNull ImageView commentImageView,
            @NonNull PostPraiseQaDetailView praiseView,
            @NonNull LinearLayout replayLayout,
            @NonNull ImageView replayShareImg,
            @NonNull TextView textView405) {
        this.rootView = rootView;
        this.bottomBarContainer = bottomBarContainer;
        this.bttonToTalkIvLayout = bttonToTalkIvLayout;
        this.commentImageView = commentImageView;
        this.praiseView = praiseView;
        this.replayLayout = replayLayout;
        this.replayShareImg = replayShareImg;
        this.textView405 = textView405;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicQaDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicQaDetailBottomBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the inflated root, not the parent, comes back and reaches
        // bind.
        View root = inflater.inflate(R.layout.em, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicQaDetailBottomBarBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        FrameLayout frameLayout = (FrameLayout) rootView;

        int id;
        // For example, if R.id.rz and R.id.Fz are both missing, the search stops after setting id
        // to R.id.rz, so the message names R.id.rz alone and the later ids are not looked up.
        missingId: {
            id = R.id.qz;
            LinearLayout bttonToTalkIvLayout = ViewBindings.findChildViewById(rootView, id);
            if (bttonToTalkIvLayout == null) {
                break missingId;
            }

            id = R.id.rz;
            ImageView commentImageView = ViewBindings.findChildViewById(rootView, id);
            if (commentImageView == null) {
                break missingId;
            }

            id = R.id.wz;
            // The generic lookup casts implicitly, so a view with this id that is not a
            // PostPraiseQaDetailView throws ClassCastException at this assignment.
            PostPraiseQaDetailView praiseView = ViewBindings.findChildViewById(rootView, id);
            if (praiseView == null) {
                break missingId;
            }

            id = R.id.Ez;
            LinearLayout replayLayout = ViewBindings.findChildViewById(rootView, id);
            if (replayLayout == null) {
                break missingId;
            }

            id = R.id.Fz;
            ImageView replayShareImg = ViewBindings.findChildViewById(rootView, id);
            if (replayShareImg == null) {
                break missingId;
            }

            id = R.id.zO;
            TextView textView405 = ViewBindings.findChildViewById(rootView, id);
            if (textView405 == null) {
                break missingId;
            }

            // frameLayout, the cast root, is passed as bottomBarContainer.
            return new TopicQaDetailBottomBarBinding((FrameLayout) rootView, frameLayout,
                    bttonToTalkIvLayout, commentImageView, praiseView, replayLayout, replayShareImg,
                    textView405);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
