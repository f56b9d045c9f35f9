/*
 * The views of item_pod_cast_icon are added straight into parent, so there is no separate root and
 * the binding's root is the parent itself. bind then finds the static icon and the animation view
 * under that root and throws a NullPointerException naming the first one missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

/**
 * Binding for the merge layout item_pod_cast_icon: the static podcast icon and its playing
 * animation, added straight into the parent.
 */
public final class ItemPodCastIconBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final LottieAnimationView lavAudioPlay;

    private ItemPodCastIconBinding(@NonNull View rootView, @NonNull ImageView ivAudio,
            @NonNull LottieAnimationView lavAudioPlay) {
        this.rootView = rootView;
        this.ivAudio = ivAudio;
        this.lavAudioPlay = lavAudioPlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodCastIconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the inflated views to parent, which is why bind is
        // called on parent rather than on a returned layout root.
        inflater.inflate(R.layout.item_pod_cast_icon, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemPodCastIconBinding bind(@NonNull View rootView) {
        // Checks the icon first and then the animation; id holds the last tried id, so the message
        // names the one that was not found.
        int id = R.id.iv_audio;
        ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
        if (ivAudio != null) {
            id = R.id.lav_audio_play;
            LottieAnimationView lavAudioPlay = ViewBindings.findChildViewById(rootView, id);
            if (lavAudioPlay != null) {
                return new ItemPodCastIconBinding(rootView, ivAudio, lavAudioPlay);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
