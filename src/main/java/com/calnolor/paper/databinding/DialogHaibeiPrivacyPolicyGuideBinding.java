/*
 * Gives typed access to three TextViews of layout R1 beneath a LinearLayout root. The inflate
 * overloads create the tree and delegate to bind, which checks w8, yo and lx in that order. A
 * binding is built only once all three are found; otherwise the first missing id is reported by
 * resource name in a NullPointerException.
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

public final class DialogHaibeiPrivacyPolicyGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private DialogHaibeiPrivacyPolicyGuideBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHaibeiPrivacyPolicyGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHaibeiPrivacyPolicyGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; with attachToParent true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.R1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHaibeiPrivacyPolicyGuideBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failing lookup: if w8 and yo resolve but lx does not,
        // getResourceName receives lx.
        missingId: {
            id = R.id.w8;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.yo;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.lx;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // These arguments follow the constructor order, which here matches the lookup order.
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogHaibeiPrivacyPolicyGuideBinding((LinearLayout) rootView, firstText, secondText, thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
