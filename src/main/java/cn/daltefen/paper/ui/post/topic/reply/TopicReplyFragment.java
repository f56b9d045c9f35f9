/*
 * Shows a topic's question-and-answer replies as a recycler list and handles the reply dialogs and
 * activity results tied to it. newInstance packs the topic id, sort, optional preloaded first
 * page, related topics, statistics text and source into arguments. initData reads them back into
 * fields that createPresenter and createReplyAdapter use, so it must run before both. While
 * registered, reply taps arrive as EventBus events; activity results either reload the list or
 * remove a deleted comment. Statistics-text events rewrite the list's first row, and footer
 * visibility decides whether the adapter shows related topics.
 */
package cn.daltefen.paper.ui.post.topic.reply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicQaList;
import cn.daltefen.paper.event.ReplyClickEvent;
import cn.daltefen.paper.event.StringHolder;
import cn.daltefen.paper.event.TopEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.post.topic.reply.adapter.TopicReplyAdapter;
import cn.daltefen.paper.ui.post.topic.reply.adapter.TopicReplyEmptyAdapter;
import cn.daltefen.paper.ui.post.topic.reply.comment.TopicAuthorCommentLauncher;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicReplyFragment extends RecyclerFragment<TopicQaList, TopicReplyAdapter, TopicReplyPresenter> implements TopicReplyContract.View2 {
    private String topicId;
    private String topicSort;
    private TopicQaList qaList;
    private ArrayList<TopicInfo> relateTopics;
    private String statisticsContent;

    private CommentInputLauncher inputDialog;
    private TopicAuthorCommentLauncher authorReplyDialog;

    @Override
    protected TopicReplyAdapter createAdapter(TopicQaList data) {
        return createReplyAdapter(data);
    }

    @Override
    protected TopicReplyPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Passes no preloaded list, so the presenter's start falls through to a normal fetch.
     */
    public static TopicReplyFragment newInstance(String topicId, String topicSort, ArrayList<TopicInfo> relateTopics, String statisticsContent, String source) {
        return newInstance(topicId, topicSort, null, relateTopics, statisticsContent, source);
    }

    public static TopicReplyFragment newInstance(String topicId, String topicSort, TopicQaList qaList, ArrayList<TopicInfo> relateTopics, String statisticsContent, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("key_topic_id", topicId);
        bundle.putString("key_topic_sort", topicSort);
        // A null qaList is stored as is and read back as null in initData.
        bundle.putParcelable("key_topic_qa_list", qaList);
        bundle.putParcelableArrayList("key_topic_relate_topics", relateTopics);
        bundle.putString("key_topic_statistics_content", statisticsContent);
        bundle.putString("key_source", source);
        TopicReplyFragment fragment = new TopicReplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        topicId = getArguments().getString("key_topic_id");
        topicSort = getArguments().getString("key_topic_sort");
        qaList = getArguments().getParcelable("key_topic_qa_list");
        relateTopics = getArguments().getParcelableArrayList("key_topic_relate_topics");
        statisticsContent = getArguments().getString("key_topic_statistics_content");
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        refreshLayout.setNestedScrollingEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request codes 1 and 2 the result intent is read without a null check. Code 1 with a
        // true RESULT reloads through the presenter; code 2 with a true RESULT removes the
        // returned comment and then posts TopEvent.
        switch (requestCode) {
            case 1:
                if (data.getBooleanExtra("RESULT", false)) {
                    ((TopicReplyPresenter) presenter).refreshData();
                }
                break;

            case 2:
                if (data.getBooleanExtra("RESULT", false)) {
                    AnalyticsHelper.trackEvent("");
                    String commentId = data.getStringExtra("COMMENT_ID");
                    if (!TextUtils.isEmpty(commentId)) {
                        ((TopicReplyAdapter) adapter).removeComment(commentId);
                    }
                    // TopEvent is posted whether or not a comment id came back.
                    EventBus.getDefault().post(new TopEvent());
                }
                break;

            default:
                //don't care anything
        }
    }

    protected TopicReplyPresenter createPresenter() {
        return new TopicReplyPresenter(this, topicId, topicSort, qaList);
    }

    /**
     * The source is read from the arguments on each call rather than kept in a field.
     */
    protected TopicReplyAdapter createReplyAdapter(TopicQaList data) {
        return new TopicReplyAdapter(
                hostContext,
                data,
                topicSort,
                relateTopics,
                statisticsContent,
                topicId,
                getArguments().getString("key_source"));
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new TopicReplyEmptyAdapter(context, statisticsContent);
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // Subscriber methods below receive events only between this call and unregisterEvents.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyClickEvent(ReplyClickEvent event) {
        // One launcher per reply type is kept and reconfigured with each event's target, instead
        // of a new one being created per tap.
        if (TextUtils.equals(event.type, "topicUserReply")) {
            if (inputDialog == null) {
                inputDialog = new CommentInputLauncher(event.target, null, "1", "1", false);
            } else {
                inputDialog.configure(event.target, null, "1", "1", false);
            }
            inputDialog.show(getChildFragmentManager());
        } else if (TextUtils.equals(event.type, "topicAuthorReply") && isVisibleToUser()) { // the page whose row was tapped
            if (authorReplyDialog == null) {
                authorReplyDialog = new TopicAuthorCommentLauncher(event.target, event.extra, "3", 2, true);
            } else {
                authorReplyDialog.updateArgs(event.target, event.extra, "3", 2, true);
            }
            authorReplyDialog.show(getChildFragmentManager());
        }
    }

    /**
     * With no threadMode this runs on the posting thread. The chained assignment updates both the
     * fragment's statistics text and the adapter's replyNumText, and row 0 is redrawn to show it.
     */
    @Subscribe
    public void refreshStatisticsContent(StringHolder event) {
        if (((TopicReplyAdapter) adapter).getItemCount() > 0) {
            statisticsContent = ((TopicReplyAdapter) adapter).replyNumText = event.value;
            ((TopicReplyAdapter) adapter).notifyItemChanged(0);
        }

        // 刷新空布局提示文案
        if (emptyAdapter.getItemCount() > 0) {
            if (emptyAdapter instanceof TopicReplyEmptyAdapter) {
                ((TopicReplyEmptyAdapter) emptyAdapter).setHint(event.value);
            }

            ((TopicReplyAdapter) adapter).notifyItemChanged(0);
        }
    }

    @Override
    public void showFooter(boolean isShow, boolean scrollToBottom) {
        // Related topics are shown only while the footer is hidden, and only when related topics
        // were passed in.
        if (adapter != null && relateTopics != null) {
            ((TopicReplyAdapter) adapter).setShowRelate(!isShow);
        }

        super.showFooter(isShow, scrollToBottom);
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        // the first page, given with the topic, is shown once the list's views exist
        return false;
    }
}
