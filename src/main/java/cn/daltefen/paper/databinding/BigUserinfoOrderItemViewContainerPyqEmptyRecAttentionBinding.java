/*
 * ViewBinding wrapper for a FrameLayout-rooted layout; its single method, getRoot, returns the
 * private root field with its FrameLayout type.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BigUserinfoOrderItemViewContainerPyqEmptyRecAttentionBinding implements ViewBinding {
    
    @NonNull
    private FrameLayout root;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

}
