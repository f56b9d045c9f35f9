/*
 * Typed view binding for layout R.layout.Y3, with a LinearLayout root. The root holds order and
 * pay rows with icons, SongYaTextView amount and price fields, status views, a state layout, a
 * footer and an action row. inflate builds the tree and delegates to bind. bind resolves seventeen
 * required children in one fixed sequence and calls the private constructor only when every lookup
 * succeeded. Otherwise it throws with the resource name of the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

public final class FragmentPaymentOfOrderBinding implements ViewBinding {
    public final ImageView arrowView;
    public final LinearLayout actionLayout;
    public final SongYaTextView amountView;
    public final ImageView badgeView;
    public final ImageView closeIcon;
    public final TextView hintText;
    public final ImageView iconView;
    public final LinearLayout footerLayout;
    public final LinearLayout orderLayout;
    public final LinearLayout payLayout;
    public final SongYaTextView priceView;
    public final StateSwitchLayout stateLayout;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView infoText;
    /**
     * Private root, returned by getRoot().
     */
    private final LinearLayout rootView;

    /**
     * Arguments are positional and their order differs from the lookup order in bind. Several
     * share a type (TextView, ImageView, LinearLayout, SongYaTextView), so swapping two of them
     * still compiles but binds fields to the wrong views.
     */
    private FragmentPaymentOfOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionLayout, @NonNull ImageView arrowView, @NonNull SongYaTextView amountView, @NonNull ImageView badgeView, @NonNull ImageView closeIcon, @NonNull TextView hintText, @NonNull ImageView iconView, @NonNull LinearLayout footerLayout, @NonNull LinearLayout orderLayout, @NonNull LinearLayout payLayout, @NonNull SongYaTextView priceView, @NonNull StateSwitchLayout stateLayout, @NonNull ImageView statusIcon, @NonNull TextView statusText, @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull TextView infoText) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.arrowView = arrowView;
        this.amountView = amountView;
        this.badgeView = badgeView;
        this.closeIcon = closeIcon;
        this.hintText = hintText;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.orderLayout = orderLayout;
        this.payLayout = payLayout;
        this.priceView = priceView;
        this.stateLayout = stateLayout;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.infoText = infoText;
    }

    @NonNull
    public static FragmentPaymentOfOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static FragmentPaymentOfOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false so parent is used only for layout params;
        // it is then added manually if asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.Y3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentOfOrderBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; each later assignment happens only after the previous
        // view was found, so a failure leaves id on the missing one.
        int id = R.id.C;
        LinearLayout orderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (orderLayout != null) {
            id = R.id.I1;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.r7;
                // Cast to SongYaTextView, so this id must name that widget type in the layout or a
                // ClassCastException follows.
                SongYaTextView amountView = (SongYaTextView) ViewBindings.findChildViewById(rootView, id);
                if (amountView != null) {
                    id = R.id.H7;
                    ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (arrowView != null) {
                        id = R.id.M7;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            id = R.id.O7;
                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitleView != null) {
                                id = R.id.Mh;
                                ImageView badgeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (badgeView != null) {
                                    id = R.id.Rh;
                                    ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (statusIcon != null) {
                                        id = R.id.zx;
                                        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (statusText != null) {
                                            id = R.id.Ax;
                                            LinearLayout payLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (payLayout != null) {
                                                id = R.id.Cx;
                                                SongYaTextView priceView = (SongYaTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (priceView != null) {
                                                    // zE is the same state-layout id used by the other
                                                    // bindings here.
                                                    id = R.id.zE;
                                                    StateSwitchLayout stateLayout = (StateSwitchLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (stateLayout != null) {
                                                        id = R.id.LG;
                                                        TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (infoText != null) {
                                                            id = R.id.NG;
                                                            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (footerLayout != null) {
                                                                id = R.id.LM;
                                                                TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (hintText != null) {
                                                                    id = R.id.NM;
                                                                    ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (closeIcon != null) {
                                                                        id = R.id.KR;
                                                                        LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (actionLayout != null) {
                                                                            // Root is cast to LinearLayout; the argument list
                                                                            // must match the constructor's parameter order, not
                                                                            // the order of the lookups above.
                                                                            return new FragmentPaymentOfOrderBinding((LinearLayout) rootView, actionLayout, arrowView, amountView, badgeView, closeIcon, hintText, iconView, footerLayout, orderLayout, payLayout, priceView, stateLayout, statusIcon, statusText, subtitleView, titleView, infoText);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built from the resource name of the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        // Root of the inflated tree; hosts typically set this as their content view.
        return this.rootView;
    }
}
