/*
 * Shows the comment list for one piece of content at the bottom of a page. The list loads through
 * a presenter and a paging data source, and one reusable input dialog serves both new comments and
 * replies. The content id, content type and page type come from the fragment arguments in
 * initData, and the page type decides whether top-level commenting is enabled. Reply, delete,
 * share, quote and refresh events arrive over EventBus, but only while the fragment is visible.
 * Deletes and quote loads go through a separate CommonPresenter, and list callbacks update the
 * adapter, end the refresh layout's loading state and send analytics.
 */
package cn.daltefen.paper.ui.base.comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.daltefen.paper.ui.base.comment.CommentListPresenter;
import cn.daltefen.paper.ui.base.comment.CommentListPresenterImpl;
import cn.daltefen.paper.ui.base.comment.CommentListView;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.paper.event.v2.RefreshEvent;
import cn.daltefen.paper.lib.bean.BeanCopier;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.sharesdk.content.CommentShare;
import cn.daltefen.paper.ui.base.comment.adapter.BottomCommentsAdapterV2;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData;
import cn.daltefen.paper.ui.main.base.comment.version2.CommentSet;
import cn.daltefen.paper.ui.main.common.CommonPresenter;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.base.comment.CommentHost;
import cn.daltefen.paper.ui.base.comment.DefaultCommentHost;

import cn.daltefen.paper.ui.base.comment.CommentDataSource;

import io.reactivex.functions.Consumer;

import cn.daltefen.paper.ui.dialog.input.comment.PyqObservable;
import cn.daltefen.paper.ui.dialog.input.comment.InputDialogListener;

import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.event.CommentDeleteEvent;
import cn.daltefen.paper.event.CommentShareEvent;
import cn.daltefen.paper.ui.base.comment.DeleteCallback;
import cn.daltefen.paper.event.WonderfulCommentShareEvent;

import cn.daltefen.paper.ui.base.comment.DeleteCallbackImpl;
import cn.daltefen.paper.event.PresenterEvent;
import cn.daltefen.paper.event.CommentDeleteRequest;
import cn.daltefen.paper.bean.BaseInfo;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.event.QuoteEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.daltefen.paper.lib.channel.ForwardTypeMapper;

/**
 * 底部评论详情列表
 */
public class BottomCommentsDetailFragment
        extends RecyclerFragmentWithBigData<CommentList, BottomCommentsAdapterV2, CommentListPresenter, CommentDataSource>
        implements CommentListView, InputDialogListener {

    /**
     * Bound in bindView; a tap anywhere on it opens the top-level comment input.
     */
    public ViewGroup replyContainer;
    protected String contId;
    protected String contType;
    protected String pageType;
    /**
     * Set before the input opens; trackCommentClick reports a reply click only when this equals
     * the reply-button value.
     */
    protected String clickSource;
    protected CommonPresenter commentPresenter;
    /**
     * False only when the page type argument is "4". It is passed to the input dialog for
     * top-level comments, while replies always pass false.
     */
    protected boolean commentEnabled = true;
    /**
     * One-shot flag from the arguments: the first onDataLoaded clears it and opens the input 300
     * ms later.
     */
    protected boolean showCommentInput;
    private NewLogObject logObject;

    /**
     * Analytics event id for comment clicks; setEventId replaces it.
     */
    private String eventId = "566";
    /**
     * Set by a RefreshEvent and cleared by the next onCommentSetLoaded, which then scrolls to the
     * adapter's target position.
     */
    private boolean needRefresh = false;

    private CommentHost commentHost;

    /**
     * Created by the first showCommentDialog and updated in place afterwards, so a single dialog
     * object serves every opening.
     */
    private PyqObservable commentInput;

    protected boolean hasLoginResult = false;

    // 埋点用的方法
    private void reportListState(List<CommentBody> commentBodyList) {
        // Reports the non-empty state only when the adapter holds items and no list is passed.
        // onCommentSetLoaded passes null, so its report follows the adapter, while the call from
        // onMoreLoaded passes a list and so always reports the empty state. The channel tracker
        // gets 1 or 0 for the same outcome.
        Map<String, String> map = new HashMap<>(2);
        boolean hasContent = false;
        if (adapter != null && adapter.getItemCount() > 0 && commentBodyList == null) {
            hasContent = true;
            map.put("type", "非空");
        } else {
            hasContent = false;
            map.put("type", "空态");
        }
        Analytics.trackEvent("564", map);
        ChannelTracker.trackCommentListState(logObject, hasContent ? 1 : 0);
    }

    private void showToastMessage() {
        ToastUtil.showResource(R.string.g2);
    }

    /**
     * Walks up the parent fragment chain and caches the first CommentHost found. If there is none,
     * it caches a DefaultCommentHost, so the result is never null despite the annotation.
     */
    @Nullable
    private CommentHost getCommentHost() {
        if (commentHost == null) {
            Fragment hostFragment = getParentFragment();
            while (hostFragment != null) {
                if (hostFragment instanceof CommentHost) {
                    commentHost = ((CommentHost) hostFragment);
                    break;
                }
                hostFragment = hostFragment.getParentFragment();
            }
        }

        if (commentHost == null) {
            commentHost = new DefaultCommentHost();
        }
        return commentHost;
    }

    private void onReplyBarClick(View it) {
        onReplyFrameClicked(it);
    }

    private void refreshAfterEvent() {
        presenter.reload();
    }

    /**
     * Runs 1000 ms after a successful delete whose positions the adapter says need a full reload.
     */
    private void reloadAfterDelay() {
        presenter.reload();
    }

    private void onDeleteCommentResult(CommentDeleteEvent event, BaseInfo result) {
        // Only result code "1" counts as success. On success, the adapter decides whether the comment is
        // removed in place or the whole list is reloaded after one second.
        if ("1".equals(result.getResultCode())) {
            showToastMessage();
            // The event's comment is copied into a CommentBody only to read its two positions,
            // which locate it in the adapter.
            CommentBody body = BeanCopier.copy(event.comment, CommentBody.class);
            int firstPosition = body.getFirstPosition();
            int otherPosition = body.getOtherPosition();
            if (adapter.shouldReload(firstPosition, otherPosition)) {
                recyclerView.postDelayed(this::reloadAfterDelay, 1000L);
            } else {
                adapter.removeComment(firstPosition, otherPosition);
            }
        } else {
            if (TextUtils.isEmpty(result.getResultMsg())) {
                ToastUtil.showResource(R.string.f2);
            } else {
                ToastUtil.showMessage(result.getResultMsg());
            }
        }
    }


    /**
     * A null commentBody means the input was opened from the bottom bar, which goes to the
     * bottom-bar tracker. A non-null one came from a comment, and the extra reply tracking fires
     * only when clickSource names the reply button.
     */
    private void trackCommentClick(CommentBody commentBody, CommentBody result) {
        HashMap<String, String> map = new HashMap<>();
        if (commentBody != null) {
            map.put("click_item", "评论层");
        } else {
            map.put("click_item", "底部bar");
        }
        map.put("channel", ForwardTypeMapper.getChannelName(logObject));
        Analytics.trackEvent(eventId, map);
        if (commentBody != null) {
            if ("评论卡片-回复btn".equals(clickSource)) {
                ChannelTracker.trackReplyClick(commentBody);
            }
        } else {
            ChannelTracker.trackBottomBarClick(logObject, contId);
        }
    }

    private void openCommentInputDelayed() {
        openBottomCommentInput();
    }

    /**
     * -1 means there is no target. Scrolling to the position and then to offset 0 puts the item at
     * the top of the list, not just into view.
     */
    private void scrollToCommentPosition(int targetPos) {
        if (targetPos != -1) {
            recyclerView.scrollToPosition(targetPos);
            layoutManager.scrollToPositionWithOffset(targetPos, 0);
        }
    }

    /**
     * Copies the incoming bundle into new arguments; initData later reads the content keys from
     * them.
     */
    public static BottomCommentsDetailFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle(bundle);
        BottomCommentsDetailFragment fragment = new BottomCommentsDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void openBottomCommentInput() {
        showCommentDialog(null, null);
    }

    /**
     * Called by the input dialog to keep unsent text; showCommentDialog offers it as the default
     * text on the next opening.
     */
    @Override
    public void saveDraft(String text) {
        CommentHost commentHost = getCommentHost();
        if (commentHost != null) {
            commentHost.setDraftText(text);
        }
    }

    @Override
    protected BottomCommentsAdapterV2 createAdapter(CommentList data) {
        return new BottomCommentsAdapterV2(requireActivity(), data,true,null);
    }

    @Override
    protected CommentDataSource createBigDataHelper() {
        // Uses contId and logObject as they are at this call, so logObject must already be set
        // through setLogObject to be passed on.
        return new CommentDataSource(contId,logObject);
    }

    @Override
    protected CommentListPresenter providePresenter() {
        // Uses contId and contType as they are at this call.
        return new CommentListPresenterImpl(this, contId, contType, null);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        replyContainer = view.findViewById(R.id.qz);
        replyContainer.setOnClickListener(it -> onReplyBarClick(it));
    }

    public void onReplyFrameClicked(View it) {
        // Marking the source as the bottom-bar input box before opening lets tracking tell it
        // apart from the reply button.
        clickSource = "底部Bar-评论框";
        openBottomCommentInput();
    }

    public BottomCommentsDetailFragment setLogObject(NewLogObject logObject) {
        this.logObject = logObject;
        return this;
    }

    public BottomCommentsDetailFragment setEventId(String eventId) {
        this.eventId = eventId;

        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.X2;
    }

    /**
     * A null commentBody opens a top-level comment governed by commentEnabled, and a non-null one
     * opens a reply with the enabled flag false. The caller's listener and a tracking consumer
     * bound to the original commentBody are handed to the dialog.
     */
    protected void showCommentDialog(CommentBody commentBody, Consumer<CommentBody> listener) {
        Consumer<CommentBody> trackListener = data -> trackCommentClick(commentBody, data);
        CommentHost commentHost = getCommentHost();
        String defaultText = null;
        if (commentHost != null) {
            defaultText = commentHost.getDraftText();
        }
        String action = "1";
        String commentSource = "1";

        if (commentInput == null) {
            if (commentBody != null) {
                commentInput = new PyqObservable(contId,
                        contType,
                        commentBody,
                        action,
                        commentSource,
                        false);
            } else {
                commentInput = new PyqObservable(contId,
                        contType,
                        null,
                        action,
                        commentSource,
                        commentEnabled);
            }
        } else {
            if (commentBody != null) {
                commentInput.update(contId,
                        contType,
                        commentBody,
                        action,
                        commentSource,
                        false);
            } else {
                commentInput.update(contId,
                        contType,
                        null,
                        action,
                        commentSource,
                        commentEnabled);
            }
        }
        // An empty draft sets no default text, so a reused dialog keeps whatever default it
        // already had.
        if (!TextUtils.isEmpty(defaultText)) {
            commentInput.setDefaultText(defaultText);
        }
        commentInput.setCallback(listener);
        commentInput.setInputListener(this);
        commentInput.setTrackCallback(trackListener);
        // Uses the child fragment manager, so the dialog is shown only while the fragment is
        // attached; otherwise it is prepared but not shown.
        if (isAdded()) {
            commentInput.show(getChildFragmentManager());
        }
    }

    @Subscribe
    public void inputComment(CommentReplyEvent event) {
        // A reply event carrying a comment is only logged here; one without a comment opens the
        // top-level input.
        if (event.comment != null) {
            Logger.debug("event CommentObject inputComment");
        } else {
            showCommentDialog(null, null);
        }
    }

    @Override
    public void onDataLoaded(CommentList data) {
        super.onDataLoaded(data);
        // Opens the input at most once, 300 ms after the first load, because the flag is cleared
        // here.
        if (showCommentInput) {
            showCommentInput = false;
            recyclerView.postDelayed(this::openCommentInputDelayed, 300L);
        }
    }

    @Subscribe
    public void loadMoreQuoteComment(QuoteEvent event) {
        commentPresenter.loadMoreQuote(event);
    }


    @Override
    public void onCommentSetLoaded(CommentSet data) {
        // Returns early when data or the adapter is null. Otherwise the data source and the
        // adapter are given the same comment set, a pending refresh scrolls to the target
        // position, and any running refresh or load-more is ended with false.
        if (data == null || adapter == null) {
            return;
        }
        if (bigDataHelper != null) {
            ((CommentDataSource) bigDataHelper).setCommentSet(data);
        }
        adapter.setCommentSet(data);
        if (needRefresh) {
            needRefresh = false;
            int targetPos = adapter.getTargetPosition();
            if (targetPos != -1) {
                scrollToCommentPosition(targetPos);
            }
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(false);
        }
        reportListState(null);
    }

    @Override
    public void onLoadFailed() {
        ToastUtil.showResource(R.string.k6);
        // After a failed load, load-more is turned off on the refresh layout.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with a true "RESULT" extra sets hasLoginResult and reloads the list.
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            this.hasLoginResult = true;
            presenter.reload();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentPresenter = new CommonPresenter(getContext());
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments is not null-checked, so the fragment must be created with arguments, as
        // newInstance does.
        contId = getArguments().getString("key_cont_id");
        contType = getArguments().getString("key_cont_type");
        showCommentInput = getArguments().getBoolean("key_show_comment_input");
        pageType = getArguments().getString("key_page_type");
        commentEnabled = !TextUtils.equals(pageType, "4");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        Logger.debug("提示成功，刷新页面");
        if (event == null) {
            return;
        }
        // Marks the next comment set to scroll to its target position, then reloads the list after
        // 1000 ms.
        needRefresh = true;
        recyclerView.postDelayed(this::refreshAfterEvent, 1000);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Events are received only while visible. Register and unregister must stay paired,
        // because EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews(Bundle contentView) {
        super.initViews(contentView);
        // Pull-to-refresh and nested scrolling are off on the refresh layout, and
        // isAutoLoadEnabled also returns false.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setNestedScrollingEnabled(false);
    }

    @Override
    public void onRefreshComplete() {
        // Clears loadingMore and ends the layout's load-more state.
        this.loadingMore = false;
        refreshLayout.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(CommentDeleteEvent event) {
        // Only events that carry a comment send a delete request, built from "1" and the comment
        // id. The result returns to onDeleteCommentResult together with the original event.
        if (event.comment != null) {
            commentPresenter.deleteComment(new CommentDeleteRequest("1", event.commentId, data -> onDeleteCommentResult(event, data)));
        }
    }

    @Override
    public void onMoreLoaded(List<CommentBody> data) {
        // A null list or adapter returns before the layout's loading state is ended, while an
        // empty list still ends it. The list-state report runs only when exactly one comment with
        // id 1203 comes back.
        if (data == null || adapter == null) {
            return;
        }
        if (!data.isEmpty()) {
            adapter.addComments(data);
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout != null && refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(false);
        }
        if (data.size() == 1 && data.get(0).getCommentId() == 1203L) {
            reportListState(data);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareComment(CommentShareEvent event) {
        if (event == null) {
            return;
        }

        // A CommentCell gets a cell share dialog. A CommentBody needs share info, whose type is
        // set to "2" when the content type is "11", and it is copied into a CommentObject for the
        // share dialog. Any other target does nothing.
        if (event.target instanceof CommentCell) {
            ShareDialogs.createCellShare((CommentCell) event.target).showDialog(getChildFragmentManager());
        } else if (event.target instanceof CommentBody && event.shareInfo != null) {
            if ("11".equals(contType)) {
                event.shareInfo.setType("2");
            }
            new CommentShare(getContext(), BeanCopier.copy(event.target, CommentObject.class), platform -> { })
                    .showDialog(getChildFragmentManager());
        }
    }


    @Subscribe
    public void shareWondfulComment(WonderfulCommentShareEvent event) {
        if (event == null) {
            return;
        }

        // Same split as shareComment, but a CommentObject target is shared directly, and both
        // paths use the comment share dialog.
        if (event.target instanceof CommentObject) {
            ShareDialogs.createCommentShare((CommentObject) event.target).showDialog(getChildFragmentManager());
        } else if (event.target instanceof CommentBody && event.shareInfo != null) {
            if ("11".equals(contType)) {
                event.shareInfo.setType("2");
            }
            ShareDialogs.createCommentShare(BeanCopier.copy(event.target, CommentObject.class))
                    .showDialog(getChildFragmentManager());
        }
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PresenterEvent event) {
        // Passed straight to the CommonPresenter that also handles deletes and quote loads.
        commentPresenter.handleEvent(event);
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }
}
