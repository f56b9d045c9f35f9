/*
 * Wraps an inflated R.layout.eb tree so callers reach its ConstraintLayout root and six required
 * descendants through typed final fields. Both inflate overloads create the tree and pass it to
 * bind. bind looks up each id in turn and stops at the first one that is absent. The instance
 * keeps no state beyond these references.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Binds the views of layout R.layout.eb. Every public field is non-null after construction,
 * because bind throws rather than leave a view unset.
 */
public final class ItemComplainVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView: bind casts the root itself instead of looking up a child, so
     * this field has no id of its own.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView secondText;

    private ItemComplainVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ProgressBar progressBar, @NonNull TextView firstText, @NonNull ImageView thirdImage, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.thirdImage = thirdImage;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemComplainVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from one and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComplainVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout parameters from
        // parent while the add is done below, so bind receives the root and not parent;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.eb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComplainVideoBinding bind(@NonNull View rootView) {
        // Holds the id most recently tried, so a failed lookup can report exactly that id after
        // the block.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any id is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.ku;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.lu;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.mu;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.nu;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.ou;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }
            id = R.id.pu;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            return new ItemComplainVideoBinding((ConstraintLayout) rootView, contentLayout, firstImage,
                    secondImage, progressBar, firstText, thirdImage, secondText);
        }
        // Reached only by a break; getResourceName turns the numeric id into its
        // package:type/entry name, so a missing R.id.nu is reported by its entry name rather than
        // its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
