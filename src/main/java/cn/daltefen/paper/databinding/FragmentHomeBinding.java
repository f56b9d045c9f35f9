/*
 * Implements ViewBinding by returning a GrayLevel3FrameLayout root field from getRoot; it exposes
 * no child views and declares no bind method.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayLevel3FrameLayout;

public final class FragmentHomeBinding implements ViewBinding {

    @NonNull
    private GrayLevel3FrameLayout root;

    @Override
    @NonNull
    public GrayLevel3FrameLayout getRoot() {
        return root;
    }

}
