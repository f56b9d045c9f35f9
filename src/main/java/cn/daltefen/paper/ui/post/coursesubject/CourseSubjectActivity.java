/*
 * Hosts a single CourseSubjectFragment, building it from the launching intent so that the intent's
 * extras become the fragment's arguments.
 */
package cn.daltefen.paper.ui.post.coursesubject;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class CourseSubjectActivity extends SingleFragmentActivity<CourseSubjectFragment> {

    @Override
    protected Class<CourseSubjectFragment> getFragmentClass() {
        return CourseSubjectFragment.class;
    }

    @Override
    protected CourseSubjectFragment createFragment() {
        return CourseSubjectFragment.newInstance(getIntent());
    }
}
