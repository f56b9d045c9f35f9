/*
 * Holds a layout whose root is a RecyclerView and returns that view unchanged through getRoot, the
 * ViewBinding method.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImgtxtNormItemFooterRelateTopicsBinding implements ViewBinding {
    @NonNull
    private RecyclerView rootView;

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }
}
