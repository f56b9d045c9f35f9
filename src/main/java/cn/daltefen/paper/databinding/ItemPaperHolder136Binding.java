/*
 * Exposes a layout root typed as the project's NewCardExposureVerticalLayout through getRoot,
 * meeting ViewBinding without any child view fields.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.exposure.NewCardExposureVerticalLayout;

public final class ItemPaperHolder136Binding implements ViewBinding {
    @NonNull
    private NewCardExposureVerticalLayout rootView;

    @Override
    @NonNull
    public NewCardExposureVerticalLayout getRoot() {
        return rootView;
    }
}
