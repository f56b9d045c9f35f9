/*
 * Implements ViewBinding by returning the stored root field, typed as FrameLayout, from getRoot
 * without any lookups.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UserInfoTitleBinding implements ViewBinding {
    @NonNull
    private FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
