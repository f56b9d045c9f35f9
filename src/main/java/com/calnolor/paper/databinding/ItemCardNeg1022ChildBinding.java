/*
 * Binds a LinearLayout item root to typed descendants, among them a Lottie animation view, a
 * Material shaped image and four text views. The inflate overloads inflate layout fa and hand the
 * root to bind. bind resolves each id in turn, so a binding it returns has every field set. The
 * constructor only stores those references, and no other state is kept.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.fa, whose root is a LinearLayout. It has nine required children,
 * including a LottieAnimationView and a ShapeableImageView, and every one must be present or bind
 * throws.
 */
public final class ItemCardNeg1022ChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind requires this exact Lottie type, so replacing the view in the layout with another class
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * A Material Components ShapeableImageView. Assigning a plain ImageView under this id would
     * fail the typed assignment in bind.
     */
    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Declared as plain View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Assigns only. The argument list in bind must keep this order, because the four TextView
     * parameters would accept one another if swapped.
     */
    private ItemCardNeg1022ChildBinding(
            @NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull ShapeableImageView avatarImage,
            @NonNull ConstraintLayout container,
            @NonNull View dividerView,
            @NonNull TextView firstText,
            @NonNull ImageView iconImage,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText
    ) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.avatarImage = avatarImage;
        this.container = container;
        this.dividerView = dividerView;
        this.firstText = firstText;
        this.iconImage = iconImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Returns the LinearLayout root with its concrete type, so no cast is needed at call sites.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without parent layout params; the caller must add the root to a
     * container itself.
     */
    @NonNull
    public static ItemCardNeg1022ChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardNeg1022ChildBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // A non-null parent supplies layout params even though attach is false. Attachment happens
        // only in the addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of lookups: animation, container, icon, avatar, divider, then the four text views.
     * When several are absent, only the first in this order is reported.
     */
    @NonNull
    public static ItemCardNeg1022ChildBinding bind(@NonNull View rootView) {
        // The same id variable is reused for each lookup, so missingId receives exactly the one
        // that failed.
        int id = R.id.n1;
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView == null) {
            throw missingId(rootView, id);
        }
        id = R.id.Sc;
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw missingId(rootView, id);
        }
        id = R.id.El;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw missingId(rootView, id);
        }
        id = R.id.dm;
        ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
            throw missingId(rootView, id);
        }
        id = R.id.Fx;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView == null) {
            throw missingId(rootView, id);
        }
        id = R.id.BO;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.aQ;
        TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.fQ;
        TextView thirdText = ViewBindings.findChildViewById(rootView, id);
        if (thirdText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.iR;
        TextView fourthText = ViewBindings.findChildViewById(rootView, id);
        if (fourthText == null) {
            throw missingId(rootView, id);
        }

        // The root is cast last. A layout whose root is not a LinearLayout passes every lookup and
        // then throws ClassCastException here.
        return new ItemCardNeg1022ChildBinding(
                (LinearLayout) rootView,
                animationView,
                avatarImage,
                container,
                dividerView,
                firstText,
                iconImage,
                secondText,
                thirdText,
                fourthText
        );
    }

    /**
     * Returns the exception for bind to throw, with the absent id's full resource name in the
     * message.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
