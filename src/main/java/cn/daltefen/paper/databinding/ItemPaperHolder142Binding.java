/*
 * Gives callers a layout root typed as CardExposureVerticalLayout through getRoot, the only member
 * the ViewBinding interface requires.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

public final class ItemPaperHolder142Binding implements ViewBinding {
    @NonNull
    private CardExposureVerticalLayout rootView;

    @Override
    @NonNull
    public CardExposureVerticalLayout getRoot() {
        return rootView;
    }
}
