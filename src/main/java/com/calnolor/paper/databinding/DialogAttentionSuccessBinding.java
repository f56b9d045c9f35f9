/*
 * Binds layout R.layout.k1, where the root LinearLayout also serves as contentLayout, and looks up
 * an ImageView at R.id.f1, a CheckBox at R.id.Q5 and a TextView at R.id.m8. Unlike the other
 * bindings here, the root cast happens before any lookup. A root of the wrong type therefore fails
 * with ClassCastException even if children are missing.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogAttentionSuccessBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkBox;

    /**
     * Holds the same object as rootView, because bind passes the root view for both.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    private final LinearLayout rootView;

    private DialogAttentionSuccessBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull CheckBox checkBox, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.imageView = imageView;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @NonNull
    public static DialogAttentionSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAttentionSuccessBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if given, supplies layout params only. Attaching happens in the next step
        // and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.k1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAttentionSuccessBinding bind(@NonNull View view) {
        // Cast first because the root itself is passed as two constructor arguments: the root and
        // contentLayout.
        LinearLayout linearLayout = (LinearLayout) view;
        // The three ids are checked in the order f1, Q5, m8. If R.id.Q5 is missing, id holds
        // R.id.Q5 when the exception is built, and R.id.m8 is not searched.
        int id = R.id.f1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.Q5;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                id = R.id.m8;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new DialogAttentionSuccessBinding(linearLayout, linearLayout, imageView, checkBox, textView);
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
