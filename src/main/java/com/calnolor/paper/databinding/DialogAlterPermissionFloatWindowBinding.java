/*
 * Resolves the views of layout R.layout.f1 once and keeps them in final fields. bind checks four
 * ids in a fixed order (R.id.t4, R.id.Cx, R.id.Hy and R.id.SV) and builds the binding only when
 * all are found under a LinearLayout root. The inflate methods inflate the layout and hand the
 * result to bind.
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

public final class DialogAlterPermissionFloatWindowBinding implements ViewBinding {
    @NonNull
    public final View contentView;

    /**
     * firstTextView, secondTextView and thirdTextView map to R.id.t4, R.id.Cx and R.id.Hy in that
     * order, matching the constructor's parameter order.
     */
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    private final LinearLayout rootView;

    private DialogAlterPermissionFloatWindowBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view) {
        this.rootView = linearLayout;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.contentView = view;
    }

    @NonNull
    public static DialogAlterPermissionFloatWindowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAlterPermissionFloatWindowBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches here; the following check does. This means the layout params
        // built from viewGroup apply either way.
        View inflate = layoutInflater.inflate(R.layout.f1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAlterPermissionFloatWindowBinding bind(@NonNull View view) {
        // Each nested check stops at the first null. With t4, Cx and Hy present but SV absent, id
        // ends as R.id.SV and the exception names it.
        int id = R.id.t4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.Cx;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.Hy;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.SV;
                    View findChildViewById = ViewBindings.findChildViewById(view, id);
                    if (findChildViewById != null) {
                        return new DialogAlterPermissionFloatWindowBinding((LinearLayout) view, textView, textView2, textView3, findChildViewById);
                    }
                }
            }
        }
        // A layout that lacks one of the ids surfaces as a NullPointerException carrying the
        // resource name, rather than as a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
