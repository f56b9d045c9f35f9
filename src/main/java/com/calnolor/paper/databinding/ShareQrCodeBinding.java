/*
 * Binds a small layout with a LinearLayout root that holds an image view and a text view. inflate
 * loads the layout and passes its root to bind. bind looks up both children by id and either
 * returns a binding or throws with the name of the missing id.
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

import com.calnolor.paper.R;

public final class ShareQrCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView qrCodeIv;

    @NonNull
    public final TextView qrCodeTv;

    /**
     * Only bind calls this, and only after both views have been found.
     */
    private ShareQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrCodeIv,
            @NonNull TextView qrCodeTv) {
        this.rootView = rootView;
        this.qrCodeIv = qrCodeIv;
        this.qrCodeTv = qrCodeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater: parent only shapes layout params, and the
        // addView below attaches when asked. That requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareQrCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The image is looked up first, so if both views are missing, the error names the image's
        // id.
        missingId: {
            id = R.id.BB;
            ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeIv == null) {
                break missingId;
            }

            id = R.id.IX;
            TextView qrCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeTv == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
            return new ShareQrCodeBinding((LinearLayout) rootView, qrCodeIv, qrCodeTv);
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
