/*
 * Binds a ConstraintLayout card with a divider, a shaped avatar, an icon, two plain text views and
 * two custom bold text views. Both inflate overloads end in bind, which looks up all seven
 * children in a fixed order and builds the binding only when every lookup succeeds. The
 * constructor takes them in that same order, but the fields are declared in a different order, so
 * field order says nothing about lookup order.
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

import cn.daltefen.paper.widget.text.AlternateBoldTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCard165ChildFordWard119Binding implements ViewBinding {
    public final ShapeableImageView avatar;
    /**
     * Typed only as View, because bind takes it from the lookup without a cast; any view type
     * under R.id.b2 satisfies it.
     */
    public final View dividerView;
    public final ImageView iconImage;
    public final AlternateBoldTextView summaryBoldText;
    public final TextView subtitleText;
    public final AlternateBoldTextView titleBoldText;
    public final TextView titleText;
    private final ConstraintLayout rootView;

    private ItemCard165ChildFordWard119Binding(@NonNull ConstraintLayout rootView, @NonNull View dividerView, @NonNull ShapeableImageView avatar, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull AlternateBoldTextView titleBoldText, @NonNull AlternateBoldTextView summaryBoldText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.avatar = avatar;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.titleBoldText = titleBoldText;
        this.summaryBoldText = summaryBoldText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCard165ChildFordWard119Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCard165ChildFordWard119Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.k8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard165ChildFordWard119Binding bind(@NonNull View rootView) {
        // Lookup order is divider, avatar, icon, title, subtitle, bold title, bold summary. id
        // holds the id of the step reached, so if the first four are present and the subtitle is
        // absent, the message names R.id.PJ.
        int id = R.id.b2;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView != null) {
            id = R.id.jh;
            ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.th;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = R.id.gJ;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // R.id.PJ is cast to a plain TextView here, while ItemCard165Binding casts
                        // a view with the same id to SongYaTextView. Each bind casts whatever sits
                        // under the root it is given, so it must get the root of its own layout.
                        id = R.id.PJ;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = R.id.RJ;
                            AlternateBoldTextView titleBoldText = (AlternateBoldTextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleBoldText != null) {
                                id = R.id.UJ;
                                AlternateBoldTextView summaryBoldText = (AlternateBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                if (summaryBoldText != null) {
                                    // Reaching this point means all seven null checks passed,
                                    // which is what backs the @NonNull on every constructor
                                    // parameter.
                                    return new ItemCard165ChildFordWard119Binding((ConstraintLayout) rootView, dividerView, avatar, iconImage, titleText, subtitleText, titleBoldText, summaryBoldText);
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
