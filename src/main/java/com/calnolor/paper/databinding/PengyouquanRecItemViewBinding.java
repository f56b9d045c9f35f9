/*
 * Binds the R.layout.rj view tree to an object whose final fields hold the root card layout and
 * six required children found by id. Both inflate overloads build the tree and pass it to bind,
 * which checks the children in a fixed order and throws at the first one that is absent, so a
 * returned object never has a null field. The root view is stored twice, as rootView behind
 * getRoot and as the public cardLayout.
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

import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.ui.base.order.people.common.PengYouQuanRecAttentionUserOrderView;

import com.calnolor.paper.R;

public final class PengyouquanRecItemViewBinding implements ViewBinding {
    @NonNull
    private final CardExposureHorizontalLayout rootView;
    @NonNull
    public final CardExposureHorizontalLayout cardLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final PengYouQuanRecAttentionUserOrderView attentionUserOrderView;

    /**
     * The views arrive in a different order from the field declarations, with textView second, so
     * the argument order in bind's call must follow this list, not the fields.
     */
    private PengyouquanRecItemViewBinding(@NonNull CardExposureHorizontalLayout rootView, @NonNull TextView textView, @NonNull CardExposureHorizontalLayout cardLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView secondTextView, @NonNull ImageView secondImageView, @NonNull PengYouQuanRecAttentionUserOrderView attentionUserOrderView) {
        this.rootView = rootView;
        this.textView = textView;
        this.cardLayout = cardLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.secondTextView = secondTextView;
        this.secondImageView = secondImageView;
        this.attentionUserOrderView = attentionUserOrderView;
    }

    @NonNull
    public static PengyouquanRecItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while leaving attachToRoot false lets the inflater build layout
        // params for that parent without adding the view; the add happens below only when asked.
        View inflated = layoutInflater.inflate(R.layout.rj, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, since it is dereferenced
            // here.
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static PengyouquanRecItemViewBinding bind(@NonNull View view) {
        // i always holds the id of the lookup just tried, so the exception at the end names the
        // first child that was missing.
        int i = R.id.I4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The root is cast only after the first child is found; a root of another type fails
            // here with a ClassCastException rather than the missing-view message.
            CardExposureHorizontalLayout cardExposureHorizontalLayout = (CardExposureHorizontalLayout) view;
            i = R.id.Q4;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.U4;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.Y4;
                    TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (secondTextView != null) {
                        i = R.id.j5;
                        ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (secondImageView != null) {
                            i = R.id.CT;
                            PengYouQuanRecAttentionUserOrderView pengYouQuanRecAttentionUserOrderView = (PengYouQuanRecAttentionUserOrderView) ViewBindings.findChildViewById(view, i);
                            if (pengYouQuanRecAttentionUserOrderView != null) {
                                return new PengyouquanRecItemViewBinding(cardExposureHorizontalLayout, textView, cardExposureHorizontalLayout, imageView, linearLayout, secondTextView, secondImageView, pengYouQuanRecAttentionUserOrderView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the I4, Q4 and U4 children exist but Y4 does not, i is still R.id.Y4 here
        // and the message is the prefix joined to that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PengyouquanRecItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent layout params at inflation and is never
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardExposureHorizontalLayout getRoot() {
        return this.rootView;
    }
}
