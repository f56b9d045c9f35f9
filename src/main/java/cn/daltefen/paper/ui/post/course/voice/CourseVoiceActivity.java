package cn.daltefen.paper.ui.post.course.voice;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/** The audio course page. */
public class CourseVoiceActivity extends SingleFragmentActivity<CourseVoiceFragment> {

    @Override
    protected Class<CourseVoiceFragment> getFragmentClass() {
        return CourseVoiceFragment.class;
    }

    @Override
    protected CourseVoiceFragment createFragment() {
        // The fragment reads its options from this activity's launching intent.
        return CourseVoiceFragment.newInstance(getIntent());
    }
}
