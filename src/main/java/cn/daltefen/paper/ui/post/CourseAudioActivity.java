package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.course.audio.CourseAudioFragment;

/**
 * Hosts an audio course, built from the intent extras.
 */
public class CourseAudioActivity extends SingleFragmentActivity<CourseAudioFragment> {
    @Override
    protected CourseAudioFragment createFragment() {
        return CourseAudioFragment.newInstance(getIntent());
    }

    @Override
    protected Class<CourseAudioFragment> getFragmentClass() {
        return CourseAudioFragment.class;
    }
}
