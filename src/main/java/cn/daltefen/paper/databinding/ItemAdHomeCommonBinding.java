/*
 * Holds the root of a layout, typed as the app's GrayFrameLayout, and returns it unchanged through
 * getRoot.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayFrameLayout;

public final class ItemAdHomeCommonBinding implements ViewBinding {
    @NonNull
    private GrayFrameLayout rootView;

    @Override
    @NonNull
    public GrayFrameLayout getRoot() {
        return rootView;
    }
}
