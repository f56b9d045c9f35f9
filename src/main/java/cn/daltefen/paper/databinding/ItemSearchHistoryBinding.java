/*
 * Holds a LinearLayout as its root view and returns it from getRoot, meeting the ViewBinding
 * contract for callers.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchHistoryBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
