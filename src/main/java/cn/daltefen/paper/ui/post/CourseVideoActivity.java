package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.course.video.CourseVideoFragment;

/**
 * Hosts a video course, built from the intent extras.
 */
public class CourseVideoActivity extends SingleFragmentActivity<CourseVideoFragment> {
    @Override
    protected CourseVideoFragment createFragment() {
        return CourseVideoFragment.newInstance(getIntent());
    }

    @Override
    protected Class<CourseVideoFragment> getFragmentClass() {
        return CourseVideoFragment.class;
    }
}
