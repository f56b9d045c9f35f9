/*
 * Meets the ViewBinding contract by returning a CardExposureVContainHLayout root from getRoot,
 * without holding any child view references.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;

public final class HomeTopicListContTopicMultiItemViewBinding implements ViewBinding {
    @NonNull
    private CardExposureVContainHLayout rootView;

    @Override
    @NonNull
    public CardExposureVContainHLayout getRoot() {
        return rootView;
    }
}
