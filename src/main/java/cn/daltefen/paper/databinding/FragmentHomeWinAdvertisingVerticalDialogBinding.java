/*
 * Satisfies ViewBinding by returning its GrayLevel4FrameLayout root field from getRoot, with no
 * child views and no bind method declared.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.gray.GrayLevel4FrameLayout;

public final class FragmentHomeWinAdvertisingVerticalDialogBinding implements ViewBinding {

    @NonNull
    private GrayLevel4FrameLayout root;

    @Override
    @NonNull
    public GrayLevel4FrameLayout getRoot() {
        return root;
    }

}
