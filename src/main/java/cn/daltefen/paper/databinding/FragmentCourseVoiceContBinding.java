/*
 * Holds a StateSwitchLayout root and returns it from getRoot to meet ViewBinding; there is no bind
 * method or child field.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

/**
 * 课程-音频
 */
public final class FragmentCourseVoiceContBinding implements ViewBinding {

    @NonNull
    private StateSwitchLayout root;

    @Override
    @NonNull
    public StateSwitchLayout getRoot() {
        return root;
    }
}
