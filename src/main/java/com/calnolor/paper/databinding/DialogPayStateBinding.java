/*
 * Binds a layout whose root is a LinearLayout to seven required children: five TextViews, an
 * ImageView and a plain View. inflate and inflateWithParent build R.layout.e2 and then call bind.
 * bind resolves b4, c4, f4, hj, TR, UR and VR one after another. The root also serves as
 * contentLayout, so that field and getRoot refer to the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogPayStateBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final LinearLayout contentLayout;
    public final View divider;
    public final TextView fifthText;
    public final TextView firstText;
    public final TextView fourthText;
    public final ImageView imageView;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The arguments come in lookup order, with the root view given twice: once as rootView and
     * once as contentLayout.
     */
    private DialogPayStateBinding(LinearLayout linearLayout, TextView textView, TextView textView2, View view, LinearLayout linearLayout2, ImageView imageView, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.divider = view;
        this.contentLayout = linearLayout2;
        this.imageView = imageView;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
    }

    @NonNull
    public static DialogPayStateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must not be null. Inflation never attaches, so the only addView call
     * is this one.
     */
    public static DialogPayStateBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.e2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogPayStateBinding bind(@NonNull View view) {
        // i2 tracks the ID being resolved, so the final exception names the first child that is
        // missing.
        int i2 = R.id.b4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView != null) {
            i2 = R.id.c4;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView2 != null) {
                i2 = R.id.f4;
                // f4 is kept as a plain View without a cast, so any view type is accepted for the
                // divider.
                View findChildViewById = ViewBindings.findChildViewById(view, i2);
                if (findChildViewById != null) {
                    // The root is cast once and reused for both rootView and contentLayout. A root
                    // that is not a LinearLayout fails here with ClassCastException.
                    LinearLayout linearLayout = (LinearLayout) view;
                    // From here on, each lookup runs before i2 is updated. i2 is still set before
                    // each null check, so the reported ID stays correct.
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.hj);
                    i2 = R.id.hj;
                    if (imageView != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.TR);
                        i2 = R.id.TR;
                        if (textView3 != null) {
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.UR);
                            i2 = R.id.UR;
                            if (textView4 != null) {
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.VR);
                                i2 = R.id.VR;
                                if (textView5 != null) {
                                    return new DialogPayStateBinding(linearLayout, textView, textView2, findChildViewById, linearLayout, imageView, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything up to hj is found but TR is not, i2 is TR when this line
        // runs, and the message names TR.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
