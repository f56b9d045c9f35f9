/*
 * Binds a question item whose root LinearLayout also serves as one of the public fields, plus four
 * TextView children. bind casts the root before any lookup, then resolves the four children in
 * order. It either builds the binding or throws, naming the first missing id. The inflate methods
 * only create the view tree and hand its root to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binding for R.layout.Oc. The root LinearLayout is exposed twice: privately as rootView and
 * publicly as linkTextViewLinearLayout. Both are the same object.
 */
public final class ItemMyQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contributeTextView;

    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final TextView linkTextView;

    @NonNull
    public final LinearLayout linkTextViewLinearLayout;

    @NonNull
    public final TextView useridTextView;

    /**
     * Receives the root twice, once for rootView and once for linkTextViewLinearLayout, and bind
     * passes the same reference to both.
     */
    private ItemMyQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linkTextViewLinearLayout, @NonNull TextView contributeTextView,
            @NonNull TextView contentTextView, @NonNull TextView linkTextView,
            @NonNull TextView useridTextView) {
        this.rootView = rootView;
        this.linkTextViewLinearLayout = linkTextViewLinearLayout;
        this.contributeTextView = contributeTextView;
        this.contentTextView = contentTextView;
        this.linkTextView = linkTextView;
        this.useridTextView = useridTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyQuestionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false regardless, so root is the item view itself even when a
        // parent is given.
        View root = inflater.inflate(R.layout.Oc, parent, false);
        // A true attachToParent with a null parent makes this addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast first, so a root that is not a LinearLayout throws ClassCastException before
            // any child is checked. The root needs no null check because it is the argument
            // itself.
            LinearLayout linkTextViewLinearLayout = (LinearLayout) rootView;

            // id tracks the current lookup. If MB is then missing, the break leaves it at R.id.MB
            // and the thrown message names that resource.
            id = R.id.KB;
            TextView contributeTextView = ViewBindings.findChildViewById(rootView, id);
            if (contributeTextView == null) {
                break missingId;
            }

            id = R.id.MB;
            TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.QB;
            TextView linkTextView = ViewBindings.findChildViewById(rootView, id);
            if (linkTextView == null) {
                break missingId;
            }

            id = R.id.RB;
            TextView useridTextView = ViewBindings.findChildViewById(rootView, id);
            if (useridTextView == null) {
                break missingId;
            }

            // The same root reference fills both of the first two parameters, so getRoot() and
            // linkTextViewLinearLayout compare equal with ==.
            return new ItemMyQuestionBinding(linkTextViewLinearLayout, linkTextViewLinearLayout,
                    contributeTextView, contentTextView, linkTextView, useridTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
