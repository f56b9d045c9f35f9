/*
 * Holds direct references to the views of a card layout whose root is a ConstraintLayout, so later
 * code reads them as fields instead of searching the view tree each time. Both inflate overloads
 * create the view hierarchy and hand its root to bind, which can also be called by itself on a
 * root inflated elsewhere. bind finds eight children by id, takes the ninth reference straight
 * from the root, and throws with the resource name of the first child it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemTodayHotNewsListCardInfoSmallBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind passes the same root object here and to topLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ImageView firstImageLayout;
    @NonNull
    public final LinearLayout imageViewLeft;
    @NonNull
    public final TextView imageViewRight;
    @NonNull
    public final TextView praiseContentView;
    @NonNull
    public final PraiseTopicCardContentView secondNewsInfoView;
    @NonNull
    public final TextView textView;
    /**
     * Filled from the root itself rather than from a child lookup, so topLayout and getRoot()
     * refer to one view.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    private ItemTodayHotNewsListCardInfoSmallBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull FrameLayout containerLayout, @NonNull ImageView firstImageLayout, @NonNull LinearLayout imageViewLeft, @NonNull TextView imageViewRight, @NonNull TextView praiseContentView, @NonNull PraiseTopicCardContentView secondNewsInfoView, @NonNull TextView textView, @NonNull ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.containerLayout = containerLayout;
        this.firstImageLayout = firstImageLayout;
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.praiseContentView = praiseContentView;
        this.secondNewsInfoView = secondNewsInfoView;
        this.textView = textView;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodayHotNewsListCardInfoSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's layout_ attributes take effect only once a caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayHotNewsListCardInfoSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to shape the root's LayoutParams; attachToRoot stays false so
        // the inflater returns the new root rather than the parent, which is what bind needs. When
        // attachToParent is true a non-null parent is required, otherwise addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.Rf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayHotNewsListCardInfoSmallBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // id is assigned just before each search, so after a break it holds exactly the id that
        // failed and the error below can name it.
        missingId: {
            id = R.id.n1;
            // findChildViewById is generic, so the declared local type acts as a cast: a view with
            // this id but of another class throws ClassCastException here, not the missing-view
            // error.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.Sc;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.El;
            ImageView firstImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstImageLayout == null) {
                break missingId;
            }

            id = R.id.hx;
            LinearLayout imageViewLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLeft == null) {
                break missingId;
            }

            id = R.id.AG;
            TextView imageViewRight = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRight == null) {
                break missingId;
            }

            id = R.id.GG;
            TextView praiseContentView = ViewBindings.findChildViewById(rootView, id);
            if (praiseContentView == null) {
                break missingId;
            }

            id = R.id.HG;
            PraiseTopicCardContentView secondNewsInfoView = ViewBindings.findChildViewById(rootView, id);
            if (secondNewsInfoView == null) {
                break missingId;
            }

            id = R.id.IG;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // No lookup is needed for the root; if it is not a ConstraintLayout the cast throws
            // ClassCastException.
            ConstraintLayout topLayout = (ConstraintLayout) rootView;

            return new ItemTodayHotNewsListCardInfoSmallBinding((ConstraintLayout) rootView, animationView,
                    containerLayout, firstImageLayout, imageViewLeft, imageViewRight, praiseContentView,
                    secondNewsInfoView, textView, topLayout);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
