/*
 * ViewBinding wrapper for a layout rooted at a RelativeLayout; getRoot returns whatever the root
 * field currently holds.
 */
package cn.daltefen.paper.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySingleFragmentBinding implements ViewBinding {

    @NonNull
    private RelativeLayout root;

    @NonNull
    @Override
    public  RelativeLayout getRoot() {
        return root;
    }

}
