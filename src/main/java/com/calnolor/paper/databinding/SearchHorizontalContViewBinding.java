/*
 * Binds layout R.layout.xk, a LinearLayout root exposing a "more" TextView, left and right
 * ImageViews and a title TextView. bind casts the root, then finds the four children in that order
 * and throws a NullPointerException naming the first missing id. The root is stored as both root
 * and container, so those two fields are one view.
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

public final class SearchHorizontalContViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final LinearLayout root;

    /**
     * The parameter order is more, left, right, title, matching bind, while the fields are
     * declared in a different order. Both lists must change together when a view is added.
     */
    private SearchHorizontalContViewBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.container = linearLayout2;
        this.moreText = textView;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.titleText = textView2;
    }

    /**
     * Supplying parent with attachToParent false lets the inflater set layout params for that
     * parent without attaching. addView then attaches only when asked, and parent must not be null
     * in that case.
     */
    public static SearchHorizontalContViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.xk, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static SearchHorizontalContViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull SearchHorizontalContViewBinding bind(@NonNull View rootView) {
        LinearLayout linearLayout = (LinearLayout)rootView;
        // Every lookup first updates id, so if R.id.XS is missing after US and VS were found, the
        // exception names XS.
        int id = R.id.US;
        TextView moreText = ViewBindings.findChildViewById(rootView, id);
        if (moreText != null) {
            id = R.id.VS;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon != null) {
                id = R.id.XS;
                ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
                if (rightIcon != null) {
                    id = R.id.zT;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        return new SearchHorizontalContViewBinding(linearLayout, linearLayout, moreText, leftIcon, rightIcon, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public @NonNull LinearLayout getRoot() {
        return this.root;
    }
}
