/*
 * Binds a layout whose root is a HeavyFrameLayout to one ImageView and three TextView children,
 * all of them required. Both inflate paths build R.layout.Z1 and end in bind. bind checks M6, Mt,
 * lv and XK in that order, stops at the first one it cannot find, and then throws an exception
 * that names that ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class DialogLogoutBinding implements ViewBinding {

    private final HeavyFrameLayout rootView;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    private DialogLogoutBinding(HeavyFrameLayout heavyFrameLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = heavyFrameLayout;
        this.imageView = imageView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * z set to true needs a non-null viewGroup. Passing false keeps the view detached even when a
     * parent is given, and the parent is then used only to size it.
     */
    public static DialogLogoutBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.Z1, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogLogoutBinding bind(@NonNull View view) {
        // The lookups are nested, so a later ID is searched only after every earlier one was
        // found. i2 is updated just before each search, so it is correct for the message at the
        // end.
        int i2 = R.id.M6;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
        if (imageView != null) {
            i2 = R.id.Mt;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                i2 = R.id.lv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView2 != null) {
                    i2 = R.id.XK;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView3 != null) {
                        // The root is cast without a check, so bind fails with ClassCastException
                        // if the given view is not a HeavyFrameLayout.
                        return new DialogLogoutBinding((HeavyFrameLayout) view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        // For example, a view that has M6 and Mt but no lv throws here with i2 equal to lv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public HeavyFrameLayout getRoot() {
        return this.rootView;
    }
}
