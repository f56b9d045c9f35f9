/*
 * Implements ViewBinding by returning the stored root field, typed as the custom
 * GrayLevel4FrameLayout, from getRoot; it holds no child views.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;

public final class VideoWinowViewBinding implements ViewBinding {
    @NonNull
    private GrayLevel4FrameLayout root;

    @Override
    @NonNull
    public GrayLevel4FrameLayout getRoot() {
        return root;
    }
}
