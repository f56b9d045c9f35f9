/*
 * Binds a layout whose root is a LinearLayout to two TextViews and one FrameLayout, all of them
 * required. Views come from R.layout.a2 through inflate or inflateWithParent, and bind then
 * resolves t4, w4 and G8 in turn. The first missing ID stops binding with an exception.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class DialogMineCancelTargetBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final FrameLayout frameLayout;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * The parameters come in lookup order (t4, w4, G8), which is not the order the fields are
     * declared in. The FrameLayout comes last here, so any call must keep that order.
     */
    private DialogMineCancelTargetBinding(LinearLayout linearLayout, TextView textView, TextView textView2, FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static DialogMineCancelTargetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * If z is true, viewGroup must not be null. The view is added by hand after inflation rather
     * than through the inflater's attach flag.
     */
    public static DialogMineCancelTargetBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.a2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogMineCancelTargetBinding bind(@NonNull View view) {
        // i2 follows the lookup in progress, so the exception below reports the exact child that
        // is absent.
        int i2 = R.id.t4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView != null) {
            i2 = R.id.w4;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView2 != null) {
                i2 = R.id.G8;
                // G8 is cast to FrameLayout, so a child with that ID of another type fails with
                // ClassCastException, not the missing-view exception.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i2);
                if (frameLayout != null) {
                    return new DialogMineCancelTargetBinding((LinearLayout) view, textView, textView2, frameLayout);
                }
            }
        }
        // Thrown when t4, w4 or G8 returns null. The resource name in the message comes from i2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
