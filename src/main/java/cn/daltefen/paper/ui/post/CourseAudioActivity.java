package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.course.util.CourseHelper;
import cn.daltefen.paper.ui.post.course.audio.CourseAudioFragment;

/**
 * Hosts an audio course, built from the intent extras.
 */
public class CourseAudioActivity extends SingleFragmentActivity<CourseAudioFragment>
        implements CourseHelper.CourseIdProvider {
    /** The course this page shows, so a purchase page opened from here comes back to it. */
    @Override
    public String getCourseId() {
        return getIntent().getStringExtra("key_course_id");
    }

    @Override
    protected CourseAudioFragment createFragment() {
        return CourseAudioFragment.newInstance(getIntent());
    }

    @Override
    protected Class<CourseAudioFragment> getFragmentClass() {
        return CourseAudioFragment.class;
    }
}
