/*
 * Implements ViewBinding by returning a GrayHotFrameLayout root field from getRoot; no child views
 * or bind method are declared.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayHotFrameLayout;

public final class FragmentHotListNodeBinding implements ViewBinding {

    @NonNull
    private GrayHotFrameLayout root;

    @Override
    @NonNull
    public GrayHotFrameLayout getRoot() {
        return root;
    }

}
