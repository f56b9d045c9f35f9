/*
 * Holds the root FrameLayout of a layout and returns it unchanged through getRoot, the single
 * ViewBinding method.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImgtxtNormItemCourseBoutiqueViewBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
