/*
 * Holds an app-defined CardExposureVerticalLayout as its root view and returns it from getRoot
 * with that concrete type rather than a plain View.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemShareHotListCardViewBinding implements ViewBinding {

    @NonNull
    private CardExposureVerticalLayout rootView;

    @NonNull
    @Override
    public CardExposureVerticalLayout getRoot() {
        return rootView;
    }

}
