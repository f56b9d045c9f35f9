/*
 * Holds typed references to the views of a FrameLayout-rooted layout: three ImageViews, two nested
 * FrameLayouts, and one view each of the ShareSongBoldTextView and ShareSongTextView types. The
 * inflate methods create the layout unattached, optionally add it to a parent, then pass it to
 * bind, which resolves the seven children one after another and stops at the first absent one with
 * a NullPointerException carrying its resource name. Every field is final, so the same view
 * objects are returned for the binding's lifetime.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongBoldTextView;

import com.calnolor.paper.R;

public final class CommonCommentShareViewBinding implements ViewBinding {

    @NonNull
    public final ShareSongBoldTextView boldShareTextView;

    @NonNull
    public final ImageView codeImageView;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShareSongTextView shareTextView;

    @NonNull
    public final FrameLayout singleFrameLayout;

    @NonNull
    public final ImageView textImageView1;

    @NonNull
    public final ImageView textImageView2;

    @NonNull
    public final FrameLayout textShareFrameLayout;

    /**
     * Arguments follow the order in which bind looks views up, not the field declaration order;
     * each is stored unchanged.
     */
    private CommonCommentShareViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView codeImageView, @NonNull FrameLayout singleFrameLayout, @NonNull FrameLayout textShareFrameLayout, @NonNull ImageView textImageView1, @NonNull ImageView textImageView2, @NonNull ShareSongBoldTextView boldShareTextView, @NonNull ShareSongTextView shareTextView) {
        this.rootView = rootView;
        this.codeImageView = codeImageView;
        this.singleFrameLayout = singleFrameLayout;
        this.textShareFrameLayout = textShareFrameLayout;
        this.textImageView1 = textImageView1;
        this.textImageView2 = textImageView2;
        this.boldShareTextView = boldShareTextView;
        this.shareTextView = shareTextView;
    }

    @NonNull
    public static CommonCommentShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent used only for its layout parameters, so bind
        // always receives a view the inflater has not attached.
        View root = inflater.inflate(R.layout.O0, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonCommentShareViewBinding bind(@NonNull View rootView) {
        // Seven lookups run in a nested chain; each assigns id first, so a failure at, say, the
        // fourth lookup leaves id at that fourth ID for the error message.
        int id = R.id.O4;
        ImageView codeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (codeImageView != null) {
            id = R.id.nd;
            FrameLayout singleFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (singleFrameLayout != null) {
                id = R.id.wd;
                FrameLayout textShareFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (textShareFrameLayout != null) {
                    id = R.id.BB;
                    ImageView textImageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (textImageView1 != null) {
                        id = R.id.DB;
                        ImageView textImageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (textImageView2 != null) {
                            id = R.id.EB;
                            ShareSongBoldTextView boldShareTextView = (ShareSongBoldTextView) ViewBindings.findChildViewById(rootView, id);
                            if (boldShareTextView != null) {
                                id = R.id.IX;
                                ShareSongTextView shareTextView = (ShareSongTextView) ViewBindings.findChildViewById(rootView, id);
                                if (shareTextView != null) {
                                    // The root itself is cast to FrameLayout here; a root of
                                    // another type throws ClassCastException instead of the
                                    // missing-view error.
                                    return new CommonCommentShareViewBinding((FrameLayout) rootView, codeImageView, singleFrameLayout, textShareFrameLayout, textImageView1, textImageView2, boldShareTextView, shareTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of the recorded id makes
        // the message point at the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommonCommentShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
