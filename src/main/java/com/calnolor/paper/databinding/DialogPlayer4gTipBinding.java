/*
 * Binds a layout whose root is a LinearLayout to four required TextView children. Both inflate
 * methods build R.layout.h2 and finish in bind. bind resolves Q0, V0, t4 and Cx in that order and
 * throws at the first one it cannot find.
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

public final class DialogPlayer4gTipBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The arguments follow lookup order: firstText is Q0, secondText is V0, thirdText is t4 and
     * fourthText is Cx.
     */
    private DialogPlayer4gTipBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }

    @NonNull
    public static DialogPlayer4gTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null. Attaching is done here with addView, not through
     * the inflater.
     */
    public static DialogPlayer4gTipBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.h2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogPlayer4gTipBinding bind(@NonNull View view) {
        // i2 is set before each search, so after a failure it holds the ID that could not be
        // found.
        int i2 = R.id.Q0;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView != null) {
            i2 = R.id.V0;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView2 != null) {
                i2 = R.id.t4;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView3 != null) {
                    i2 = R.id.Cx;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView4 != null) {
                        // The root cast fails with ClassCastException if the view is not a
                        // LinearLayout.
                        return new DialogPlayer4gTipBinding((LinearLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // For example, if only Cx is missing, all three earlier checks pass, i2 is Cx, and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
