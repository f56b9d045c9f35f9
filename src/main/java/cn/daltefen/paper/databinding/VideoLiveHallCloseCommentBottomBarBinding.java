/*
 * Implements ViewBinding by returning the stored root field, typed as a plain View, from getRoot
 * without lookups.
 */
package cn.daltefen.paper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoLiveHallCloseCommentBottomBarBinding implements ViewBinding {
    @NonNull
    private View root;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
