/*
 * Binds a layout with a LinearLayout root to its three child ImageViews. inflate loads the layout
 * and calls bind on the root. bind resolves the three ids in order: it returns a binding once all
 * are found, or throws a NullPointerException naming the first id that was not found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ShareSmartMedaiAiPosterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final ImageView ivThird;

    /**
     * Private so that instances come only from bind, which guarantees all three images are
     * non-null.
     */
    private ShareSmartMedaiAiPosterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird) {
        this.rootView = rootView;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareSmartMedaiAiPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareSmartMedaiAiPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent only for layout params; attaching is done by the explicit
        // addView when requested.
        View root = inflater.inflate(R.layout.fl, parent, false);
        // A true flag with a null parent fails at addView, so callers must pass a parent whenever
        // they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareSmartMedaiAiPosterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The images are checked first to third, so if ivFirst is found and ivSecond is missing,
        // ivThird is never looked up and the message names ivSecond's id.
        missingId: {
            id = R.id.in;
            ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst == null) {
                break missingId;
            }

            id = R.id.En;
            ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivSecond == null) {
                break missingId;
            }

            id = R.id.ez;
            ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
            if (ivThird == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ShareSmartMedaiAiPosterBinding((LinearLayout) rootView, ivFirst, ivSecond,
                    ivThird);
        }
        // Converts the failing id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
