/*
 * Binds layout R.layout.s6, a ConstraintLayout root that must contain an ImageView (Em), a
 * RecyclerView (nE) and a SongYaTextView (oR). inflate and inflateInto inflate the layout and pass
 * the root to bind, which looks the three views up in that order and throws a NullPointerException
 * naming the first one missing; a binding is built only when all three are found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemAiHealthDailyGroupCardBinding implements ViewBinding {
    public final ImageView image;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final SongYaTextView titleText;

    private ItemAiHealthDailyGroupCardBinding(ConstraintLayout rootView, ImageView image, RecyclerView recyclerView, SongYaTextView titleText) {
        this.rootView = rootView;
        this.image = image;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * attachToRoot is false during inflation, so parent only provides layout params; the root is
     * added to parent afterwards when attachToParent is true, which requires a non-null parent.
     */
    public static ItemAiHealthDailyGroupCardBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.s6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiHealthDailyGroupCardBinding bind(@NonNull View rootView) {
        // Each lookup runs only after the previous one succeeded; for example, a layout with Em
        // and oR but no nE fails naming nE, and oR is never searched.
        int id = R.id.Em;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            int id2 = R.id.nE;
            // The RecyclerView is handed over as found; the binding does nothing to it, so the
            // caller must set it up before it shows items.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
            if (recyclerView != null) {
                int id3 = R.id.oR;
                SongYaTextView titleText = (SongYaTextView) ViewBindings.findChildViewById(rootView, id3);
                if (titleText != null) {
                    return new ItemAiHealthDailyGroupCardBinding((ConstraintLayout) rootView, image, recyclerView, titleText);
                }
                // Each throw names the id of the lookup that failed at its nesting level: oR here,
                // then nE, then Em.
                String missingId = rootView.getResources().getResourceName(id3);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            String missingId2 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        String missingId3 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
    }

    @NonNull
    public static ItemAiHealthDailyGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
