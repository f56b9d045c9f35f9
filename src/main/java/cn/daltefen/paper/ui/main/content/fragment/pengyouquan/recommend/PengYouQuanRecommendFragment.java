/*
 * Shows the recommended post feed for the node passed in the fragment's arguments, logs page views
 * and exits, and reacts to EventBus events about posting, deleting, commenting and voting.
 * initData reads the node from the arguments and hands it to the presenter and to each adapter it
 * builds; a separate CommonPresenter sends votes and comment requests. EventBus registration
 * follows visibility: the fragment registers in onSupportVisible and unregisters in
 * onSupportInvisible, so while it is hidden only sticky events are kept for it. A delete confirmed
 * in the dialog, or announced by a sticky event, stores the row position and removes that row 800
 * ms later.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.text.RecommendTextView;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.event.IntEvent;
import cn.daltefen.paper.event.LabelCountHolder;
import cn.daltefen.paper.event.NameCountHolder;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.event.TypeRequest;
import cn.daltefen.paper.event.UrlNameRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.dialog.DeletePengyouquanDialogFragment;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recommend.adapter.PengYouQuanRecommendAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.util.ContextUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PengYouQuanRecommendFragment
    extends
    RecyclerFragment<ChannelContList, PengYouQuanRecommendAdapter, PengYouQuanRecommendPresenter>
    implements
    PengYouQuanRecommendContract.View {

    /**
     * Read from the arguments in initData; it is passed to the presenter and adapter, and
     * onDataLoaded reads its node id for logging.
     */
    private NodeObject node;
    private CommentInputLauncher commentDialog;
    /**
     * Written by both delete handlers. deleteId is read when the dialog confirms, and
     * deletePosition when the delayed removal runs, so a newer delete event replaces the values of
     * an older one.
     */
    private String deleteId;
    private int deletePosition;


    public ImageView postButton;
    private ChannelContList channelList;
    public RecommendTextView tipView;
    /**
     * Set to "pv_" plus System.nanoTime() on every load and every time the page becomes visible;
     * the view, enter and exit logs all carry the current value.
     */
    private String pageViewTag = "";
    /**
     * Set when the page becomes visible; the exit log reports the time since then, e.g. shown at
     * 10,000 ms and hidden at 25,000 ms gives 15,000.
     */
    private Long startTime = 0L;

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        SlideInLeftAnimator animator = new SlideInLeftAnimator();
        // A 300 ms slide-out, so a post removed by removeDeletedItem visibly leaves before the
        // list closes up.
        animator.setRemoveDuration(300L);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pengyouquan_cont_advertise_recycler;
    }

    @Override
    protected boolean enableImmersionBar() {
        // The immersion bar is turned off for this fragment.
        return false;
    }

    @Override
    protected PengYouQuanRecommendPresenter providePresenter() {
        return new PengYouQuanRecommendPresenter(this, node);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Gives the tip view the refresh layout it works with.
        tipView.setRefreshLayout(refreshLayout);
    }

    @Override
    protected PengYouQuanRecommendAdapter createAdapter(ChannelContList data) {
        return new PengYouQuanRecommendAdapter(getContext(), data, node);
    }

    @Override
    public void onDataLoaded(ChannelContList data) {
        super.onDataLoaded(data);
        channelList = data;
        pageViewTag = "pv_" + System.nanoTime();
        LogEvents.reportPageViewDetail(node.getNodeId(), true, channelList.getReq_id(), pageViewTag, "pyq");
        // The tip text and its show animation appear only for a page fetched fresh, not for one
        // served from cache.
        if (data != null && !data.isFromCache()) {
            tipView.setText(data);
            tipView.startShowAnimation();
        }
        showAd(node);
    }

    @Override
    protected void handleLoadResult(boolean isRefresh, ChannelContList data) {
        super.handleLoadResult(isRefresh, data);
        channelList = data;
        pageViewTag = "pv_" + System.nanoTime();
        // Only a refresh that is not from cache updates the tip, and without the animation that
        // onDataLoaded plays.
        if (isRefresh && !data.isFromCache()) {
            tipView.setText(data);
        }
    }

    void onPostClick(View v) {
        postArticle();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        pageViewTag = "pv_" + System.nanoTime();
        startTime = System.currentTimeMillis();
        LogEvents.reportPageEnter(channelList,pageViewTag, "pyqtj","channel", "pyq");
        // Registered only while visible, so the @Subscribe handlers below run only while the page
        // is shown, or for sticky events when it comes back.
        EventBus.getDefault().register(this);
        AnalyticsHelper.trackEventWithDesc("362", "推荐");
        ContextUtils.onPageVisible(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The exit log reuses the tag made on entry, or a newer one if data loaded in between.
        LogEvents.reportPageExit(channelList,pageViewTag, "pyqtj","channel", "pyq",System.currentTimeMillis()-startTime);
        EventBus.getDefault().unregister(this);
        ContextUtils.onPageHidden(this);
    }


    public void refreshList() {
        onHide();
    }

    @Override
    public void onDeleteSuccess() {
        // Called through the presenter once the server confirms a delete started from the dialog.
        removeDeletedItemDelayed();
    }

    public void postArticle() {
        // The repeat guard is keyed on the fixed id R.id.go_report, not on the tapped view's id.
        if (CallGuard.isRepeatedCall(R.id.go_report)) {
            return;
        }
        loginRun(() -> {
            PageRouter.openPyqPost();
            HashMap<String, String> analyticsMap = new HashMap<>();
            analyticsMap.put("from", "澎友圈");
            AnalyticsHelper.trackEventWithMap("363", analyticsMap);
        });

    }

    /**
     * holder.name carries the post id and holder.count its row position. Confirming in the dialog
     * asks the presenter to delete, and the row is removed only when onDeleteSuccess comes back.
     */
    @Subscribe
    public void deletePengyouquan(NameCountHolder holder) {
        deleteId = holder.name;
        deletePosition = holder.count;
        DeletePengyouquanDialogFragment fragment = new DeletePengyouquanDialogFragment();
        fragment.setLoadingCallback(new DeletePengyouquanDialogFragment.EmptyListener() {
            @Override
            public void onDelete() {
                presenter.deleteArticle(deleteId);
            }
        });
        fragment.show(getChildFragmentManager(), DeletePengyouquanDialogFragment.class.getSimpleName());
    }

    /**
     * Sticky, so a delete made while this page was hidden is applied when it registers again.
     * Removing the event at once keeps it from being handled twice, and the row is dropped without
     * any server call from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void deletePengyouquanStick(LabelCountHolder holder) {
        EventBus.getDefault().removeStickyEvent(holder);
        deleteId = holder.label;
        deletePosition = holder.count;
        removeDeletedItemDelayed();
    }

    @Subscribe
    public void handleAddVoteEvent(PairRequest event) {
        presenter3.sendVote(event);
    }

    /**
     * Removes the row after 800 ms. With the 300 ms remove animation, the row is gone about 1,100
     * ms after the trigger.
     */
    private void removeDeletedItemDelayed() {
        postDelayedIfAdded(this::removeDeletedItem, 800L);
    }

    private void removeDeletedItem() {
        adapter.removeItem(deletePosition);
    }


    @Subscribe
    public void inputComment(CommentInputRequest event) {
        showCommentInput(event.comment);
    }

    /**
     * Sends a UrlNameRequest carrying "1" and the event's name through presenter3, with
     * onDeleteResult as the callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(NameEvent event) {
        Consumer<BaseInfo> action = this::onDeleteResult;
        UrlNameRequest request = new UrlNameRequest("1", event.name, action);
        presenter3.reportComment(request);
    }

    private void onDeleteResult(BaseInfo info) throws Exception {
        // A result code of "1" shows the success toast and reloads the whole feed through
        // presenter.start; any other code shows the failure toast.
        if (TextUtils.equals(info.getResultCode(), "1")) {
            showDeleteSuccess();
            presenter.start();
        } else {
            showDeleteFailure(info);
        }
    }

    private void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    private void showDeleteFailure(BaseInfo info) {
        // Prefers the server's message and falls back to the generic failure string when it is
        // empty.
        if (!StringUtils.isEmpty(info.getResultMsg())) {
            ToastUtils.showShort(info.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

    @Subscribe(sticky = true)
    public void onPostSuccessEvent(EventFactory.PositionInner event) {
        // Consumed first so a new post reloads the feed once, even though the event is sticky.
        EventBus.getDefault().removeStickyEvent(event);
        refreshList();
    }

    @Subscribe(sticky = true)
    public void onVotedEvent(TypeRequest event) {
        EventBus.getDefault().removeStickyEvent(event);
        // A sticky event can arrive as soon as the fragment registers, possibly before any adapter
        // exists, hence the null check.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(sticky = true)
    public void onPYQVotedEvent(IntEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    static final String NODE = "key_node_object";

    /**
     * Builds the fragment with the node stored under NODE, where initData reads it.
     */
    public static PengYouQuanRecommendFragment showHotVideo(NodeObject node) {
        Bundle args = new Bundle();
        args.putParcelable(NODE, node);
        PengYouQuanRecommendFragment fragment = new PengYouQuanRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        node = getArguments().getParcelable(NODE);
        // Created here and used by the vote and comment handlers.
        presenter3 = new CommonPresenter(hostContext);
    }

    private void showCommentInput(CommentObject comment) {
        // A single launcher is made once and then reconfigured for each later comment. An empty
        // object type falls back to "1".
        if (commentDialog == null) {
            commentDialog = new CommentInputLauncher(comment.getParentId(),
                comment,
                !TextUtils.isEmpty(comment.getObjectType()) ? comment.getObjectType() : "1",
                "1",
                false);
        } else {
            commentDialog.configure(comment.getParentId(),
                comment,
                !TextUtils.isEmpty(comment.getObjectType()) ? comment.getObjectType() : "1",
                "1",
                false);
        }
        commentDialog.show(getChildFragmentManager());

    }

    private CommonPresenter presenter3;


    @Override
    public void bindView(View root) {
        super.bindView(root);
        postButton = root.findViewById(R.id.post_article);
        tipView = root.findViewById(R.id.fpc_rec_tip);
        postButton.setOnClickListener(v -> onPostClick(v));
    }

    /**
     * Registered with UserManager in onViewCreated and removed in onDestroyView, so it lives only
     * as long as the view.
     */
    UserManager.UserStateListener resultListener = (success) -> onRefreshChanged(success);

    private void onRefreshChanged(boolean isRefresh) {
        // Without an adapter nothing has loaded yet, so a full first load runs instead of
        // a refresh.
        if (adapter != null) {
            onHide();
        } else {
            requestFirstPage();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserManager.addStateListener(resultListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.removeStateListener(resultListener);
    }
}
