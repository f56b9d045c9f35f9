/*
 * Hosts TimelineFragment as the single fragment; createFragment gives the launching intent to
 * newInstance, so the timeline is built from the extras that opened the activity.
 */
package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.timeline.TimelineFragment;

/**
 * 时间线: hosts the timeline page, built from the intent extras.
 */
public class TimelineActivity extends SingleFragmentActivity<TimelineFragment> {
    @Override
    protected TimelineFragment createFragment() {
        return TimelineFragment.newInstance(getIntent());
    }

    @Override
    protected Class<TimelineFragment> getFragmentClass() {
        return TimelineFragment.class;
    }
}
