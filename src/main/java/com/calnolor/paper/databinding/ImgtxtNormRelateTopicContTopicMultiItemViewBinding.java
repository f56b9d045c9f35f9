/*
 * Binds a LinearLayout item layout inflated from R.layout.f6 and keeps typed references to its
 * root and five required children. inflate builds the tree and delegates to bind. bind checks the
 * children in a fixed order, stops at the first missing id and throws, so a returned binding is
 * always complete.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.main.adapter.holder.component115.SkinCardMultiUserIconFrameLayout;

import com.calnolor.paper.R;

public final class ImgtxtNormRelateTopicContTopicMultiItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root: bind casts the root view and passes it for both this field and the
     * private one.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SkinCardMultiUserIconFrameLayout userIconLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View divider;

    private ImgtxtNormRelateTopicContTopicMultiItemViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull SkinCardMultiUserIconFrameLayout userIconLayout,
            @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView contentText,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.container = container;
        this.userIconLayout = userIconLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.divider = divider;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgtxtNormRelateTopicContTopicMultiItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgtxtNormRelateTopicContTopicMultiItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent lets the inflater build layout params, while attaching is done by
        // addView so the inflated root is what gets bound; attachToParent true needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.f6, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ImgtxtNormRelateTopicContTopicMultiItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any child is checked.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.rw;
            SkinCardMultiUserIconFrameLayout userIconLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (userIconLayout == null) {
                break missingId;
            }

            // R.id.gJ and R.id.XK are also used by the round-table item binding for other fields.
            // Each lookup searches only the given root, so the two layouts do not clash.
            id = R.id.gJ;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.XK;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.rL;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.sL;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only after all five lookups return non-null; the root is passed twice, once
            // as the private root and once as container.
            return new ImgtxtNormRelateTopicContTopicMultiItemViewBinding((LinearLayout) rootView, container,
                    userIconLayout, nameText, timeText, contentText, divider);
        }
        // For example, a missing divider leaves id as R.id.sL, so the exception message carries
        // that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
