/*
 * Implements ViewBinding by returning the stored root field, typed as the custom
 * DownQuitLinearLayout, from getRoot; it holds no child views.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.ui.post.preview.view.DownQuitLinearLayout;

public final class VideoViewPortraitBinding implements ViewBinding {
    @NonNull
    private DownQuitLinearLayout root;

    @Override
    @NonNull
    public DownQuitLinearLayout getRoot() {
        return root;
    }
}
