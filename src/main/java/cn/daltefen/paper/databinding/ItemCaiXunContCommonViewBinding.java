/*
 * Implements ViewBinding for a layout rooted in a CardExposureVerticalLayout, whose getRoot
 * returns that root field typed as that class and exposes nothing else.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemCaiXunContCommonViewBinding implements ViewBinding {
    @NonNull
    private CardExposureVerticalLayout rootView;

    @NonNull
    @Override
    public CardExposureVerticalLayout getRoot() {
        return rootView;
    }
}
