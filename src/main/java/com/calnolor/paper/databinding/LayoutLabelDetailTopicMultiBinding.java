/*
 * Binds a ConstraintLayout-rooted layout with a title, a subtitle, three images, an inner
 * LinearLayout and a footer text, with the root also exposed as contentLayout. inflate loads the
 * layout and calls bind. LayoutLabelDetailRankTopicBinding also calls bind on one of its own
 * children to build its multiBinding field. bind checks seven children in order and throws a
 * NullPointerException naming the first missing id, so a binding is never built with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutLabelDetailTopicMultiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * imageOne, imageTwo and imageThree come from R.id.ut, R.id.vt and R.id.wt, in that order.
     */
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView footerText;

    /**
     * Only bind calls this private constructor; arguments must keep this order, with the root
     * passed twice.
     */
    private LayoutLabelDetailTopicMultiBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
                                    @NonNull TextView subtitleText, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
                                    @NonNull ImageView imageThree,
                                    @NonNull LinearLayout infoLayout, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.infoLayout = infoLayout;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLabelDetailTopicMultiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no LayoutParams from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLabelDetailTopicMultiBinding inflate(@NonNull LayoutInflater parent, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with false yields LayoutParams from root while still returning the inflated
        // root view rather than root.
        View view = parent.inflate(R.layout.Ch, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutLabelDetailTopicMultiBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The cast comes before the lookups, so a root of another type fails with
            // ClassCastException before any child is reported missing.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // When called from the rank binding, rootView is that binding's R.id.Vj child, and the
            // lookups search only below it.
            id = R.id.st;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText == null) {
                        break missingId;
                    }

                    id = R.id.tt;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText == null) {
                        break missingId;
                    }

                    id = R.id.ut;
                    ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
                    if (imageOne == null) {
                        break missingId;
                    }

                    id = R.id.vt;
                    ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
                    if (imageTwo == null) {
                        break missingId;
                    }

                    id = R.id.wt;
                    ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
                    if (imageThree == null) {
                        break missingId;
                    }

                    id = R.id.xt;
                    LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                    if (infoLayout == null) {
                        break missingId;
                    }

                    id = R.id.yt;
                    TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

                    return new LayoutLabelDetailTopicMultiBinding((ConstraintLayout) rootView, root, titleText, subtitleText,
                    imageOne, imageTwo, imageThree, infoLayout, footerText);
        }
        // id names the step that failed; for example, with the three images found but R.id.xt
        // absent, the message carries R.id.xt's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
