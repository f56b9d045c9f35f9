/*
 * Inflates layout R.layout.Ca, or wraps a view already inflated from it, and binds its
 * ConstraintLayout root to six required children: three TextViews, two ImageViews and a
 * PengPaiHaoCommonUserOrderView. bind finds them in a fixed order and throws on the first one that
 * is missing. An instance is built only after all six lookups succeed, and the root is also stored
 * under a second public name.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;

import com.calnolor.paper.R;

public final class ItemCardUserFromFollowBinding implements ViewBinding {
    @NonNull
    public final ImageView avatarImageView;
    /**
     * Refers to the root ConstraintLayout itself, because bind passes root for both rootLayout and
     * this field.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * Filled from the view under R.id.VS. avatarImageView comes from R.id.US.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final PengPaiHaoCommonUserOrderView userOrderView;

    private ItemCardUserFromFollowBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView, @NonNull ConstraintLayout containerLayout, @NonNull TextView textView2, @NonNull ImageView avatarImageView, @NonNull ImageView imageView, @NonNull TextView textView3, @NonNull PengPaiHaoCommonUserOrderView userOrderView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.containerLayout = containerLayout;
        this.textView2 = textView2;
        this.avatarImageView = avatarImageView;
        this.imageView = imageView;
        this.textView3 = textView3;
        this.userOrderView = userOrderView;
    }

    @NonNull
    public static ItemCardUserFromFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardUserFromFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, while attachment waits for the addView below.
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.Ca, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemCardUserFromFollowBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so the thrown message names the first id that was not
        // found. If R.id.f1 and R.id.NS resolve but R.id.US does not, the message names R.id.US.
        int id = R.id.f1;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            // The cast follows the R.id.f1 lookup, so a missing R.id.f1 is reported even when the
            // root has another type.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.NS;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                id = R.id.US;
                ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (avatarImageView != null) {
                    id = R.id.VS;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.zT;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView3 != null) {
                            id = R.id.CT;
                            PengPaiHaoCommonUserOrderView userOrderView = (PengPaiHaoCommonUserOrderView) ViewBindings.findChildViewById(rootView, id);
                            if (userOrderView != null) {
                                // Arguments go in constructor order: root fills rootLayout and
                                // containerLayout, and the rest follow the lookup order above.
                                return new ItemCardUserFromFollowBinding(root, textView, root, textView2, avatarImageView, imageView, textView3, userOrderView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
