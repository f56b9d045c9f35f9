/*
 * Exposes a layout root typed as the project's CardExposureScrollLayout through getRoot, meeting
 * the ViewBinding interface with no child view fields.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.CardExposureScrollLayout;

public final class ItemNormRelateCommonMixtureCardViewBinding implements ViewBinding {
    @NonNull
    private CardExposureScrollLayout rootView;

    @Override
    @NonNull
    public CardExposureScrollLayout getRoot() {
        return rootView;
    }
}
