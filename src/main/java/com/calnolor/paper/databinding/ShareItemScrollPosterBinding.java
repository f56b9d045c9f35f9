/*
 * Inflates R.layout.Pk, whose root is a FrameLayout, and binds an overlay View, two images, a
 * ContentLoadingProgressBar, a ScrollView, and the root itself again as contentFrame. bind
 * searches the children in a fixed order and throws on the first id it cannot find, naming it. The
 * instance it returns has every field filled.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ShareItemScrollPosterBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final View overlayView;

    public final ImageView backgroundImage;

    public final ImageView qrImage;

    public final ContentLoadingProgressBar progressBar;

    /**
     * Same object as rootView; bind assigns it by casting the root, not through a child lookup.
     */
    public final FrameLayout contentFrame;

    public final ScrollView scrollView;

    /**
     * Only bind calls this, after checking every looked-up child for null.
     */
    private ShareItemScrollPosterBinding(FrameLayout rootView, View overlayView,
                                         ImageView backgroundImage, ImageView qrImage,
                                         ContentLoadingProgressBar progressBar,
                                         FrameLayout contentFrame,
                                         ScrollView scrollView) {
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.backgroundImage = backgroundImage;
        this.qrImage = qrImage;
        this.progressBar = progressBar;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareItemScrollPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareItemScrollPosterBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        // The layout is inflated unattached so the method returns its own root; if attachToParent
        // is true, parent must be non-null since addView is then called on it.
        View root = inflater.inflate(R.layout.Pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareItemScrollPosterBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks here with id left at the failing value; if the overlay and
        // background are found but the progress bar is missing, id is still R.id.Ft when the block
        // exits, and the exception names it while the ScrollView is never searched.
        missingId:
        {
            id = R.id.v2;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.Qi;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            // Bound to the same id constant, R.id.Sm, that ShareItemPosterBinding exposes as
            // logoImage.
            id = R.id.Sm;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.Ft;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This cast of the root happens before the ScrollView lookup, so a root of another
            // type fails with ClassCastException even when all children exist.
            FrameLayout contentFrame = (FrameLayout) rootView;
            id = R.id.zE;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new ShareItemScrollPosterBinding((FrameLayout) rootView, overlayView,
                    backgroundImage, qrImage, progressBar, contentFrame, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
