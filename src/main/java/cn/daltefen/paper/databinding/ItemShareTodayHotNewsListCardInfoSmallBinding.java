/*
 * Keeps a LinearLayout as the root of this binding and hands it out through the ViewBinding
 * getRoot method unchanged.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemShareTodayHotNewsListCardInfoSmallBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
