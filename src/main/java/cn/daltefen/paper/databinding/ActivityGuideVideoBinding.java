/*
 * ViewBinding wrapper for a LinearLayout-rooted layout; its one method, getRoot, returns the
 * private root field unchanged.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 引导页视频播放
 */

public final class ActivityGuideVideoBinding implements ViewBinding {
    
    @NonNull
    private  LinearLayout root;

    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

}
