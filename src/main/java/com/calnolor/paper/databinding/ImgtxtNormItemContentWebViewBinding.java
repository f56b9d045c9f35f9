/*
 * Wraps a layout whose root is itself the web view container, so binding needs no child lookups.
 * bind checks for null, casts the root and stores it twice: as the root and as webContainer.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.ui.post.news.base.web.WebViewContainer;

import com.calnolor.paper.R;

public final class ImgtxtNormItemContentWebViewBinding implements ViewBinding {

    @NonNull
    private final WebViewContainer rootView;

    @NonNull
    public final WebViewContainer webContainer;

    private ImgtxtNormItemContentWebViewBinding(@NonNull WebViewContainer rootView, @NonNull WebViewContainer webContainer) {
        this.rootView = rootView;
        this.webContainer = webContainer;
    }

    @Override
    @NonNull
    public WebViewContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgtxtNormItemContentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgtxtNormItemContentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.O5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, which must be a WebViewContainer or the cast in bind
        // throws ClassCastException.
        return ImgtxtNormItemContentWebViewBinding.bind(root);
    }

    @NonNull
    public static ImgtxtNormItemContentWebViewBinding bind(@NonNull View rootView) {
        // An explicit null check takes the place of child lookups, so a null root fails with a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            WebViewContainer webContainer = (WebViewContainer) rootView;
            // Both fields receive the same object, so getRoot() and webContainer are
            // interchangeable.
            return new ImgtxtNormItemContentWebViewBinding(webContainer, webContainer);
        }
    }
}
