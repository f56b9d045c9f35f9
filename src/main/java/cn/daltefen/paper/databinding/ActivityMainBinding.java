/*
 * ViewBinding wrapper whose root is typed as BetterDrawerLayout; getRoot returns the stored root
 * field with that same declared type.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.daltefen.paper.ui.main.expansion.BetterDrawerLayout;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private BetterDrawerLayout root;

    
    @Override
    @NonNull
    public BetterDrawerLayout getRoot() {
        return root;
    }

}
