/*
 * Meets ViewBinding with a LinearLayout root returned unchanged by getRoot; no child views or bind
 * method exist here.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHelpAndFeedbackListBinding implements ViewBinding {

    @NonNull
    private LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

}
