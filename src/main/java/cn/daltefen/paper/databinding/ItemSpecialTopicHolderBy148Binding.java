/*
 * Holds an app-defined CardExposureVContainHLayout as its root view and returns it from getRoot
 * with that concrete type rather than a plain View.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;

public final class ItemSpecialTopicHolderBy148Binding implements ViewBinding {

    @NonNull
    private CardExposureVContainHLayout rootView;

    @NonNull
    @Override
    public CardExposureVContainHLayout getRoot() {
        return rootView;
    }

}
