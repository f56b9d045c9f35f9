/*
 * Binds a layout whose root is a ConstraintLayout to two required TextView children. inflate and
 * inflateWithParent build R.layout.g2 and pass it to bind. bind resolves Fy and then Hy. The root
 * doubles as contentLayout, so getRoot and that field return the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogPermissionBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * The first two arguments are the same object when called from bind: the root and
     * contentLayout.
     */
    private DialogPermissionBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * A true z requires a non-null viewGroup for the addView call.
     */
    public static DialogPermissionBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.g2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException before any missing child is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i2 = R.id.Fy;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView != null) {
            i2 = R.id.Hy;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView2 != null) {
                // The root is passed twice, once as rootView and once as contentLayout.
                return new DialogPermissionBinding(constraintLayout, constraintLayout, textView, textView2);
            }
        }
        // Thrown when Fy or Hy is absent. i2 holds the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
