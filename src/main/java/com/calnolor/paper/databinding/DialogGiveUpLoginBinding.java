/*
 * Gives typed access to the two TextViews of layout Q1 under its LinearLayout root. inflate builds
 * the tree and hands it to bind. bind finds t4 and then hI, and throws NullPointerException naming
 * whichever id is missing first.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogGiveUpLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView titleText;

    private DialogGiveUpLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
                                     @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiveUpLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiveUpLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here and attaching is done by addView, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.Q1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiveUpLoginBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the view that failed; t4
        // is checked before hI, so if both are missing only t4 is reported.
        missingId: {
            id = R.id.t4;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.hI;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The constructor takes actionText before titleText, the reverse of the lookup order.
            // Since both are TextView, swapping these arguments would still compile and bind each
            // field to the other view.
            return new DialogGiveUpLoginBinding((LinearLayout) rootView, actionText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
