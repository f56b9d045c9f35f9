/*
 * Shows the followed-people feed as a paged recycler list loaded by AttentionPresenter, with a tip
 * banner above it and a button that opens the post composer. Loads reach onDataLoaded and
 * handleLoadResult, which pick the banner text and pass followed-user counts to the empty-state
 * adapter. While visible the page is registered on EventBus, so the subscribers below, which
 * reload the list, delete posts or comments, open the comment input or forward votes, receive
 * events only then, and sticky events wait for the next registration. A login listener, active
 * between onViewCreated and onDestroyView, reloads the list when the user logs in or out.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.text.RecommendTextView;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.DismissEvent;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.event.LabelCountHolder;
import cn.daltefen.paper.event.NameCountHolder;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.event.PlaceholderEvent;
import cn.daltefen.paper.event.ShowEvent;
import cn.daltefen.paper.event.TextEvent;
import cn.daltefen.paper.event.TypeRequest;
import cn.daltefen.paper.event.UrlNameRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.event.PengPaiHaoOrderEvent;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.PengYouQuanAttentionAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.PengyouquanAttentionContEmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.dialog.DeletePengyouquanDialogFragment;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.util.ContextUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的关注
 */
public class PengYouQuanAttentionFragment extends RecyclerFragment<ChannelContList, PengYouQuanAttentionAdapter, AttentionPresenter>
        implements PengYouQuanAttentionContract.AttentionView {

    public ImageView postArticleView;
    public RecommendTextView recommendTipView;

    private NodeObject nodeObject;
    private AttentionPresenter attentionPresenter;
    private CommentInputLauncher commentDialog;
    private ChannelContList channelContList;
    /**
     * Id and list position of the post awaiting deletion, set by the two delete subscribers and
     * read later by the dialog callback and refreshAfterDelay.
     */
    private String pendingDeleteId;
    private int pendingDeletePosition;
    private CommonPresenter commonPresenter;


    public PengYouQuanAttentionFragment() {
    }

    /**
     * 构造方法 保存，恢复用
     */
    public static PengYouQuanAttentionFragment showHotVideo(NodeObject nodeObject) {
        // The node is stored under key_node_object, which initData reads back and the pager
        // adapter's getItemPosition uses to match this page to its entry.
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_node_object", nodeObject);
        PengYouQuanAttentionFragment fragment = new PengYouQuanAttentionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is added here and removed in onDestroyView, so login changes are only
        // handled while the view exists.
        UserManager.addStateListener(loginStateListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.removeStateListener(loginStateListener);
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // providePresenter and createAdapter both pass nodeObject on, so it is read from the
        // arguments here.
        nodeObject = getArguments().getParcelable("key_node_object");
        commonPresenter = new CommonPresenter(hostContext);
    }

    @Override
    public void switchState(int state, Object obj) {
        super.switchState(state, obj);
        // For state 3 with a BaseInfo payload, the empty-state adapter gets the followed-user
        // count from the last loaded list, if one has loaded.
        if (state == 3 && emptyAdapter instanceof PengyouquanAttentionContEmptyAdapter && obj instanceof BaseInfo) {
            if (channelContList != null) {
                ((PengyouquanAttentionContEmptyAdapter) emptyAdapter).setAttendCount(channelContList.getAttendCount());
            }
        }
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new PengyouquanAttentionContEmptyAdapter(context);
    }

    @Override
    public void updateByType(String type, ChannelContList data) {
        if (emptyAdapter instanceof PengyouquanAttentionContEmptyAdapter) {
            // Types "2" and "6" turn the tip banner off and hand the type and data to the
            // empty-state adapter; any other type turns the banner back on.
            if (TextUtils.equals(type, "2") || TextUtils.equals(type, "6")) {
                recommendTipView.setEnable(false);
                ((PengyouquanAttentionContEmptyAdapter) emptyAdapter).setChannel(type, data);
            } else {
                recommendTipView.setEnable(true);
            }
        }
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        SlideInLeftAnimator itemAnimator = new SlideInLeftAnimator();
        // Rows slide out over 300 ms, less than the 800 ms refreshAfterDelay waits before removing
        // one.
        itemAnimator.setRemoveDuration(300);
        recyclerView.setItemAnimator(itemAnimator);

    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        // The banner is tied to the refresh layout only after the base class has set that layout
        // up.
        recommendTipView.setRefreshLayout(refreshLayout);
    }

    @Override
    protected AttentionPresenter providePresenter() {
        // The presenter is also kept in attentionPresenter, which the load and login code query
        // for isCurrentResultValid and reloadAttentionList.
        attentionPresenter = new AttentionPresenter(this, nodeObject);
        return attentionPresenter;
    }

    @Override
    protected PengYouQuanAttentionAdapter createAdapter(ChannelContList listContData) {
        return new PengYouQuanAttentionAdapter(getContext(), listContData, nodeObject);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pengyouquan_cont_advertise_recycler;
    }

    @Override
    public void onDataLoaded(ChannelContList data) {
        super.onDataLoaded(data);
        channelContList = data;
        // Banner text is set only for a logged-in user: with no update count, a non-empty list
        // shows the recommended-follow hint if any card has mode "47", else the no-updates text;
        // an update count of "5" shows the updated text with 5 filled in.
        if (channelContList != null && hasLogin(false)) {
            if (PaperCheckUtils.isEmptyOrZero(channelContList.getUpdateCount())) {
                if (data.getContList() != null && !data.getContList().isEmpty()) {
                    if (hasRecommendAttention()) {
                        recommendTipView.setAttentionText(getContext().getString(R.string.see_recommend_attention));
                    } else {
                        recommendTipView.setAttentionText(getContext().getString(R.string.your_pyq_attention_has_no_updated));
                    }
                }
            } else {
                recommendTipView.setAttentionText(getContext().getString(R.string.your_attention_has_updated, data.getUpdateCount()));
            }
            // Cached data updates the text but does not replay the banner animation.
            if (!data.isFromCache()) {
                recommendTipView.startShowAnimation();
            }

            if (emptyAdapter instanceof PengyouquanAttentionContEmptyAdapter) {
                ((PengyouquanAttentionContEmptyAdapter) emptyAdapter).setAttendCount(channelContList != null ? channelContList.getAttendCount() : null);
            }
        }
        // The ad is shown after every load, whether or not the user is logged in.
        showAd(nodeObject);
    }

    @Override
    protected void handleLoadResult(boolean fromRefresh, ChannelContList data) {
        super.handleLoadResult(fromRefresh, data);
        channelContList = data;
        // A refresh repeats onDataLoaded's banner choice without the animation; a load of a
        // further page instead adds the returned users to the empty-state adapter when the
        // presenter says the current result is valid.
        if (fromRefresh) {
            if (channelContList != null && hasLogin(false)) {
                if (PaperCheckUtils.isEmptyOrZero(channelContList.getUpdateCount())) {
                    if (channelContList.getContList() != null && !channelContList.getContList().isEmpty()) {
                        if (hasRecommendAttention()) {
                            recommendTipView.setAttentionText(getContext().getString(R.string.see_recommend_attention));
                        } else {
                            recommendTipView.setAttentionText(getContext().getString(R.string.your_pyq_attention_has_no_updated));
                        }
                    }
                } else {
                    recommendTipView.setAttentionText(getContext().getString(R.string.your_attention_has_updated, channelContList.getUpdateCount()));
                }
                if (emptyAdapter instanceof PengyouquanAttentionContEmptyAdapter) {
                    ((PengyouquanAttentionContEmptyAdapter) emptyAdapter).setAttendCount(channelContList != null ? channelContList.getAttendCount() : null);
                }
            }
        } else {
            if (attentionPresenter.isCurrentResultValid() && emptyAdapter instanceof PengyouquanAttentionContEmptyAdapter) {
                ((PengyouquanAttentionContEmptyAdapter) emptyAdapter).addUsers(data);
            }
        }
    }

    public void refreshList() {
        // Refreshing the list is done through onHide, the same path the login listener and the
        // follow events use.
        onHide();
    }

    //删除某一项，更新列表
    @Override
    public void refreshAfterDelay() {
        // The position is read when the delayed task runs, 800 ms after the call, so the last
        // stored pendingDeletePosition is the row removed.
        postDelayedIfAdded(() -> {
            ((PengYouQuanAttentionAdapter) adapter).removeItem(pendingDeletePosition);
        }, 800);
    }

    /**
     * Starts true and is cleared by the first onSupportVisible, so login changes before the page
     * is first shown are ignored.
     */
    private boolean notResumed = true;
    /**
     * Cleared on every onSupportVisible and set by a ShowEvent; onLoginStateChanged reads it to
     * choose a full attention-list reload.
     */
    private boolean hasEmptyRecAttention = false;

    private void onLoginStateChanged(boolean isLogged) {
        if (notResumed) return;
        if (isLogged) {
            recommendTipView.setEnable(true);
            // The list reloads only if a ShowEvent arrived since the last resume and the result is
            // valid. Otherwise onHide runs when an adapter exists, else requestFirstPage.
            if (attentionPresenter != null && attentionPresenter.isCurrentResultValid() && hasEmptyRecAttention) {
                attentionPresenter.reloadAttentionList();
            } else {
                if (adapter != null) {
                    onHide();
                } else {
                    requestFirstPage();
                }
            }
        } else {
            // On logout the banner is switched off and the list is reloaded the same way as for a
            // login without a pending ShowEvent.
            recommendTipView.setEnable(false);
            if (adapter != null) {
                onHide();
            } else {
                requestFirstPage();
            }
        }
    }

    /**
     * A single listener instance is kept so that removeStateListener gets the same object
     * addStateListener was given.
     */
    UserManager.UserStateListener loginStateListener = this::onLoginStateChanged;

    /**
     * Channel, id and text tags sent with both the page-enter and page-exit logs.
     */
    private static final String ATTENTIONCHANNEL = "pyqgz";
    private static final String ATTENTIONID = "channel";
    private static final String TEXT = "pyq";

    private String pvId = "";
    private Long startTime = 0L;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        notResumed = false;
        hasEmptyRecAttention = false;
        // Each visible period gets its own page-view id and start time; visible at 1000 ms and
        // hidden at 4500 ms reports a stay of 3500 ms.
        pvId = "pv_" + System.nanoTime();
        startTime = System.currentTimeMillis();
        LogEvents.reportPageEnter(channelContList, pvId, ATTENTIONCHANNEL, ATTENTIONID, TEXT);
        // Registration here and unregistration in onSupportInvisible must alternate, since
        // EventBus rejects registering a subscriber that is already registered.
        EventBus.getDefault().register(this);
        AnalyticsHelper.trackEventWithDesc("362", "关注");
        ContextUtils.onPageVisible(this);
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        long spenT = System.currentTimeMillis() - startTime;
        LogEvents.reportPageExit(channelContList, pvId, ATTENTIONCHANNEL, ATTENTIONID, TEXT, spenT);
        EventBus.getDefault().unregister(this);
        ContextUtils.onPageHidden(this);

    }


    @Subscribe
    public void deletePengyouquan(NameCountHolder nameCountHolder) {
        // The id and position are kept so the dialog's onDelete callback sends the right id to
        // deleteContent.
        pendingDeleteId = nameCountHolder.name;
        pendingDeletePosition = nameCountHolder.count;
        DeletePengyouquanDialogFragment deleteDialog = new DeletePengyouquanDialogFragment();
        deleteDialog.setLoadingCallback(new DeletePengyouquanDialogFragment.EmptyListener() {
            @Override
            public void onDelete() {
                presenter.deleteContent(pendingDeleteId);
            }
        });
        deleteDialog.show(getChildFragmentManager(),
                DeletePengyouquanDialogFragment.class.getSimpleName());

    }

    /**
     * 关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void AddAttention(PlaceholderEvent placeholderEvent) {
        // The sticky event is removed first so it is not delivered again on the next registration;
        // the list is only reloaded once an adapter exists.
        EventBus.getDefault().removeStickyEvent(placeholderEvent);
        if (adapter != null) {
            onHide();
        }
    }

    /**
     * 取消关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void CancelAttention(DismissEvent dismissEvent) {
        EventBus.getDefault().removeStickyEvent(dismissEvent);
        if (adapter != null) {
            onHide();
        }
    }

    @Subscribe
    public void emptyRecAttention(ShowEvent showEvent) {
        // Only sets the flag; the reload it triggers happens on the next login change.
        hasEmptyRecAttention = true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void deletePengyouquanStick(LabelCountHolder labelCountHolder) {
        // This sticky path removes the row after the delay without asking for confirmation.
        EventBus.getDefault().removeStickyEvent(labelCountHolder);
        pendingDeleteId = labelCountHolder.label;
        pendingDeletePosition = labelCountHolder.count;

        refreshAfterDelay();
    }


    @Override
    public void bindView(View view) {
        super.bindView(view);
        postArticleView = view.findViewById(R.id.post_article);
        // Many methods use recommendTipView without a null check, so they rely on bindView having
        // run first.
        recommendTipView = view.findViewById(R.id.fpc_rec_tip);
        postArticleView.setOnClickListener(this::onActionClick);
    }

    void onActionClick(View v) {
        openPostArticle();
    }

    public void openPostArticle() {//发帖
        // Repeated calls keyed on R.id.go_report are dropped; otherwise reportPostArticle is
        // handed to loginRun.
        if (CallGuard.isRepeatedCall(R.id.go_report)) return;
        loginRun(PengYouQuanAttentionFragment::reportPostArticle);
    }

    private static void reportPostArticle() {
        PageRouter.openPyqPost();
        HashMap<String, String> map = new HashMap<>();
        map.put("from", "澎友圈");
        // Event 363 is tracked with a from value naming this feed.
        AnalyticsHelper.trackEventWithMap("363", map);
    }

    @Subscribe
    public void refreshAttentionNumEvent(TextEvent text) {
        // The new count from the TextEvent goes to both the empty-state adapter and the list
        // adapter, each only if it exists.
        if (emptyAdapter instanceof PengyouquanAttentionContEmptyAdapter) {
            ((PengyouquanAttentionContEmptyAdapter) emptyAdapter).setAttendCount(text.value);
        }
        if (adapter != null) {
            ((PengYouQuanAttentionAdapter) adapter).updateAttendCount(text.value);
        }
    }

    @Subscribe
    public void inputComment(CommentInputRequest request) {
        showInputComment(request.comment);
    }

    private void showInputComment(CommentObject comment) {
        // One launcher is created on first use and reconfigured afterwards; an empty object type
        // defaults to "1".
        if (commentDialog == null) {
            commentDialog = new CommentInputLauncher(
                    comment.getParentId(),
                    comment,
                    TextUtils.isEmpty(comment.getObjectType()) ? "1" : comment.getObjectType(),
                    "1",
                    false
            );
        } else {
            commentDialog.configure(
                    comment.getParentId(),
                    comment,
                    TextUtils.isEmpty(comment.getObjectType()) ? "1" : comment.getObjectType(),
                    "1",
                    false
            );
        }
        commentDialog.show(getChildFragmentManager());
    }

    /**
     * 删除评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(NameEvent nameEvent) {
        // The comment id from the event is sent with type "1", and the reply is handled by
        // onDeleteResult.
        UrlNameRequest urlNameRequest = new UrlNameRequest("1", nameEvent.name, (Consumer<BaseInfo>) this::onDeleteResult);
        commonPresenter.reportComment(urlNameRequest);
    }

    /**
     * 评论删除结果
     */
    private void onDeleteResult(BaseInfo baseInfo) throws Exception {
        // Result code "1" shows a success toast and restarts the presenter so the list reloads;
        // any other code shows the server message, or the generic failure text if that is empty.
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            showDeleteSuccess();
            ((AttentionPresenter) presenter).start();
        } else {
            showDeleteFailure(baseInfo);
        }
    }

    private void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    private void showDeleteFailure(BaseInfo baseInfo) {
        if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
            ToastUtils.showShort(baseInfo.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePengpaihaoOrderEvent(PengPaiHaoOrderEvent event) {
        PageRouter.openPyqRecAttention();
    }

    @Subscribe
    public void handleAddVoteEvent(PairRequest pairRequest) {
        commonPresenter.sendVote(pairRequest);
    }

    /**
     * 是否有推荐关注
     */
    private boolean hasRecommendAttention() {
        // Callers check channelContList for null before calling; a single card with mode "47"
        // among any number of cards makes the result true.
        ArrayList<ListContObject> contList = channelContList.getContList();
        if (contList == null || contList.isEmpty()) return false;
        for (ListContObject listContObject : contList) {
            if (TextUtils.equals(listContObject.getCardMode(), "47")) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void finishLoadMore() {
        // The toast tells a lost connection apart from the end of the list, and passing false
        // reports the load-more as not successful.
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_interrupt);
        } else {
            ToastUtils.showShort(R.string.no_more_contents);
        }
        refreshLayout.finishLoadMore(false);
    }

    /**
     * 发帖成功回调
     */
    @Subscribe(sticky = true)
    public void onPostSuccessEvent(EventFactory.PositionInner spyqPraiseChange) {
        // The sticky event is removed so a later registration does not reload again, then the list
        // is refreshed.
        EventBus.getDefault().removeStickyEvent(spyqPraiseChange);
        refreshList();
    }

    /**
     * 更新关注的澎友
     */
    @Override
    public void updateAttendCount(ChannelContList channelContList) {
        // Called by the presenter with a loaded list; only the empty-state adapter is updated, the
        // list adapter is not.
        if (emptyAdapter instanceof PengyouquanAttentionContEmptyAdapter) {
            ((PengyouquanAttentionContEmptyAdapter) emptyAdapter).setAttendCount(channelContList.getAttendCount());
        }
    }

    /**
     * 投票结果
     */
    @Subscribe(sticky = true)
    public void onVotedEvent(TypeRequest typeRequest) {
        // The sticky vote result is consumed and the visible rows are redrawn from the adapter's
        // current data, without a reload.
        EventBus.getDefault().removeStickyEvent(typeRequest);
        if (adapter != null) {
            ((PengYouQuanAttentionAdapter) adapter).notifyDataSetChanged();
        }
    }

}
