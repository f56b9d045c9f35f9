/*
 * Exposes a layout rooted at a ConstraintLayout through the ViewBinding contract; getRoot returns
 * the value held in the root field.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityGuideBinding implements ViewBinding {

    @NonNull
    private  ConstraintLayout root;

    @NonNull
    @Override
    public  ConstraintLayout getRoot() {
        return root;
    }

}
