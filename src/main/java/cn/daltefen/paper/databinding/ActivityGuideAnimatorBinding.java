/*
 * View binding for a layout whose root is a FrameLayout; getRoot hands back whatever the root
 * field holds.
 */
package cn.daltefen.paper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityGuideAnimatorBinding implements ViewBinding {
    @NonNull
    private  FrameLayout root;

    
    @Override
    @NonNull
    public  FrameLayout getRoot() {
        return root;
    }

}
