/*
 * Holds an app-defined NewCardExposureVerticalLayout as its root view and returns it from getRoot,
 * typed as that class rather than a plain View.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.custom.view.exposure.NewCardExposureVerticalLayout;

public final class ItemSearchCourseViewHolderBinding implements ViewBinding {

    @NonNull
    private NewCardExposureVerticalLayout rootView;

    @NonNull
    @Override
    public NewCardExposureVerticalLayout getRoot() {
        return rootView;
    }

}
