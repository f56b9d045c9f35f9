/*
 * Binds the R.layout.d7 card, holding its root LinearLayout plus a
 * SkinCardMultiUserIconFrameLayout, three TextViews and a divider View. inflate creates the tree
 * and hands it to bind, which resolves each child by id in order. bind either returns a binding
 * with every field set or throws, naming the first id it could not find. The root is reachable
 * only through getRoot, not through a public field.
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

import cn.daltefen.paper.ui.main.adapter.holder.component115.SkinCardMultiUserIconFrameLayout;

import com.calnolor.paper.R;

public final class ItemCard114Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SkinCardMultiUserIconFrameLayout userIconFrame;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final View divider;

    /**
     * Reached only from bind after all five lookups succeeded, so none of the arguments is null.
     */
    private ItemCard114Binding(@NonNull LinearLayout rootView, @NonNull SkinCardMultiUserIconFrameLayout userIconFrame,
                               @NonNull TextView firstTextView, @NonNull TextView secondTextView,
                               @NonNull TextView thirdTextView, @NonNull View divider) {
        this.rootView = rootView;
        this.userIconFrame = userIconFrame;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCard114Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCard114Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params; when attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.d7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard114Binding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, each nested inside the previous one's success; id is
        // reassigned before every lookup, so at a failure it names the view being searched for.
        id = R.id.rw;
        SkinCardMultiUserIconFrameLayout userIconFrame = ViewBindings.findChildViewById(rootView, id);
        if (userIconFrame != null) {
            id = R.id.gJ;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView != null) {
                id = R.id.XK;
                TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
                if (secondTextView != null) {
                    id = R.id.rL;
                    TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
                    if (thirdTextView != null) {
                        id = R.id.sL;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            // The root is cast to LinearLayout only here, after all five children
                            // were found, so a root of another type that has every child throws
                            // ClassCastException at this point.
                            return new ItemCard114Binding((LinearLayout)rootView, userIconFrame, firstTextView, secondTextView, thirdTextView, divider);
                        }
                    }
                }
            }
        }
        // Example: with rw, gJ and XK present but rL absent, the chain stops at the rL check, id
        // equals R.id.rL, and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
