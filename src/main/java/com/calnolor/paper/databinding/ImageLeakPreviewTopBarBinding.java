/*
 * Binds a small top-bar layout, an image and two texts inside a LinearLayout root, to typed
 * fields. inflate builds the tree and passes it to bind, which checks the required children in
 * order. bind then either returns a fully filled holder or throws, naming the first missing id.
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

public final class ImageLeakPreviewTopBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * The root itself, not a child; bind stores the cast root both here and in rootView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    private ImageLeakPreviewTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout container, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageLeakPreviewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageLeakPreviewTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; with attachToParent true it must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.K5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ImageLeakPreviewTopBarBinding.bind(root);
    }

    @NonNull
    public static ImageLeakPreviewTopBarBinding bind(@NonNull View rootView) {
        int id = R.id.UL;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // Taken by cast because findChildViewById looks only below the root. id keeps the
            // image's id, which is harmless since that lookup has already succeeded.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.kM;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText != null) {
                id = R.id.lM;
                TextView secondText = ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                    return new ImageLeakPreviewTopBarBinding((LinearLayout) rootView, imageView, container, firstText, secondText);
                }
            }
        }
        // id names the lookup that failed. If the image and firstText are found but secondText is
        // not, id was last set for secondText and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
