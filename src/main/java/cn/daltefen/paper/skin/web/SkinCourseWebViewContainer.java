/*
 * Makes the course web view container follow skin switching: each time the skin library calls
 * applySkin, the container is told that the theme changed, with the flags false and true.
 */
package cn.daltefen.paper.skin.web;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.ui.post.course.audio.content.synopsis.web.CourseWebViewContainer;

import skin.support.widget.SkinCompatSupportable;

public class SkinCourseWebViewContainer extends CourseWebViewContainer implements SkinCompatSupportable {

    public SkinCourseWebViewContainer(@NonNull Context context) {
        super(context);
    }

    public SkinCourseWebViewContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCourseWebViewContainer(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        // All theme handling is left to the parent's notifyThemeChange; the two flags are passed
        // as they stand on every skin change.
        notifyThemeChange(false, true);
    }
}
