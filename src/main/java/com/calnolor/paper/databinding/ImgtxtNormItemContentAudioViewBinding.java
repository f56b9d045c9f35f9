/*
 * Binds a LinearLayout-rooted layout whose one required child is an audio card view, exposing it
 * as a typed field. inflate creates the tree and delegates to bind, which looks the card up and
 * fails fast with a NullPointerException naming the resource when it is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.media.NormDetailAudioViewCard;

import com.calnolor.paper.R;

public final class ImgtxtNormItemContentAudioViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NormDetailAudioViewCard audioCard;

    private ImgtxtNormItemContentAudioViewBinding(@NonNull LinearLayout rootView, @NonNull NormDetailAudioViewCard audioCard) {
        this.rootView = rootView;
        this.audioCard = audioCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgtxtNormItemContentAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgtxtNormItemContentAudioViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent for layout parameters only; a true attachToParent with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.M5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ImgtxtNormItemContentAudioViewBinding.bind(root);
    }

    @NonNull
    public static ImgtxtNormItemContentAudioViewBinding bind(@NonNull View rootView) {
        int id = R.id.Ak;
        NormDetailAudioViewCard audioCard = ViewBindings.findChildViewById(rootView, id);
        // With a single lookup there is no nesting: a missing card throws right away, and id can
        // only name the card.
        if (audioCard == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the card is found, so a non-LinearLayout root surfaces as
        // ClassCastException rather than the missing-view error.
        return new ImgtxtNormItemContentAudioViewBinding((LinearLayout) rootView, audioCard);
    }
}
