/*
 * Hosts a single CommonTopicNewsLiveDetailFragment. The base activity asks createFragment for the
 * instance, and newFragment copies the comment id and popup-reply mode from the launching intent's
 * extras into the fragment's arguments under the same keys. getFragmentClass names the same
 * fragment type. The four lifecycle overrides report each stage to the monitoring agent before
 * handing over to the superclass.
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
public class CommonTopicNewsLiveDetailActivity extends SingleFragmentActivity implements TraceFieldInterface {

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

    @Override
    protected BaseFragment createFragment() {
        return newFragment();
    }

    /**
     * Missing extras arrive as null and are passed on unchanged. The fragment treats a null
     * comment id as absent and a null reply mode as no automatic reply box.
     */
    protected CommonTopicNewsLiveDetailFragment newFragment() {
        return CommonTopicNewsLiveDetailFragment.newInstance(
                getIntent().getStringExtra("key_post_topic_qa_comment_id"),
                getIntent().getStringExtra("key_post_topic_qa_popup_reply"));
    }

    @Override
    protected Class<CommonTopicNewsLiveDetailFragment> getFragmentClass() {
        return CommonTopicNewsLiveDetailFragment.class;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }
}
