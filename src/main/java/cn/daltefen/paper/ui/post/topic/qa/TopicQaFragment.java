/*
 * Hosts a paged list of question-and-answer cards for one topic, built on the generic recycler
 * fragment. newInstance packs the topic id, sort, an optional first page, related topics, a
 * statistics line and a source label into the arguments. initData reads them back into fields, and
 * createPresenter and the two adapter factories pass those fields on. The presenter either shows
 * the handed-in page or loads one. Whenever the footer changes, the fragment switches the
 * related-topics block at the list's end on or off.
 */
package cn.daltefen.paper.ui.post.topic.qa;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicQaList;
import cn.daltefen.paper.event.SpacerEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.topic.qa.adapter.TopicQaAdapter;
import cn.daltefen.paper.ui.post.topic.qa.adapter.TopicQaEmptyAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TopicQaFragment extends RecyclerFragment<TopicQaList, TopicQaAdapter, TopicQaPresenter> implements TopicQaContract.TopicQaDataView {
    private String topicId;
    private String topicSort;
    /**
     * First page handed in by the caller; it may be null, in which case the presenter loads the
     * page itself.
     */
    private TopicQaList qaList;
    private ArrayList<TopicInfo> relateTopics;
    private String statisticsContent;

    @Override
    protected TopicQaPresenter providePresenter() {
        return this.createPresenter();
    }

    /**
     * Keys written here must match the ones read in initData and createAdapter; qaInfo may be null
     * so that the presenter fetches the first page.
     */
    public static TopicQaFragment newInstance(final String topicId, final String topicSort, final TopicQaList qaInfo, ArrayList<TopicInfo> relateTopics, String postStatistics, String source) {
        final Bundle bundle = new Bundle();
        bundle.putString("key_topic_id", topicId);
        bundle.putString("key_topic_sort", topicSort);
        bundle.putParcelable("key_topic_qa_list", qaInfo);
        bundle.putParcelableArrayList("key_topic_relate_topics", relateTopics);
        bundle.putString("key_topic_statistics_content", postStatistics);

        bundle.putString("key_source", source);

        final TopicQaFragment fragment = new TopicQaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // getArguments() is dereferenced directly, so the fragment has to be built through
        // newInstance or this throws.
        final Bundle arguments = getArguments();
        this.topicId = arguments.getString("key_topic_id");
        this.relateTopics = arguments.getParcelableArrayList("key_topic_relate_topics");
        this.topicSort = arguments.getString("key_topic_sort");
        this.qaList = arguments.getParcelable("key_topic_qa_list");
        this.statisticsContent = arguments.getString("key_topic_statistics_content");
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Lets the refresh layout take part in nested scrolling with an enclosing scrolling
        // parent.
        refreshLayout.setNestedScrollingEnabled(true);
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    /** The first page (handed in, or loaded) is shown once the list's views exist. */
    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    protected TopicQaPresenter createPresenter() {
        // Passes the fields filled in initData; a call made before initData would hand the
        // presenter nulls.
        return new TopicQaPresenter(this, topicId, topicSort, qaList);
    }

    @Override
    protected TopicQaAdapter createAdapter(final TopicQaList data) {
        // The source label is read straight from the arguments rather than from a field, so it
        // still comes from newInstance.
        final TopicQaAdapter adapter = new TopicQaAdapter(hostContext, topicSort, data, relateTopics, statisticsContent,
                                                          getArguments().getString("key_source"));
        return adapter;
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(final Context context) {
        // The empty view shows the same statistics text and related topics as the full list.
        return new TopicQaEmptyAdapter(context, statisticsContent, relateTopics);
    }

    @Override
    protected View.OnClickListener getEmptyClickListener() {
        return TopicQaFragment::onActionClick;
    }

    /**
     * Repeated taps on the same view id are dropped by CallGuard; otherwise a SpacerEvent is
     * posted on the default EventBus for whatever subscribes to it.
     */
    private static void onActionClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        EventBus.getDefault().post(new SpacerEvent());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void showFooter(final boolean hasFooter, final boolean hasNextPage) {
        // The related-topics block shows only while no footer is shown, and nothing changes when
        // related topics are null; the adapter is updated before the base class handles the
        // footer.
        if (adapter != null && relateTopics != null) {
            adapter.setRelateVisible(!hasFooter);
        }
        super.showFooter(hasFooter, hasNextPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
