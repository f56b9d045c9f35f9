/*
 * Holds the nine required views of the skin-switching dialog layout: two frame layouts, each with
 * an image and a text, two more images and a Lottie animation view, all under a LinearLayout root.
 * inflate builds the layout detached and passes its root to bind. bind looks the views up in field
 * order and stops at the first one missing with a NullPointerException naming its id, so it either
 * returns a complete binding or none.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

/**
 * Binding for dialog_skin_switching_message: the theme poster card (secondLayout) and the action
 * bar below it (firstLayout).
 */
public final class DialogSkinSwitchingMessageBinding implements ViewBinding {

    /**
     * The cast in bind requires the layout's top element to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * firstLayout, firstImageView and firstTextView are each looked up from the root by their own
     * id; bind does not check which frame the images and texts sit in.
     */
    @NonNull
    public final FrameLayout firstLayout;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final FrameLayout secondLayout;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final ImageView fourthImageView;

    /**
     * The lookup is typed, so a view of another class under lottie_view fails with
     * ClassCastException at the assignment rather than with the missing-view exception.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    private DialogSkinSwitchingMessageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout firstLayout,
            @NonNull ImageView firstImageView, @NonNull TextView firstTextView, @NonNull FrameLayout secondLayout,
            @NonNull ImageView secondImageView, @NonNull TextView secondTextView, @NonNull ImageView thirdImageView,
            @NonNull ImageView fourthImageView, @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.firstImageView = firstImageView;
        this.firstTextView = firstTextView;
        this.secondLayout = secondLayout;
        this.secondImageView = secondImageView;
        this.secondTextView = secondTextView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSkinSwitchingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSkinSwitchingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout root that
        // bind needs; attaching is done by hand afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_skin_switching_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSkinSwitchingMessageBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each lookup assigns id first, so a break leaves id naming the lookup
        // that failed. For example, if only lottie_view is absent, eight lookups succeed, id is
        // R.id.lottie_view, and the message ends with its resource name.
        missingId: {
            id = R.id.first_layout;
            // findChildViewById searches below rootView's children and returns null when rootView
            // is not a ViewGroup, in which case this first lookup already breaks.
            FrameLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.first_image_view;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }
            id = R.id.first_text_view;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }
            id = R.id.second_layout;
            FrameLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.second_image_view;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }
            id = R.id.second_text_view;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }
            id = R.id.third_image_view;
            ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }
            id = R.id.fourth_image_view;
            ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
            if (fourthImageView == null) {
                break missingId;
            }
            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            // Reached only when all nine views were found.
            return new DialogSkinSwitchingMessageBinding((LinearLayout) rootView, firstLayout, firstImageView,
                    firstTextView, secondLayout, secondImageView, secondTextView, thirdImageView, fourthImageView,
                    lottieView);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
