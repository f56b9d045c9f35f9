/*
 * Holds typed references for a card whose root is a CardExposureVerticalLayout. The card contains
 * a Lottie loading animation, a footer LinearLayout, a FeedRootRecyclerView, an image, two
 * CaiXunScaleTextView texts and a divider. inflate and inflateInto build the card and pass it to
 * bind, and bind can also be called on a card inflated elsewhere. bind resolves seven children in
 * order, using the root itself as the container after the first lookup, and stops at the first
 * absent id with a NullPointerException naming it. A returned binding has all eight public view
 * fields set, and container is the same object as rootView.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.post.news.base.view.CaiXunScaleTextView;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemCaiXunContCommonViewBinding implements ViewBinding {

    @NonNull
    private final CardExposureVerticalLayout rootView;

    @NonNull
    public final CardExposureVerticalLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Only the reference is stored; this binding sets no adapter or layout manager on the list.
     */
    @NonNull
    public final FeedRootRecyclerView recyclerView;

    /**
     * Both text fields are assigned without an explicit cast, so each id must name a
     * CaiXunScaleTextView, or a ClassCastException follows at the assignment.
     */
    @NonNull
    public final CaiXunScaleTextView subtitleText;

    @NonNull
    public final CaiXunScaleTextView titleText;

    /**
     * The argument order follows the lookup order in bind rather than the field order, so names
     * and ids must be kept matched when either order changes.
     */
    private ItemCaiXunContCommonViewBinding(@NonNull CardExposureVerticalLayout rootView,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull CardExposureVerticalLayout container,
            @NonNull LinearLayout footerLayout, @NonNull FeedRootRecyclerView recyclerView,
            @NonNull ImageView imageView, @NonNull CaiXunScaleTextView titleText,
            @NonNull CaiXunScaleTextView subtitleText, @NonNull View divider) {
        this.rootView = rootView;
        this.loadingAnimation = loadingAnimation;
        this.container = container;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public CardExposureVerticalLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCaiXunContCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemCaiXunContCommonViewBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the card root, not the parent, while parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.C6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaiXunContCommonViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.n1;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            // The cast runs after the animation lookup. A missing animation is reported first, and
            // a wrong root type fails only once the animation is found.
            CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

            id = R.id.q8;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.H8;
            FeedRootRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rh;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.DK;
            CaiXunScaleTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // R.id.XK and R.id.n1 also appear in other bindings of this package; lookups are
            // limited to this card's descendants, so the same ids in other layouts do not
            // interfere.
            id = R.id.XK;
            CaiXunScaleTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.xM;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ItemCaiXunContCommonViewBinding((CardExposureVerticalLayout) rootView,
                    loadingAnimation, container, footerLayout, recyclerView, imageView, titleText,
                    subtitleText, divider);
        }
        // id holds whichever of the seven lookups failed, so the message names exactly one missing
        // child, the first in bind's order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
