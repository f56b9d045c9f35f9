/*
 * Gives typed access to four TextViews of layout S1 under a LinearLayout root. inflate creates the
 * tree, and bind fills the fields by searching below the root for t4, p5, Qe and Ot in turn,
 * throwing as soon as one is absent. The id t4 is also looked up by the two bindings above.
 * Because each lookup searches only the tree passed to bind, sharing an id across layouts does not
 * mix up their views.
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

public final class DialogHasRegisteredBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView firstText;

    private DialogHasRegisteredBinding(@NonNull LinearLayout rootView, @NonNull TextView fourthText,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView firstText) {
        this.rootView = rootView;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstText = firstText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHasRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHasRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment happens only through addView, so a null parent is allowed only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.S1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHasRegisteredBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null: with p5 missing, Qe and Ot are never searched and the
        // message names p5.
        missingId: {
            id = R.id.t4;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.p5;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.Qe;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.Ot;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The constructor expects fourthText first and firstText last, which is not the lookup
            // order. All four are TextView, so a wrong order compiles but binds fields to the
            // wrong views.
            return new DialogHasRegisteredBinding((LinearLayout) rootView, fourthText, secondText, thirdText,
                    firstText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
