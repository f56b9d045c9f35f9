/*
 * Binds a layout whose root is a HeavyFrameLayout holding an ImageView and a TextView. inflate
 * loads the layout and delegates to bind, which finds both children by id in order and either
 * returns a binding with every field set or throws a NullPointerException naming the first missing
 * id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class LayoutIntegralToastBinding implements ViewBinding {
    @NonNull
    private final HeavyFrameLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    private LayoutIntegralToastBinding(@NonNull HeavyFrameLayout rootView, @NonNull ImageView iconImage,
                                      @NonNull TextView messageText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public HeavyFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIntegralToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIntegralToastBinding inflate(@NonNull LayoutInflater parent, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is passed for LayoutParams only; attachToRoot true also needs root non-null, since
        // addView is called on it.
        View view = parent.inflate(R.layout.zh, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutIntegralToastBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Unlike the other bindings here, bind does no root cast before its lookups, so
            // missing children are reported before the root's type is checked.
            id = R.id.M6;
                    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.RG;
                    TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root cast happens only here; a root that is not a HeavyFrameLayout throws
            // ClassCastException after both children were found.
            return new LayoutIntegralToastBinding((HeavyFrameLayout) rootView, iconImage, messageText);
        }
        // id is R.id.M6 when the image is missing, and R.id.RG when only the text is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
