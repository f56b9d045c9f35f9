/*
 * Satisfies the ViewBinding contract with a LinearLayout root returned by getRoot; no child views
 * or binding factory are declared.
 */
package cn.daltefen.paper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 课程-音频
 */
public final class FragmentCourseVoiceBinding implements ViewBinding {

    @NonNull
    private LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

}
