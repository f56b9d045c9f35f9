/*
 * Holds typed references for a FrameLayout item that layers an icon image with a Lottie animation
 * view. Both inflate paths end in bind, which first looks up the animation, then treats the root
 * itself as the container, then looks up the icon. The first absent child aborts bind with an
 * exception naming its id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class ItemAudioPlayIconChannelViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView iconImage;

    /**
     * Only the reference is held here; nothing in this binding starts or configures the animation.
     */
    @NonNull
    public final LottieAnimationView playAnimation;

    private ItemAudioPlayIconChannelViewBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView playAnimation,
            @NonNull FrameLayout container,
            @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.playAnimation = playAnimation;
        this.container = container;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioPlayIconChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemAudioPlayIconChannelViewBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the FrameLayout rather than the parent,
        // and parent only supplies layout params.
        View root = inflater.inflate(R.layout.z6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioPlayIconChannelViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.n1;
            LottieAnimationView playAnimation = ViewBindings.findChildViewById(rootView, id);
            if (playAnimation == null) {
                break missingId;
            }

            // The cast sits between the two lookups. A missing animation therefore gives a
            // NullPointerException naming its id, while a present animation under a wrong root
            // type gives a ClassCastException.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.El;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            return new ItemAudioPlayIconChannelViewBinding((FrameLayout) rootView, playAnimation,
                    container, iconImage);
        }
        // id holds whichever lookup failed last, either the animation's or the icon's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
