/*
 * Hosts the discussion comment list for one topic. newInstance packs the topic, sort, optional
 * first page, related topics and an origin string into arguments, and initData reads them back.
 * The presenter and both adapters are then built from those fields. Related topics feed both the
 * empty-state adapter and the list's trailing row. While resumed, the fragment takes NameEvent
 * comment ids and sends them through CommonPresenter.reportComment, then refreshes the list when
 * the result code is "1".
 */
package cn.daltefen.paper.ui.post.topic.discuss.comment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.event.SpacerEvent;
import cn.daltefen.paper.event.UrlNameRequest;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.post.topic.discuss.TopicDiscussEmptyAdapter;
import cn.daltefen.paper.ui.post.topic.discuss.comment.adapter.DiscussCommentAdapter;
import cn.daltefen.paper.lib.click.CallGuard;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DiscussCommentFragment extends RecyclerFragment<CommentList, DiscussCommentAdapter, CommentPresenter> implements
        CommentContract.ViewContract {

    /**
     * Stored under the key "key_topic_id", although the whole TopicInfo is parcelled, not only its
     * id.
     */
    private TopicInfo topicInfo;
    private String topicSort;
    private CommentList commentList;
    private String openFrom;
    /**
     * Used only for delete requests; its pending calls are cancelled in onDestroyView.
     */
    private CommonPresenter presenter12;
    private ArrayList<TopicInfo> relateTopics;

    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected CommentPresenter providePresenter() {
        return createPresenter();
    }

    public static DiscussCommentFragment newInstance(TopicInfo topicInfo, String topicSort,
                                                     CommentList commentList, ArrayList<TopicInfo> relateTopics, String openFrom) {
        Bundle args = new Bundle();
        args.putParcelable("key_topic_id", topicInfo);
        args.putString("key_topic_sort", topicSort);
        args.putString("open_from", openFrom);
        args.putParcelable("key_comment", commentList);
        args.putParcelableArrayList("key_topic_relate_topics", relateTopics);
        DiscussCommentFragment fragment = new DiscussCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // These fields must be filled before providePresenter or createAdapter read them;
        // getArguments() is assumed non-null, which holds when the fragment comes from
        // newInstance.
        topicInfo = this.getArguments().getParcelable("key_topic_id");
        topicSort = this.getArguments().getString("key_topic_sort");
        openFrom = this.getArguments().getString("open_from");
        commentList = this.getArguments().getParcelable("key_comment");
        relateTopics = this.getArguments().getParcelableArrayList("key_topic_relate_topics");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, so it exists before onResume registers for NameEvent and before
        // onDestroyView cancels it.
        presenter12 = new CommonPresenter(hostContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter12.cancelAll();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshLayout.setNestedScrollingEnabled(true);
    }

    protected CommentPresenter createPresenter() {
        // The preloaded commentList is handed over here; the presenter shows it once instead of
        // fetching the first page. A null topicInfo throws at this point.
        return new CommentPresenter(this, topicInfo.getTopicId(), topicSort, commentList);
    }

    @Override
    protected DiscussCommentAdapter createAdapter(CommentList bean) {
        return new DiscussCommentAdapter(hostContext, topicInfo, bean, topicSort, relateTopics, openFrom);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        // Related topics also appear in the empty state, because the adapter reports zero rows,
        // and so no related-topics row, when there are no comments.
        return new TopicDiscussEmptyAdapter(context, relateTopics);
    }

    @Override
    protected View.OnClickListener getEmptyClickListener() {
        return DiscussCommentFragment::onActionClick;
    }

    /**
     * CallGuard.shouldIgnoreClick filters repeated clicks by view id; an accepted click posts a
     * SpacerEvent on the default EventBus.
     */
    private static void onActionClick(View v) {
        if (CallGuard.shouldIgnoreClick(v.getId())) {
            return;
        }
        EventBus.getDefault().post(new SpacerEvent());
    }

    @Override
    public void showFooter(boolean showBottomHint, boolean showSpace) {
        // The related-topics row is enabled exactly when the bottom hint is hidden. The
        // relateTopics check keeps the adapter's flag false when there is no list, since the
        // adapter calls isEmpty on it.
        if (adapter != null && relateTopics != null) {
            ((DiscussCommentAdapter) adapter).setShowRelatedTopics(!showBottomHint);
        }
        super.showFooter(showBottomHint, showSpace);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause, so this fragment receives NameEvent only between
        // resume and pause.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives the NameEvent that DiscussCommentAdapter's delete confirmation posts with a comment
     * id; ThreadMode.MAIN delivers it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(NameEvent event) {
        String commentId = event.name;
        //通过id，删除内容
        UrlNameRequest urlNameRequest = new UrlNameRequest("1", commentId, this::handleDeleteResult);
        presenter12.reportComment(urlNameRequest);
    }

    /**
     * A result code of "1" counts as success: a toast is shown and the presenter refreshes the
     * list so the deleted comment drops out. Any other code goes to showDeleteError.
     */
    private void handleDeleteResult(BaseInfo baseInfo) throws Exception {
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            showDeleteSuccess();
            ((CommentPresenter) presenter).refreshData();
        } else {
            showDeleteError(baseInfo);
        }
    }

    private void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    /**
     * Falls back to the generic delete_fail string when the server message is empty.
     */
    private void showDeleteError(BaseInfo baseInfo) {
        if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
            ToastUtils.showShort(baseInfo.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }
}
