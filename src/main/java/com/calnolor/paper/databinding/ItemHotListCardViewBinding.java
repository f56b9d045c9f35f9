/*
 * Maps the inflated layout R.layout.Ib to typed references for its CardExposureVerticalLayout root
 * and six required children. One of those children is wrapped in a nested
 * ItemHotNewsCardViewBinding rather than stored as a view. inflate and inflateWithParent inflate
 * the layout and pass its root to bind. bind finds each child by id and throws on the first one
 * missing, and it builds the nested binding as soon as that child is found, before the remaining
 * lookups.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

import com.calnolor.paper.R;

public final class ItemHotListCardViewBinding implements ViewBinding {
    /**
     * Not looked up by id: bind passes the root for both this and root, so both refer to one view.
     */
    public final CardExposureVerticalLayout container;
    public final View divider;
    public final UmengCardExposureVerticalLayout exposureLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    /**
     * A nested binding built by passing the view found under R.id.ql to
     * ItemHotNewsCardViewBinding.bind; the views inside that card are reached through it.
     */
    public final ItemHotNewsCardViewBinding newsCard;
    public final TextView titleText;
    private final CardExposureVerticalLayout root;

    /**
     * Arguments are positional and ordered differently from the fields, so match them by name when
     * editing.
     */
    private ItemHotListCardViewBinding(CardExposureVerticalLayout root, CardExposureVerticalLayout container, LinearLayout headerLayout, ItemHotNewsCardViewBinding newsCard, LinearLayout footerLayout, View divider, TextView titleText, UmengCardExposureVerticalLayout exposureLayout) {
        this.root = root;
        this.container = container;
        this.headerLayout = headerLayout;
        this.newsCard = newsCard;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.exposureLayout = exposureLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardExposureVerticalLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemHotListCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout's own root comes back for bind's cast. The
     * view is added by hand only when asked, and a null parent then throws at addView.
     */
    public static ItemHotListCardViewBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Ib, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotListCardViewBinding bind(@NonNull View rootView) {
        // Here the root cast happens before any lookup, so a root of another class fails with
        // ClassCastException before any child is checked.
        CardExposureVerticalLayout cardExposureVerticalLayout = (CardExposureVerticalLayout) rootView;
        // i tracks the id in progress so the final throw names the first missing child.
        int i = R.id.U4;
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (headerLayout != null) {
            i = R.id.ql;
            View newsCardView = ViewBindings.findChildViewById(rootView, i);
            if (newsCardView != null) {
                // Runs before the footer lookup. Any exception thrown by the nested bind passes
                // straight out of this method, and the missing-view message at the end of this
                // method is not used for it.
                ItemHotNewsCardViewBinding newsCard = ItemHotNewsCardViewBinding.bind(newsCardView);
                i = R.id.rl;
                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (footerLayout != null) {
                    i = R.id.hr;
                    View divider = ViewBindings.findChildViewById(rootView, i);
                    if (divider != null) {
                        i = R.id.SE;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (titleText != null) {
                            i = R.id.gS;
                            UmengCardExposureVerticalLayout exposureLayout = (UmengCardExposureVerticalLayout) ViewBindings.findChildViewById(rootView, i);
                            if (exposureLayout != null) {
                                // The root is passed twice, as the private root and as the public
                                // container.
                                return new ItemHotListCardViewBinding(cardExposureVerticalLayout, cardExposureVerticalLayout, headerLayout, newsCard, footerLayout, divider, titleText, exposureLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id left in i.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
