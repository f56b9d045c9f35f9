/*
 * Returns a GrayFrameLayout root from getRoot to satisfy ViewBinding; no child views are declared
 * and there is no bind factory.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayFrameLayout;

public final class FragmentHomeLiveBinding implements ViewBinding {

    @NonNull
    private GrayFrameLayout root;

    @Override
    @NonNull
    public GrayFrameLayout getRoot() {
        return root;
    }

}
