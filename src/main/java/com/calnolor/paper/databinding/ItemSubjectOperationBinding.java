/*
 * Binds a layout whose root is a ConstraintLayout to typed references for three
 * ShapeableImageViews, a nested ConstraintLayout, a RecyclerView and a plain View. Both inflate
 * overloads end in bind, which looks up each child by resource id in a fixed order and builds the
 * holder only when all six are found. Fields are final and set once in the private constructor, so
 * callers get instances only through inflate or bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemSubjectOperationBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which narrows the ViewBinding return type
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imageOne;

    @NonNull
    public final ShapeableImageView imageTwo;

    @NonNull
    public final ShapeableImageView imageThree;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View dividerView;

    private ItemSubjectOperationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imageOne,
            @NonNull ShapeableImageView imageTwo,
            @NonNull ShapeableImageView imageThree,
            @NonNull ConstraintLayout container,
            @NonNull RecyclerView recyclerView,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.container = container;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubjectOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so LayoutInflater has no parent to build LayoutParams from and the
        // layout root's sizing attributes are not applied; use the three-argument overload when
        // the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubjectOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, using parent only to generate layout params, so the
        // returned view is the layout root; with attachToRoot true inflate would return the parent
        // and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.If, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubjectOperationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path; id is
        // reassigned before every lookup, so after a break it still holds the id that was not
        // found.
        missingId: {
            id = R.id.rm;
            // findChildViewById is generic and its type is inferred from the variable, so a view
            // of another class under this id throws ClassCastException here rather than yielding
            // null.
            ShapeableImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.Fm;
            ShapeableImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.Zm;
            ShapeableImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.Ys;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.oE;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.wU;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The root cast runs only after all six lookups succeed; a layout whose root is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ItemSubjectOperationBinding((ConstraintLayout) rootView, imageOne, imageTwo, imageThree,
                    container, recyclerView, dividerView);
        }
        // Example: if rm, Fm and Zm resolve but Ys does not, id still holds R.id.Ys and the
        // message names that resource; getResourceName itself throws Resources.NotFoundException
        // for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
