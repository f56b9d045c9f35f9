/*
 * Binds layout R.layout.h1, whose root is a HeavyFrameLayout rather than a LinearLayout, so
 * getRoot returns that type. bind finds three TextViews at R.id.t4, R.id.Cx and R.id.Hy and a
 * plain View at R.id.SV beneath the root, then builds the binding. The inflate methods only create
 * the tree and pass it to bind.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class DialogAlterPermissionNotificationBinding implements ViewBinding {
    @NonNull
    public final View contentView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Typed as HeavyFrameLayout so getRoot can return it without the caller casting.
     */
    @NonNull
    private final HeavyFrameLayout rootView;

    private DialogAlterPermissionNotificationBinding(@NonNull HeavyFrameLayout heavyFrameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view) {
        this.rootView = heavyFrameLayout;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.contentView = view;
    }

    @NonNull
    public static DialogAlterPermissionNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAlterPermissionNotificationBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null when attachToParent is false, and then no parent layout params are
        // applied.
        View inflate = layoutInflater.inflate(R.layout.h1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAlterPermissionNotificationBinding bind(@NonNull View view) {
        // These are the same child ids the float-window binding uses. Ids can repeat across
        // layouts because each lookup runs only within the view passed to bind.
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
                        // The root cast happens last, so a root of the wrong type is reported as
                        // ClassCastException only after all four children were found.
                        return new DialogAlterPermissionNotificationBinding((HeavyFrameLayout) view, textView, textView2, textView3, findChildViewById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public HeavyFrameLayout getRoot() {
        return this.rootView;
    }
}
