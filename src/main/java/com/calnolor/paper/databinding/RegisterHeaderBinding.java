/*
 * Binds layout R.layout.sk, a FrameLayout root with a logo image, two LinearLayouts, a divider
 * View, a RelativeLayout and a header TextView. bind looks the six children up in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so every field of a
 * returned binding is set. The root FrameLayout is stored twice, as root and as contentContainer.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class RegisterHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final RelativeLayout inputContainer;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    private final FrameLayout root;

    /**
     * Argument positions follow bind's lookup order. When called from bind, frameLayout and
     * frameLayout2 are the same object.
     */
    private RegisterHeaderBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull View view, @NonNull FrameLayout frameLayout2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.root = frameLayout;
        this.logoImage = imageView;
        this.topContainer = linearLayout;
        this.bottomContainer = linearLayout2;
        this.divider = view;
        this.contentContainer = frameLayout2;
        this.inputContainer = relativeLayout;
        this.headerTitle = textView;
    }

    /**
     * The parent supplies layout params during inflation, but attaching is left to addView. That
     * call only runs when attachToParent is true, and then needs a non-null parent.
     */
    public static RegisterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.sk, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static RegisterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull RegisterHeaderBinding bind(@NonNull View rootView) {
        // Reassigning id before each lookup keeps the exception message in step with the missing
        // view. For example, if R.id.Fx is absent, the message names Fx even though W1, Y1 and jr
        // were found.
        int id = R.id.W1;
        ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
        if (logoImage != null) {
            id = R.id.Y1;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer != null) {
                id = R.id.jr;
                LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
                if (bottomContainer != null) {
                    id = R.id.Fx;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        // The root cast comes after the divider check, so a missing earlier child
                        // is reported as a NullPointerException before a wrong root type could
                        // raise ClassCastException.
                        FrameLayout contentContainer = (FrameLayout) rootView;
                        id = R.id.EL;
                        RelativeLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
                        if (inputContainer != null) {
                            id = R.id.PM;
                            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
                            if (headerTitle != null) {
                                return new RegisterHeaderBinding(contentContainer, logoImage, topContainer, bottomContainer, divider, contentContainer, inputContainer, headerTitle);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public @NonNull FrameLayout getRoot() {
        return this.root;
    }
}
