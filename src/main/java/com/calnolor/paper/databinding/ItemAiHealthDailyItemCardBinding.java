/*
 * Binds layout R.layout.u6, a ConstraintLayout root that must contain eleven child views: two
 * ShapeableImageViews, an ImageView, three TextViews, a nested ConstraintLayout, a LinearLayout, a
 * RecyclerView, an AudioPlayIconChannelView and a WaterMarkSmallView. inflate and inflateInto
 * inflate the layout and pass the root to bind, which finds the children in a fixed order and
 * throws a NullPointerException naming the first one missing, so a built binding has no null
 * field.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.AudioPlayIconChannelView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemAiHealthDailyItemCardBinding implements ViewBinding {
    public final ShapeableImageView avatarImage;
    public final ImageView badgeImage;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView sourceText;
    private final ConstraintLayout rootView;
    public final LinearLayout tagLayout;
    public final TextView timeText;
    public final TextView titleText;
    public final WaterMarkSmallView waterMark;
    public final AudioPlayIconChannelView audioPlayIcon;
    public final ShapeableImageView coverImage;

    /**
     * Parameter order follows the lookup order in bind rather than the field declaration order
     * above, so any new view must be added in the same position in both the constructor call and
     * this signature.
     */
    private ItemAiHealthDailyItemCardBinding(ConstraintLayout rootView, AudioPlayIconChannelView audioPlayIcon, ConstraintLayout contentLayout, ShapeableImageView coverImage, ShapeableImageView avatarImage, ImageView badgeImage, LinearLayout tagLayout, RecyclerView recyclerView, TextView titleText, TextView sourceText, TextView timeText, WaterMarkSmallView waterMark) {
        this.rootView = rootView;
        this.audioPlayIcon = audioPlayIcon;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.tagLayout = tagLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.sourceText = sourceText;
        this.timeText = timeText;
        this.waterMark = waterMark;
    }

    /**
     * attachToRoot is false during inflation, so parent only shapes layout params; the root is
     * added to parent afterwards when attachToParent is true, which then needs a non-null parent.
     */
    public static ItemAiHealthDailyItemCardBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.u6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiHealthDailyItemCardBinding bind(@NonNull View rootView) {
        // Lookups run in the order o1, g6, Fl, dm, eo, Yr, wE, WN, aQ, fQ, LX, and each one starts
        // only after the one before it succeeded.
        int id = R.id.o1;
        AudioPlayIconChannelView audioPlayIcon = (AudioPlayIconChannelView) ViewBindings.findChildViewById(rootView, id);
        if (audioPlayIcon != null) {
            int id2 = R.id.g6;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id2);
            if (contentLayout != null) {
                int id3 = R.id.Fl;
                // coverImage (Fl) and avatarImage (dm) have the same type, so swapping their ids
                // would still pass every check and only show up as the wrong images on screen.
                ShapeableImageView coverImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id3);
                if (coverImage != null) {
                    int id4 = R.id.dm;
                    ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (avatarImage != null) {
                        int id5 = R.id.eo;
                        ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (badgeImage != null) {
                            int id6 = R.id.Yr;
                            LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id6);
                            if (tagLayout != null) {
                                int id7 = R.id.wE;
                                // The RecyclerView is handed over as found; bind does not attach
                                // an adapter or layout manager, so a caller has to set one up
                                // before the list shows items.
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id7);
                                if (recyclerView != null) {
                                    int id8 = R.id.WN;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id8);
                                    if (titleText != null) {
                                        int id9 = R.id.aQ;
                                        // The text views WN, aQ and fQ are plain TextView casts;
                                        // for example, if WN is found but aQ is missing, the
                                        // message names aQ and fQ and LX are never searched.
                                        TextView sourceText = (TextView) ViewBindings.findChildViewById(rootView, id9);
                                        if (sourceText != null) {
                                            int id10 = R.id.fQ;
                                            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id10);
                                            if (timeText != null) {
                                                int id11 = R.id.LX;
                                                // The view with id LX must be a WaterMarkSmallView;
                                                // a view of another type with that id throws
                                                // ClassCastException, not the missing-view
                                                // exception.
                                                WaterMarkSmallView waterMark = (WaterMarkSmallView) ViewBindings.findChildViewById(rootView, id11);
                                                if (waterMark != null) {
                                                    // This is the one successful return, reached only
                                                    // after all eleven lookups; the root is cast to
                                                    // ConstraintLayout only here.
                                                    return new ItemAiHealthDailyItemCardBinding((ConstraintLayout) rootView, audioPlayIcon, contentLayout, coverImage, avatarImage, badgeImage, tagLayout, recyclerView, titleText, sourceText, timeText, waterMark);
                                                }
                                                // The failure branches run from the innermost lookup
                                                // outwards, each naming the id that failed at its
                                                // level, from LX back to o1.
                                                String missingId = rootView.getResources().getResourceName(id11);
                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                            }
                                            String missingId2 = rootView.getResources().getResourceName(id10);
                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
                                        }
                                        String missingId3 = rootView.getResources().getResourceName(id9);
                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
                                    }
                                    String missingId4 = rootView.getResources().getResourceName(id8);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
                                }
                                String missingId5 = rootView.getResources().getResourceName(id7);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
                            }
                            String missingId6 = rootView.getResources().getResourceName(id6);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
                        }
                        String missingId7 = rootView.getResources().getResourceName(id5);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId7));
                    }
                    String missingId8 = rootView.getResources().getResourceName(id4);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId8));
                }
                String missingId9 = rootView.getResources().getResourceName(id3);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId9));
            }
            String missingId10 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId10));
        }
        // This outermost branch covers the first lookup, so a layout with no o1 view fails here
        // before any other child is searched.
        String missingId11 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId11));
    }

    @NonNull
    public static ItemAiHealthDailyItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
