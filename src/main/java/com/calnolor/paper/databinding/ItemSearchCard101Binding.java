/*
 * Binds the ten child views of one R.layout.Me tree, whose root is a CardExposureVerticalLayout,
 * into typed fields. inflate creates the tree and forwards its root to bind. bind casts the root,
 * then searches each child id in a fixed order, stopping at the first absent one and throwing with
 * its resource name. The returned object only holds references, so the caller sets text, images
 * and visibility through the fields.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;

import com.calnolor.paper.R;

/**
 * Binds R.layout.Me. Its CardExposureVerticalLayout root is exposed both through getRoot and as
 * container.
 */
public final class ItemSearchCard101Binding implements ViewBinding {
    /**
     * Same object as container. It is kept private so getRoot can return it typed as
     * CardExposureVerticalLayout.
     */
    @NonNull
    private final CardExposureVerticalLayout rootView;

    @NonNull
    public final CardExposureVerticalLayout container;

    @NonNull
    public final TextView author;

    @NonNull
    public final FrameLayout coverLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView source;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final WaterMarkSmallView watermark;

    /**
     * The parameter order follows the lookup order in bind. title, subtitle, author, time and
     * source are all TextView, so a misordered argument list still compiles but wires fields to
     * the wrong views.
     */
    private ItemSearchCard101Binding(@NonNull CardExposureVerticalLayout rootView, @NonNull CardExposureVerticalLayout container, @NonNull TextView title, @NonNull FrameLayout coverLayout, @NonNull TextView subtitle, @NonNull ImageView image, @NonNull LinearLayout infoLayout, @NonNull RelativeLayout contentLayout, @NonNull TextView author, @NonNull TextView time, @NonNull TextView source, @NonNull WaterMarkSmallView watermark) {
        this.rootView = rootView;
        this.container = container;
        this.author = author;
        this.coverLayout = coverLayout;
        this.image = image;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.source = source;
        this.subtitle = subtitle;
        this.time = time;
        this.title = title;
        this.watermark = watermark;
    }

    @Override
    @NonNull
    public CardExposureVerticalLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchCard101Binding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // attaching it. Attaching happens below, only on request.
        View root = inflater.inflate(R.layout.Me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchCard101Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The cast comes before every lookup, so a root of the wrong type throws
            // ClassCastException even when all children exist.
            CardExposureVerticalLayout container = (CardExposureVerticalLayout) rootView;

            // Each id is stored before its search so the failure path can name it. For example, if
            // R.id.hf is missing, title and coverLayout are found first and the message names
            // R.id.hf.
            id = R.id.w8;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.xe;
            FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
            if (coverLayout == null) {
                break missingId;
            }

            id = R.id.hf;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.bj;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.jr;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.Ax;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.DK;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }

            id = R.id.XK;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.iW;
            TextView source = ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            id = R.id.MX;
            // The generic findChildViewById takes its result type, WaterMarkSmallView, from this
            // declaration. A view of another type under R.id.MX fails here with ClassCastException
            // rather than the missing-view message.
            WaterMarkSmallView watermark = ViewBindings.findChildViewById(rootView, id);
            if (watermark == null) {
                break missingId;
            }

            return new ItemSearchCard101Binding((CardExposureVerticalLayout) rootView, container, title, coverLayout, subtitle, image, infoLayout, contentLayout, author, time, source, watermark);
        }
        // Reached only by a break. id then holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The no-parent form returns the root detached and without parent-derived layout params.
     */
    @NonNull
    public static ItemSearchCard101Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
