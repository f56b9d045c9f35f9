/*
 * Inflates layout R.layout.Da, or wraps a view already inflated from it, into a binding over a
 * LinearLayout root. bind requires five children in turn: an avatar ImageView, a
 * PengPaiHaoCardUserOrderView, two TextViews and a second ImageView. It stops at the first missing
 * one. The root is stored both as rootLayout and as the public containerLayout.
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

import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;

import com.calnolor.paper.R;

public final class ItemCardUserFromPphBinding implements ViewBinding {
    @NonNull
    public final ImageView avatarImageView;
    /**
     * Holds the root LinearLayout, passed as the last constructor argument.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final PengPaiHaoCardUserOrderView userOrderView;

    private ItemCardUserFromPphBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView avatarImageView, @NonNull PengPaiHaoCardUserOrderView userOrderView, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull LinearLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.avatarImageView = avatarImageView;
        this.userOrderView = userOrderView;
        this.textView = textView;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static ItemCardUserFromPphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardUserFromPphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for its layout params but attached only by addView,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.Da, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemCardUserFromPphBinding bind(@NonNull View rootView) {
        // Each step reassigns id before searching, so a failure names the view that was missing.
        // If R.id.th and R.id.vu are found but R.id.NS is not, the exception names R.id.NS.
        int id = R.id.th;
        ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatarImageView != null) {
            id = R.id.vu;
            PengPaiHaoCardUserOrderView userOrderView = (PengPaiHaoCardUserOrderView) ViewBindings.findChildViewById(rootView, id);
            if (userOrderView != null) {
                id = R.id.NS;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.US;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.zT;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            // The cast is the last step, so it runs only when all five children
                            // are present. A root that is not a LinearLayout then fails with
                            // ClassCastException.
                            LinearLayout root = (LinearLayout) rootView;
                            return new ItemCardUserFromPphBinding(root, avatarImageView, userOrderView, textView, imageView, textView2, root);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
