/*
 * Holds typed references to the six required child views of the R.layout.xl layout, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each child by ID and throws on the first one missing. The private constructor is called only
 * from bind, so a returned binding carries no null view fields.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.NormalBigCardTitleScaleTextView;

import com.calnolor.paper.R;

public final class TimeLineViewShrinkBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final View firstView;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final NormalBigCardTitleScaleTextView titleView;
    public final View secondView;

    private TimeLineViewShrinkBinding(LinearLayout linearLayout, View view, LinearLayout linearLayout2, RecyclerView recyclerView, ImageView imageView, NormalBigCardTitleScaleTextView normalBigCardTitleScaleTextView, View view2) {
        this.rootView = linearLayout;
        this.firstView = view;
        this.container = linearLayout2;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleView = normalBigCardTitleScaleTextView;
        this.secondView = view2;
    }

    public static TimeLineViewShrinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching it, so the root's layout params
        // can be built for that parent. It is then attached by hand below. attachToParent true
        // needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.xl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() { return this.rootView; }

    @NonNull
    public static TimeLineViewShrinkBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up, so when a lookup returns null the exception names
        // exactly that view. For example, if the first three views are found but GK is not, i is
        // R.id.GK when the throw is reached.
        int i = R.id.n3;
        View firstView = ViewBindings.findChildViewById(rootView, i);
        if (firstView != null) {
            i = R.id.QE;
            LinearLayout container = ViewBindings.findChildViewById(rootView, i);
            if (container != null) {
                i = R.id.FK;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
                if (recyclerView != null) {
                    i = R.id.GK;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, i);
                    if (imageView != null) {
                        i = R.id.HK;
                        NormalBigCardTitleScaleTextView titleView = ViewBindings.findChildViewById(rootView, i);
                        if (titleView != null) {
                            i = R.id.GM;
                            View secondView = ViewBindings.findChildViewById(rootView, i);
                            if (secondView != null) {
                                // The cast throws ClassCastException if rootView is not a
                                // LinearLayout, and it is reached only after all six lookups
                                // succeed.
                                return new TimeLineViewShrinkBinding((LinearLayout) rootView,  firstView,  container,  recyclerView,  imageView,  titleView,  secondView);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static TimeLineViewShrinkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not applied, since LayoutInflater
        // has no parent to build them from.
        return inflate(inflater, null, false);
    }

}
