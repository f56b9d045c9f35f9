/*
 * Binds a layout whose root is a LinearLayout and exposes three TextView children that it
 * requires. inflate and inflateWithParent build the view tree from R.layout.Y1 and pass it to
 * bind. bind looks up R.id.t4, R.id.Ih and R.id.hI in that order, and creates the binding only
 * when all three are found.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogLogOutNewBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The arguments follow lookup order, so firstText is t4, secondText is Ih and thirdText is hI.
     */
    private DialogLogOutNewBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    @NonNull
    public static DialogLogOutNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, because the new view is added to it. The
     * inflater is always told not to attach, so the view is added at most once, here. A non-null
     * viewGroup still supplies the layout parameters.
     */
    public static DialogLogOutNewBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.Y1, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogLogOutNewBinding bind(@NonNull View view) {
        // i2 always holds the ID of the lookup just made, so a null result leads to an exception
        // that names that child.
        int i2 = R.id.t4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView != null) {
            i2 = R.id.Ih;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView2 != null) {
                i2 = R.id.hI;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView3 != null) {
                    return new DialogLogOutNewBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        // Reached when any required child is missing. For example, if t4 and Ih are found but hI
        // is not, the message names hI.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
