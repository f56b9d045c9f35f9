/*
 * Holds a root typed only as a plain View and returns it unchanged through getRoot, the
 * ViewBinding method.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAggregationTabBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
