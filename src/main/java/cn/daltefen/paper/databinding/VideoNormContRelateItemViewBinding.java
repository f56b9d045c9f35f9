/*
 * Implements ViewBinding by returning the stored root field, typed as the custom
 * CardExposureHorizontalLayout, from getRoot; it holds no child views or lookups.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;

public final class VideoNormContRelateItemViewBinding implements ViewBinding {
    @NonNull
    private CardExposureHorizontalLayout root;

    @Override
    @NonNull
    public CardExposureHorizontalLayout getRoot() {
        return root;
    }
}
