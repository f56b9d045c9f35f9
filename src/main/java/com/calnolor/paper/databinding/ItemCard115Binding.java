/*
 * Binds the R.layout.e7 card, holding typed references to its root LinearLayout and six
 * descendants. These are an animated user-icon frame, four TextViews and a FrameLayout. inflate
 * builds the tree and passes it to bind, which looks up each descendant by id in a fixed sequence
 * and constructs the binding only when all are found. If any is absent, bind throws with that id's
 * resource name. The root is exposed twice: privately through getRoot and publicly as
 * containerLayout, both referring to the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.main.adapter.holder.component115.SkinCardMultiUserIconAnimationFrameLayout;

import com.calnolor.paper.R;

public final class ItemCard115Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final SkinCardMultiUserIconAnimationFrameLayout userIconAnimationFrame;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    /**
     * Private; bind is the sole caller and passes the same view as rootView and containerLayout.
     */
    private ItemCard115Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
                               @NonNull SkinCardMultiUserIconAnimationFrameLayout userIconAnimationFrame,
                               @NonNull TextView firstTextView, @NonNull TextView secondTextView,
                               @NonNull FrameLayout frameLayout, @NonNull TextView thirdTextView,
                               @NonNull TextView fourthTextView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.userIconAnimationFrame = userIconAnimationFrame;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.frameLayout = frameLayout;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCard115Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCard115Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the root of the layout itself is returned and bound; a
        // non-null parent is required when attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.e7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard115Binding bind(@NonNull View rootView) {
        int id;
        // The cast happens before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException immediately, before any child is searched for.
        LinearLayout containerLayout = (LinearLayout)rootView;
        // Each assignment to id precedes its lookup, so when a lookup yields null, id still
        // identifies that view for the error message below.
        id = R.id.rw;
        SkinCardMultiUserIconAnimationFrameLayout userIconAnimationFrame = ViewBindings.findChildViewById(rootView, id);
        if (userIconAnimationFrame != null) {
            id = R.id.mJ;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView != null) {
                id = R.id.pJ;
                TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
                if (secondTextView != null) {
                    id = R.id.tJ;
                    // The generic result is assigned to a FrameLayout, so a view of another type
                    // under tJ throws ClassCastException here rather than producing the
                    // missing-view message.
                    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout != null) {
                        id = R.id.XK;
                        TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
                        if (thirdTextView != null) {
                            id = R.id.uL;
                            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
                            if (fourthTextView != null) {
                                // Reached only when all six lookups returned non-null, so every
                                // field of the binding is set.
                                return new ItemCard115Binding((LinearLayout)rootView, containerLayout, userIconAnimationFrame, firstTextView, secondTextView, frameLayout, thirdTextView, fourthTextView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if rw, mJ and pJ resolve but tJ does not, id is R.id.tJ, and the
        // NullPointerException text ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
