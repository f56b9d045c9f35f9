/*
 * Maps layout R.layout.g1 onto five required views under a LinearLayout root: four TextViews and
 * one plain View. Inflation and binding are split, so bind can also wrap a view tree inflated
 * elsewhere as long as it carries every id. Lookups in bind run in order, and the first miss ends
 * the search with an exception.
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

public final class DialogAlterPermissionMediaBinding implements ViewBinding {
    @NonNull
    public final View contentView;

    @NonNull
    public final TextView firstTextView;

    /**
     * Bound from R.id.Hy, the last of the four text lookups, while thirdTextView comes from
     * R.id.Gy. The field order here is alphabetical, not lookup order.
     */
    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameters arrive in lookup order (t4, Cx, Gy, Hy, then SV), and each is stored in the
     * matching numbered field.
     */
    private DialogAlterPermissionMediaBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view) {
        this.rootView = linearLayout;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.contentView = view;
    }

    @NonNull
    public static DialogAlterPermissionMediaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAlterPermissionMediaBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup without attaching gives the root layout params for that
        // parent. The root joins the parent only through addView, when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.g1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAlterPermissionMediaBinding bind(@NonNull View view) {
        int id = R.id.t4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.Cx;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // R.id.Gy is searched only after R.id.t4 and R.id.Cx were found. If it is absent,
                // id stays R.id.Gy, and R.id.Hy and R.id.SV are never searched.
                id = R.id.Gy;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.Hy;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView4 != null) {
                        id = R.id.SV;
                        View findChildViewById = ViewBindings.findChildViewById(view, id);
                        if (findChildViewById != null) {
                            return new DialogAlterPermissionMediaBinding((LinearLayout) view, textView, textView2, textView3, textView4, findChildViewById);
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
