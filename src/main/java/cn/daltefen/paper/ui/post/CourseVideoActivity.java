package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.course.util.CourseHelper;
import cn.daltefen.paper.ui.post.course.video.CourseVideoFragment;

/**
 * Hosts a video course, built from the intent extras.
 */
public class CourseVideoActivity extends SingleFragmentActivity<CourseVideoFragment>
        implements CourseHelper.CourseIdProvider {
    /** The course this page shows, so a purchase page opened from here comes back to it. */
    @Override
    public String getCourseId() {
        return getIntent().getStringExtra("key_course_id");
    }

    @Override
    protected CourseVideoFragment createFragment() {
        return CourseVideoFragment.newInstance(getIntent());
    }

    @Override
    protected Class<CourseVideoFragment> getFragmentClass() {
        return CourseVideoFragment.class;
    }
}
