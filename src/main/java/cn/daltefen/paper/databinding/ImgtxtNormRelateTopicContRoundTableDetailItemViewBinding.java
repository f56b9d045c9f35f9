/*
 * Holds the root LinearLayout of a list item layout and returns it unchanged through getRoot, the
 * single ViewBinding method.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImgtxtNormRelateTopicContRoundTableDetailItemViewBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
