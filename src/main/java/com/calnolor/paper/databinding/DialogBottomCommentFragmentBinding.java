/*
 * Binds layout R.layout.m1 to an ImageView at R.id.M6 and a FrameLayout at R.id.y8 beneath a
 * LinearLayout root. bind checks the ImageView first and the FrameLayout second, and throws with
 * the missing id's resource name if either is absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogBottomCommentFragmentBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so callers can add child views to it without casting.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    private final LinearLayout rootView;

    private DialogBottomCommentFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static DialogBottomCommentFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The result is detached; callers add getRoot to a container themselves.
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogBottomCommentFragmentBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.m1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogBottomCommentFragmentBinding bind(@NonNull View view) {
        // If R.id.M6 is missing, the FrameLayout lookup is skipped and the exception names
        // R.id.M6.
        int id = R.id.M6;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.y8;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                // Both children are present here, but the root must still be a LinearLayout or
                // this cast throws.
                return new DialogBottomCommentFragmentBinding((LinearLayout) view, imageView, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
