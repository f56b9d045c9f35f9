/*
 * Holds the views of a card layout with a LinearLayout root: a frame, a shapeable cover image, an
 * icon, a skin line, three text views and a WebView. The inflate overloads create the tree from
 * the layout resource and hand it to bind. bind finds each child by id in a set order and
 * constructs the binding only when all eight are present. Otherwise it throws with the name of the
 * first id that was not found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.SkinLineView;
import cn.daltefen.paper.widget.text.AlternateBoldTextView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCardHighQualityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SkinLineView line;

    @NonNull
    public final SongYaTextView titleText;

    @NonNull
    public final AlternateBoldTextView boldText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final WebView webView;

    /**
     * Takes views that bind has already located and null-checked, and never reassigns them
     * afterwards.
     */
    private ItemCardHighQualityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
            @NonNull ShapeableImageView coverImage, @NonNull ImageView icon,
            @NonNull SkinLineView line, @NonNull SongYaTextView titleText,
            @NonNull AlternateBoldTextView boldText, @NonNull TextView subtitleText,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.frame = frame;
        this.coverImage = coverImage;
        this.icon = icon;
        this.line = line;
        this.titleText = titleText;
        this.boldText = boldText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the result is a free-standing view tree.
     */
    @NonNull
    public static ItemCardHighQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardHighQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because parent is passed here even when it is not attached, LayoutInflater can size the
        // root's layout params for that container.
        View root = inflater.inflate(R.layout.H9, parent, false);
        // parent.addView runs only when attachToParent is true, and then parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardHighQualityBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in field order; each one overwrites id first, so that when a check
            // breaks out, id names exactly the view that was missing.
            id = R.id.hd;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.jh;
            // findChildViewById is generic, so the assignment fixes the expected type; a view with
            // this id of another class would fail the implicit cast.
            ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.sh;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.Vq;
            SkinLineView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.PJ;
            SongYaTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.RJ;
            AlternateBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
            if (boldText == null) {
                break missingId;
            }

            id = R.id.fK;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.RX;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // All eight lookups succeeded; the root must be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ItemCardHighQualityBinding((LinearLayout) rootView, frame, coverImage, icon,
                    line, titleText, boldText, subtitleText, webView);
        }
        // Reached only by a break. id is the last value assigned, e.g. a missing webView reports
        // R.id.RX.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
