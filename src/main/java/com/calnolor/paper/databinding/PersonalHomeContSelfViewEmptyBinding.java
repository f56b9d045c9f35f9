/*
 * Binds the R.layout.uj tree, a FrameLayout root holding two required TextViews. The inflate
 * overloads build it and pass it to bind, which finds the first text by the app's R.id.vb and the
 * second by an id from another package, throwing with the name of the first id not found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class PersonalHomeContSelfViewEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView textView;

    private PersonalHomeContSelfViewEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.textView = textView;
        this.frameLayout = frameLayout;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static PersonalHomeContSelfViewEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup without attaching gives the root parent-based layout params;
        // attachToParent true needs a non-null viewGroup for the add below.
        View inflated = layoutInflater.inflate(R.layout.uj, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static PersonalHomeContSelfViewEmptyBinding bind(@NonNull View view) {
        int i = R.id.vb;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // Cast only after vb is found; a root that is not a FrameLayout throws
            // ClassCastException here, and the same object becomes both rootView and frameLayout.
            FrameLayout frameLayout = (FrameLayout) view;
            // This id comes from the com.bribetec.stateswitchlayout resource class rather than the
            // app's own R, so the layout has to use that id.
            i = com.bribetec.stateswitchlayout.R.id.b;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, i);
            if (secondTextView != null) {
                return new PersonalHomeContSelfViewEmptyBinding(frameLayout, textView, frameLayout, secondTextView);
            }
        }
        // If vb is present but the second id is not, i holds com.bribetec.stateswitchlayout.R.id.b
        // and getResourceName reports that package's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PersonalHomeContSelfViewEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
