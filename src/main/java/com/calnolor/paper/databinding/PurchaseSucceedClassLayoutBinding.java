/*
 * Inflates layout R.layout.pk and holds typed references to eight of its descendant views plus its
 * LinearLayout root. Both inflate overloads lead to bind, which looks up each required child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. A binding
 * that bind returns therefore has every field non-null. The fields are final and set once by the
 * private constructor, so callers read views from them instead of repeating findViewById.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class PurchaseSucceedClassLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView buttonText;
    @NonNull
    public final SongYaTextView descriptionText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final LinearLayout priceContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView successIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final LinearLayout root;

    /**
     * Private, so instances only come from bind. The argument order follows bind's lookup order
     * rather than the field declaration order, so a new view must be added in the same position in
     * both places.
     */
    private PurchaseSucceedClassLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull SongYaTextView songYaTextView, @NonNull LinearLayout linearLayout3, @NonNull TextView textView3, @NonNull ImageView imageView2) {
        this.root = linearLayout;
        this.successIcon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceContainer = linearLayout2;
        this.descriptionText = songYaTextView;
        this.actionContainer = linearLayout3;
        this.buttonText = textView3;
        this.closeIcon = imageView2;
    }

    /**
     * The parent is passed to inflate with attachToRoot false, so the inflater can build layout
     * params suited to that parent without attaching the view. Attaching is then done by addView
     * only when z is true, and viewGroup must be non-null in that case.
     */
    public static PurchaseSucceedClassLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View v = layoutInflater.inflate(R.layout.pk, viewGroup, false);
        if (z) {
            viewGroup.addView(v);
        }
        return bind(v);
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
     * until the caller adds it.
     */
    public static PurchaseSucceedClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull PurchaseSucceedClassLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so the exception built after the nested checks
        // reports the id that was searched last. For example, a missing R.id.i9 is reported even
        // though F8, K8 and M8 were found.
        int id = R.id.F8;
        ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
        if (successIcon != null) {
            id = R.id.K8;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.M8;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.i9;
                    LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
                    if (priceContainer != null) {
                        id = R.id.xj;
                        SongYaTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                        if (descriptionText != null) {
                            id = R.id.Lv;
                            LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
                            if (actionContainer != null) {
                                id = R.id.iS;
                                TextView buttonText = ViewBindings.findChildViewById(rootView, id);
                                if (buttonText != null) {
                                    id = R.id.kS;
                                    ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (closeIcon != null) {
                                        // Reached only when all eight lookups succeeded. The root
                                        // cast throws ClassCastException if the inflated root is
                                        // not a LinearLayout.
                                        return new PurchaseSucceedClassLayoutBinding((LinearLayout) rootView, successIcon, titleText, subtitleText, priceContainer, descriptionText, actionContainer, buttonText, closeIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return this.root;
    }
}
