/*
 * Keeps a RelativeLayout as the root of this binding and hands it out through the ViewBinding
 * getRoot method.
 */
package cn.daltefen.paper.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSectionOrderBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
