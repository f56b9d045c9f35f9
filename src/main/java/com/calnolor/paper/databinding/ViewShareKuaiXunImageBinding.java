/*
 * Binds view_share_kuai_xun_image, whose root is a ConstraintLayout holding an ImageView under
 * R.id.share_image. The inflate methods inflate the layout and call bind. bind looks up only the
 * image and throws a NullPointerException naming R.id.share_image if it is absent. imageContainer
 * is the root itself, so the binding holds that ConstraintLayout in two fields.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Generated class for "view_share_kuai_xun_image".
 */
@SuppressWarnings("unused")
public final class ViewShareKuaiXunImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView shareImage;

    /**
     * The same object as rootLayout, because bind assigns it the root rather than looking it up.
     */
    @NonNull
    public final ConstraintLayout imageContainer;

    private ViewShareKuaiXunImageBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView shareImage, @NonNull ConstraintLayout imageContainer) {
        this.rootLayout = rootLayout;
        this.shareImage = shareImage;
        this.imageContainer = imageContainer;
    }

    @NonNull
    public static ViewShareKuaiXunImageBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflated ConstraintLayout as the returned view, which bind then
        // casts.
        @NonNull View view = inflater.inflate(R.layout.view_share_kuai_xun_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewShareKuaiXunImageBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.share_image;
            @NonNull ImageView shareImage = ViewBindings.findChildViewById(view, id);
            if (shareImage == null) {
                break missingId;
            }

            // Because the container is the root itself, share_image is the only child that can be
            // missing. A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout imageContainer = (ConstraintLayout) view;

            // The root is cast a second time for rootLayout; both fields get the one object.
            return new ViewShareKuaiXunImageBinding((ConstraintLayout) view, shareImage,
                imageContainer);
        }
        @NonNull String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewShareKuaiXunImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
