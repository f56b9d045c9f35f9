/*
 * Gives typed access to six TextViews of layout U1 under a LinearLayout root. inflate builds the
 * tree, and bind searches below the root for t4, gg, hg, ig, jg and Cx in that order, assigning
 * them to firstText through sixthText. The first id not found stops the search and is reported by
 * name in a NullPointerException, so bind never returns a partly filled binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogHintAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView thirdText;

    private DialogHintAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView fifthText,
                                       @NonNull TextView firstText, @NonNull TextView fourthText,
                                       @NonNull TextView secondText, @NonNull TextView sixthText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.sixthText = sixthText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHintAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHintAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it; the
        // parent passed to inflate only provides layout params.
        View root = inflater.inflate(R.layout.U1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHintAgreementBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup in progress, so after a break it is the failing one. For
        // example, if t4, gg, hg and ig resolve but jg does not, the message names jg and Cx is
        // never searched.
        missingId: {
            id = R.id.t4;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.gg;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.hg;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.ig;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.jg;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.Cx;
            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            // The constructor order is fifth, first, fourth, second, sixth, third, which sorts the
            // field names alphabetically rather than following the lookups. All six are TextView,
            // so misplacing one compiles yet changes which view a field points to.
            return new DialogHintAgreementBinding((LinearLayout) rootView, fifthText, firstText, fourthText, secondText,
                    sixthText, thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
