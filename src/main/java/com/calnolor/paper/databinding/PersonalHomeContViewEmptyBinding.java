/*
 * Binds the R.layout.vj tree: a FrameLayout root with two required TextView children. bind takes
 * the view from either inflate overload, finds the child under R.id.vb and then the one under the
 * library id, and throws naming the first id that returns null.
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

public final class PersonalHomeContViewEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView textView;

    private PersonalHomeContViewEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.textView = textView;
        this.frameLayout = frameLayout;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static PersonalHomeContViewEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is given to the inflater only for layout params; the explicit addView below
        // runs when attachToParent is true and then needs viewGroup to be non-null.
        View inflated = layoutInflater.inflate(R.layout.vj, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static PersonalHomeContViewEmptyBinding bind(@NonNull View view) {
        int i = R.id.vb;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The root serves as both rootView and frameLayout; a root of any other type fails
            // this cast with ClassCastException once vb has been found.
            FrameLayout frameLayout = (FrameLayout) view;
            // The id is taken from com.bribetec.stateswitchlayout.R, not the app's R, so the layout
            // must declare the child with that package's id.
            i = com.bribetec.stateswitchlayout.R.id.b;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, i);
            if (secondTextView != null) {
                return new PersonalHomeContViewEmptyBinding(frameLayout, textView, frameLayout, secondTextView);
            }
        }
        // Example: vb found, library id missing, so i equals com.bribetec.stateswitchlayout.R.id.b
        // and the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PersonalHomeContViewEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent: the root is inflated without parent layout params and left unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
