/*
 * Binds layout R.layout.j1, which has four TextViews, four RadioButtons and one RadioGroup under a
 * LinearLayout root, all required. bind resolves the nine children in a fixed order (t4, Cx, fC,
 * gC, hC, iC, jC, XK, MO), nesting each check inside the previous one, and the constructor takes
 * them in that same order. inflateWithAttach inflates without attaching, optionally adds the root
 * to the parent, then calls bind. A missing child ends with an exception naming it.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogAppHandoverBinding implements ViewBinding {
    /**
     * The four radio buttons come from R.id.fC, R.id.gC, R.id.hC and R.id.iC, in first-to-fourth
     * order.
     */
    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final RadioButton fourthRadioButton;

    @NonNull
    public final TextView fourthTextView;

    /**
     * Looked up separately from the buttons; bind does not check that the buttons sit inside this
     * group.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton secondRadioButton;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final RadioButton thirdRadioButton;

    /**
     * thirdTextView and fourthTextView come from R.id.XK and R.id.MO, which are looked up after
     * the radio group.
     */
    @NonNull
    public final TextView thirdTextView;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order, so the
     * two text views found last are passed last.
     */
    private DialogAppHandoverBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4, @NonNull RadioGroup radioGroup, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.firstRadioButton = radioButton;
        this.secondRadioButton = radioButton2;
        this.thirdRadioButton = radioButton3;
        this.fourthRadioButton = radioButton4;
        this.radioGroup = radioGroup;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
    }

    @NonNull
    public static DialogAppHandoverBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAppHandoverBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true requires a non-null viewGroup, since addView is called on it
        // directly.
        View inflate = layoutInflater.inflate(R.layout.j1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAppHandoverBinding bind(@NonNull View view) {
        // There are nine nested checks, and the first null leaves its id in id. For example, with
        // everything up to R.id.jC present but R.id.XK missing, the exception names R.id.XK and
        // R.id.MO is never searched.
        int id = R.id.t4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.Cx;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.fC;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
                if (radioButton != null) {
                    id = R.id.gC;
                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, id);
                    if (radioButton2 != null) {
                        id = R.id.hC;
                        RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, id);
                        if (radioButton3 != null) {
                            id = R.id.iC;
                            RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(view, id);
                            if (radioButton4 != null) {
                                id = R.id.jC;
                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
                                if (radioGroup != null) {
                                    id = R.id.XK;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.MO;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root is cast to LinearLayout only here.
                                            return new DialogAppHandoverBinding((LinearLayout) view, textView, textView2, radioButton, radioButton2, radioButton3, radioButton4, radioGroup, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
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
