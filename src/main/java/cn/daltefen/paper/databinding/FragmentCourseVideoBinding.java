/*
 * Implements ViewBinding by returning its StateSwitchLayout field as the root view, exposing no
 * child views and no bind method.
 */
package cn.daltefen.paper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

/**
 * 课程-视频
 */
public final class FragmentCourseVideoBinding implements ViewBinding {

    @NonNull
    private StateSwitchLayout root;

    @Override
    @NonNull
    public StateSwitchLayout getRoot() {
        return root;
    }
}
