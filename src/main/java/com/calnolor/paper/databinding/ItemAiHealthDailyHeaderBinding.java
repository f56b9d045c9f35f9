/*
 * Binds layout R.layout.t6, a ConstraintLayout root that must contain a nested ConstraintLayout,
 * two ImageViews, a SongYaTextView, a TextView and two plain Views. inflate and inflateInto
 * inflate the layout and pass the root to bind, which checks the seven children in a fixed order
 * and throws a NullPointerException naming the first missing one. Every field of a returned
 * binding is therefore non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemAiHealthDailyHeaderBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final View dividerBottom;
    public final View dividerTop;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    private final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final SongYaTextView titleText;

    private ItemAiHealthDailyHeaderBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView imageOne, ImageView imageTwo, SongYaTextView titleText, TextView subtitleText, View dividerTop, View dividerBottom) {
        this.rootView = rootView;
        this.container = container;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Parent is used only to build layout params while inflating; the root is attached to parent
     * afterwards only when attachToParent is true, so parent must not be null then.
     */
    public static ItemAiHealthDailyHeaderBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.t6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiHealthDailyHeaderBinding bind(@NonNull View rootView) {
        // Unlike bindings whose container is the root itself, container here is a child found by
        // id s6, so it and getRoot() are different views.
        int id = R.id.s6;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            // Lookups run in the order s6, Pm, Qm, tR, uR, HV, MV, each only after the previous
            // one succeeded; for example, with s6 through tR found but uR missing, the message
            // names uR and HV and MV are never searched.
            int id2 = R.id.Pm;
            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (imageOne != null) {
                int id3 = R.id.Qm;
                ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (imageTwo != null) {
                    int id4 = R.id.tR;
                    // The view with id tR must be a SongYaTextView, while uR below only needs to
                    // be a TextView; a view of the wrong type throws ClassCastException rather
                    // than the missing-view exception.
                    SongYaTextView titleText = (SongYaTextView) ViewBindings.findChildViewById(rootView, id4);
                    if (titleText != null) {
                        int id5 = R.id.uR;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (subtitleText != null) {
                            int id6 = R.id.HV;
                            // Neither HV nor MV is cast, so any View subclass with those ids is
                            // accepted as dividerTop or dividerBottom.
                            View dividerTop = ViewBindings.findChildViewById(rootView, id6);
                            if (dividerTop != null) {
                                int id7 = R.id.MV;
                                View dividerBottom = ViewBindings.findChildViewById(rootView, id7);
                                if (dividerBottom != null) {
                                    // All seven lookups succeeded; the root is cast to
                                    // ConstraintLayout only at this point.
                                    return new ItemAiHealthDailyHeaderBinding((ConstraintLayout) rootView, container, imageOne, imageTwo, titleText, subtitleText, dividerTop, dividerBottom);
                                }
                                // The throws run from the innermost lookup outwards, each naming
                                // the id that failed at its level: MV here, then HV, uR, tR, Qm,
                                // Pm and finally s6.
                                String missingId = rootView.getResources().getResourceName(id7);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                            String missingId2 = rootView.getResources().getResourceName(id6);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
                        }
                        String missingId3 = rootView.getResources().getResourceName(id5);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
                    }
                    String missingId4 = rootView.getResources().getResourceName(id4);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
                }
                String missingId5 = rootView.getResources().getResourceName(id3);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
            }
            String missingId6 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
        }
        String missingId7 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId7));
    }

    @NonNull
    public static ItemAiHealthDailyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
