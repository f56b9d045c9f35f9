/*
 * Binds a card layout rooted in a FrameLayout to eight required descendant views: two images, a
 * background view, two containers, two text views and a Space. inflate builds the tree from a
 * layout resource and passes the root to bind. bind looks the IDs up one by one, stops at the
 * first that is absent and throws with its resource name. A binding is constructed only after
 * every lookup succeeds.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.calnolor.paper.R;

public final class ItemSharePyqCardBinding implements ViewBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final ShareSongTextView leftText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final ShareSongTextView rightText;
    @NonNull
    private final FrameLayout rootView;

    /**
     * The fields are declared in a different order than these parameters, but each parameter is
     * assigned to the field of the same name, so only the argument order in bind matters.
     */
    private ItemSharePyqCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarImage, @NonNull View backgroundView, @NonNull LinearLayout leftContainer, @NonNull ShareSongTextView leftText, @NonNull LinearLayout rightContainer, @NonNull ShareSongTextView rightText, @NonNull ImageView thumbnailImage, @NonNull Space spacer) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.backgroundView = backgroundView;
        this.leftContainer = leftContainer;
        this.leftText = leftText;
        this.rightContainer = rightContainer;
        this.rightText = rightText;
        this.thumbnailImage = thumbnailImage;
        this.spacer = spacer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSharePyqCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSharePyqCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // below.
        View root = inflater.inflate(R.layout.ff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSharePyqCardBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if R.id.Hi, R.id.Vq and R.id.lH are found
        // but R.id.mH is not, the nested checks stop there and the exception reports R.id.mH.
        int id = R.id.Hi;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            id = R.id.Vq;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView != null) {
                id = R.id.lH;
                LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (leftContainer != null) {
                    id = R.id.mH;
                    ShareSongTextView leftText = (ShareSongTextView) ViewBindings.findChildViewById(rootView, id);
                    if (leftText != null) {
                        id = R.id.nH;
                        LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rightContainer != null) {
                            id = R.id.oH;
                            ShareSongTextView rightText = (ShareSongTextView) ViewBindings.findChildViewById(rootView, id);
                            if (rightText != null) {
                                id = R.id.pH;
                                ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (thumbnailImage != null) {
                                    id = R.id.qH;
                                    // The Space is cast like the other views, so a view with this
                                    // ID of another type throws ClassCastException.
                                    Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
                                    if (spacer != null) {
                                        // The root is cast to FrameLayout only after all eight
                                        // children have been found.
                                        return new ItemSharePyqCardBinding((FrameLayout) rootView, avatarImage, backgroundView, leftContainer, leftText, rightContainer, rightText, thumbnailImage, spacer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
