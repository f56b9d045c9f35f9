/*
 * Gives typed access to nine child views of layout V1 under a LinearLayout root: six TextViews, an
 * ImageView, a LinearLayout, a plain View and a CircleProgressBar. inflate builds the tree and
 * calls bind, which finds the children in the fixed order b4, c4, f4, Z5, WH, XH, YH, ZH, SP.
 * Every lookup must succeed. The first that returns null ends the search and is reported by
 * resource name in a NullPointerException, so callers get either all fields set or an exception.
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

import com.dinuscxj.progressbar.CircleProgressBar;
import com.calnolor.paper.R;

public final class DialogLeakNewsSubmitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    private DialogLeakNewsSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
            @NonNull LinearLayout contentLayout, @NonNull ImageView closeImage, @NonNull View divider,
            @NonNull TextView subtitleText, @NonNull TextView submitText, @NonNull CircleProgressBar progressBar,
            @NonNull TextView tipText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.submitText = submitText;
        this.progressBar = progressBar;
        this.tipText = tipText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLeakNewsSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLeakNewsSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; the addView below needs it non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.V1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLeakNewsSubmitBinding bind(@NonNull View rootView) {
        int id;
        // A break carries the current id to the error path. If b4 through XH resolve but YH does
        // not, the message names YH, and ZH and SP are never searched.
        missingId: {
            id = R.id.b4;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.c4;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.f4;
            // divider is declared as a plain View, so a view of any class with id f4 satisfies
            // this lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.Z5;
            // findChildViewById is generic, and its result is cast to the declared type at this
            // assignment. A view with id Z5 that is not a CircleProgressBar therefore throws
            // ClassCastException rather than taking the missing-view path.
            CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.WH;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.XH;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.YH;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.ZH;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.SP;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // These arguments follow the constructor order, which differs from the lookup order.
            // Six of them are TextView, so a swapped pair would compile and bind fields to the
            // wrong views.
            return new DialogLeakNewsSubmitBinding((LinearLayout) rootView, cancelText, contentLayout, closeImage,
                    divider, subtitleText, submitText, progressBar, tipText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
