/*
 * Hosts a single Q&A detail fragment built from the launching intent's extras. It reports start,
 * stop, post-create and post-resume to a tracing agent before handing each callback to the
 * superclass.
 */
package cn.daltefen.paper.ui.post.topicqa.detail;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class TopicQaDetailActivity extends SingleFragmentActivity implements TraceFieldInterface {
    @Override
    protected BaseFragment createFragment() {
        return createTopicQaFragment();
    }

    protected TopicQaDetailFragment createTopicQaFragment() {
        // These extra keys match the fragment's argument keys. A missing extra arrives as null,
        // and a null or empty comment id later makes the fragment's presenter use "".
        return TopicQaDetailFragment.newInstance(getIntent().getStringExtra("key_post_topic_qa_comment_id"), getIntent().getStringExtra("key_post_topic_qa_cont_id"), getIntent().getStringExtra("key_post_topic_qa_topic_id"), getIntent().getStringExtra("key_post_topic_qa_popup_reply"));
    }

    @Override
    protected Class<TopicQaDetailFragment> getFragmentClass() {
        return TopicQaDetailFragment.class;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
