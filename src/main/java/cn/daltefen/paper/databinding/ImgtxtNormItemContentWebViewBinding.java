/*
 * Holds the root of a layout, typed as the app's WebViewContainer, and returns it unchanged
 * through getRoot, the single ViewBinding method.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.ui.post.news.base.web.WebViewContainer;

public final class ImgtxtNormItemContentWebViewBinding implements ViewBinding {
    @NonNull
    private WebViewContainer rootView;

    @Override
    @NonNull
    public WebViewContainer getRoot() {
        return rootView;
    }
}
