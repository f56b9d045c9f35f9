/*
 * Binds layout R.layout.rk: a LinearLayout root holding an icon ImageView and a title TextView.
 * bind checks both children, icon first, and throws naming the first one absent. The root itself
 * doubles as tabContainer.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class RecommendPosterTabLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final ImageView tabIcon;
    @NonNull
    public final TextView tabTitle;
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind passes the same LinearLayout for rootView and tabContainer, so changes made through
     * either field affect one view.
     */
    private RecommendPosterTabLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tabContainer = linearLayout2;
        this.tabIcon = imageView;
        this.tabTitle = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public @NonNull LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With z false the returned root is detached, and its layout params come from viewGroup if one
     * was given. With z true viewGroup must be non-null, because addView is called on it.
     */
    public static RecommendPosterTabLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View v = layoutInflater.inflate(R.layout.rk, viewGroup, false);
        if (z) {
            viewGroup.addView(v);
        }
        return bind(v);
    }

    public static RecommendPosterTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull RecommendPosterTabLayoutBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of the wrong type fails with
        // ClassCastException before a missing child could be reported.
        LinearLayout linearLayout = (LinearLayout) rootView;
        int id = R.id.BI;
        ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
        if (tabIcon != null) {
            id = R.id.HI;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle != null) {
                return new RecommendPosterTabLayoutBinding(linearLayout, linearLayout, tabIcon, tabTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
