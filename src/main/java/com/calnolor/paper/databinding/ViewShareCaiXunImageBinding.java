/*
 * Binds view_share_cai_xun_image: a LinearLayout root with an ImageView under R.id.share_image and
 * a ConstraintLayout under R.id.image_container. The inflate methods inflate the layout and pass
 * the root to bind. bind finds both children in order, throws a NullPointerException naming the
 * first absent id, and returns a binding whose getRoot is the LinearLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Generated class for "view_share_cai_xun_image".
 */
@SuppressWarnings("unused")
public final class ViewShareCaiXunImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView shareImage;

    /**
     * Found by id among the root's descendants, so it is a different object from rootLayout.
     */
    @NonNull
    public final ConstraintLayout imageContainer;

    private ViewShareCaiXunImageBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView shareImage, @NonNull ConstraintLayout imageContainer) {
        this.rootLayout = rootLayout;
        this.shareImage = shareImage;
        this.imageContainer = imageContainer;
    }

    @NonNull
    public static ViewShareCaiXunImageBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, so bind receives the layout's
        // own root and not the parent.
        @NonNull View view = inflater.inflate(R.layout.view_share_cai_xun_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewShareCaiXunImageBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.share_image;
            @NonNull ImageView shareImage = ViewBindings.findChildViewById(view, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.image_container;
            // Requested as ConstraintLayout. A view of another class under R.id.image_container
            // fails with ClassCastException on assignment, not with the missing-id exception.
            @NonNull ConstraintLayout imageContainer = ViewBindings.findChildViewById(view, id);
            if (imageContainer == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens last, after both lookups succeed.
            return new ViewShareCaiXunImageBinding((LinearLayout) view, shareImage, imageContainer);
        }
        @NonNull String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewShareCaiXunImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
