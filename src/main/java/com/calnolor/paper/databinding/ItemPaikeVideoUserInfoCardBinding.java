/*
 * Holds typed references to the views of a card layout inflated from R.layout.kd, which has a
 * custom order view among its children. inflate creates the tree and delegates to bind. bind
 * resolves five children by id, one after another, and fails fast with a NullPointerException
 * naming the first absent one. The LinearLayout root is kept both privately for getRoot and
 * publicly as contentLayout.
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

import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;

import com.calnolor.paper.R;

public final class ItemPaikeVideoUserInfoCardBinding implements ViewBinding {
    public final ImageView arrowIcon;
    public final ImageView avatarImage;
    public final LinearLayout contentLayout;
    public final TextView descText;
    public final TextView nameText;
    public final PengPaiHaoCardUserOrderView orderView;
    private final LinearLayout rootLayout;

    private ItemPaikeVideoUserInfoCardBinding(LinearLayout rootLayout, ImageView avatarImage, TextView nameText, ImageView arrowIcon, TextView descText, PengPaiHaoCardUserOrderView orderView, LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.arrowIcon = arrowIcon;
        this.descText = descText;
        this.orderView = orderView;
        this.contentLayout = contentLayout;
    }

    /**
     * attachToRoot is false during inflation, so the parent only supplies layout params. The view
     * is added by addView afterwards, and only when attachToParent is true, which requires a
     * non-null parent.
     */
    public static ItemPaikeVideoUserInfoCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaikeVideoUserInfoCardBinding bind(@NonNull View rootView) {
        int id = R.id.th;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            id = R.id.NS;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = R.id.US;
                ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (arrowIcon != null) {
                    id = R.id.zT;
                    TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (descText != null) {
                        id = R.id.CT;
                        PengPaiHaoCardUserOrderView orderView = (PengPaiHaoCardUserOrderView) ViewBindings.findChildViewById(rootView, id);
                        if (orderView != null) {
                            // The root is cast only after all five children are found, so a
                            // missing child is reported before a wrong root type would be.
                            LinearLayout contentLayout = (LinearLayout) rootView;
                            // contentLayout goes into both the rootLayout and contentLayout slots,
                            // so getRoot() and contentLayout are the same view.
                            return new ItemPaikeVideoUserInfoCardBinding(contentLayout, avatarImage, nameText, arrowIcon, descText, orderView, contentLayout);
                        }
                    }
                }
            }
        }
        // If R.id.zT were missing, id would be R.id.zT here, and getResourceName turns it into the
        // readable resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPaikeVideoUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
