/*
 * A Q&A content page shows its comments in a recycler list, built from a QaContGather and options
 * that newInstance packs into the fragment arguments. initData reads those arguments before the
 * presenter and adapter are built from the gather's second content. Each loaded comment list
 * passes through onCommentsLoaded, which stores the request id and may open the reply input once.
 * While resumed, the fragment is registered on EventBus, and events from list items are routed to
 * presenter13, to the QaCommentPresenter or to the comment input. Scrolling tells a parent
 * TopicQaInfiniteDetailFragment whether to show its topic header, and onPause sends an exposure
 * log with the time spent on the page.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.QaCommentList;
import cn.daltefen.paper.bean.RecommendQaCont;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.UrlNameRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.TopicQaInfiniteDetailFragment;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.common.QaContGather;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.TopicQaContDetailAdapter;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.request.CommentBaseInfoRequest;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.request.CommentListRequest;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.request.CommentPlaceholder;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.request.CommentStringRequest;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.qaCont.event.QaContRequest;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.sharesdk.content.CommentShare;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Refresh and auto-load are turned off and hasMore returns false, so the list grows only through
 * the presenter calls that events and activity results below trigger.
 */
public class TopicQaContDetailFragment extends RecyclerFragment<QaCommentList, TopicQaContDetailAdapter, QaCommentPresenter>
        implements QaContentContract.View2 {
    /**
     * refreshGather rewrites this argument, so a fragment rebuilt from its arguments restores the
     * newest gather rather than the first one.
     */
    private static final String KEY_CONTENT_GATHER_DATA = "key_cont_data";

    /**
     * Created on the first showCommentInput, then reconfigured and reused on each later call.
     */
    private CommentInputLauncher commentInputDialog;
    /**
     * Created in onCreate and cancelled in onDestroyView; it receives the send, quote-list and
     * report requests coming from EventBus events.
     */
    private CommonPresenter presenter13;
    /**
     * Holds "popup" or "popupQuestion" to open the reply input after the first load;
     * showCommentInput sets it to null once used, so it takes effect only once.
     */
    private String popupReply;
    private ReportObject reportObject;

    private QaContGather contGather;
    /**
     * Set when request code 1 returns RESULT true; applyComments consumes it to run one extra
     * reload after the next append.
     */
    private boolean pendingRefresh;

    /**
     * Taken from the last loaded list; onPause sends no exposure log while it is empty.
     */
    private String reqId;
    /**
     * Set in onResume; 0 means the page has not been resumed, and onPause then skips the log.
     */
    private Long startTime = 0L;
    private String openFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_qa_cont_detail;
    }

    /**
     * Delegates to onCommentsLoaded, which calls super.onDataLoaded directly, so this override is
     * not re-entered.
     */
    @Override
    public void onDataLoaded(QaCommentList data) {
        onCommentsLoaded(data);
    }

    protected RecyclerAdapter getAdapter(QaCommentList mostData) {
        return createAdapter(mostData);
    }

    @Override
    protected QaCommentPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Passes no reply popup and no report object, with an empty open source.
     */
    public static TopicQaContDetailFragment newInstance(QaContGather gather) {
        return newInstance(gather, null, null, "");
    }

    public static TopicQaContDetailFragment newInstance(QaContGather gather, String popupReply, ReportObject reportObject, String openFrom) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CONTENT_GATHER_DATA, gather);
        bundle.putString("key_post_topic_qa_popup_reply", popupReply);
        bundle.putParcelable("key_report_object", reportObject);
        bundle.putString("open_from", openFrom);
        TopicQaContDetailFragment fragment = new TopicQaContDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The third content is compared by reference: a new object forces notifyDataSetChanged, while
     * the same object only hands the new gather to the adapter. contGather and the arguments must
     * already exist, so initData has to have run.
     */
    public void refreshGather(QaContGather gather) {
        RecommendQaCont oldThirdData = contGather.getThirdCont();
        RecommendQaCont newThirdData = gather.getThirdCont();

        contGather = gather;
        // Keeps the arguments in step with the field, so recreation sees this gather.
        getArguments().putParcelable(KEY_CONTENT_GATHER_DATA, gather);

        if (adapter != null) {
            adapter.setGather(gather);
            if (oldThirdData != newThirdData) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter13 = new CommonPresenter(hostContext);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // createPresenter dereferences contGather, so it depends on this field being set first.
        contGather = getArguments().getParcelable(KEY_CONTENT_GATHER_DATA);

        popupReply = getArguments().getString("key_post_topic_qa_popup_reply");
        openFrom = getArguments().getString("open_from");
        reportObject = getArguments().getParcelable("key_report_object");
        // Removing the popup flag from the arguments stops a fragment rebuilt from them from
        // opening the input again.
        getArguments().putString("key_post_topic_qa_popup_reply", null);
    }

    protected QaCommentPresenter createPresenter() {
        // The presenter is bound to the gather's second content together with the optional report
        // object.
        return new QaCommentPresenter(this, contGather.getSecondCont(), reportObject);
    }

    protected TopicQaContDetailAdapter createAdapter(QaCommentList mostData) {
        return new TopicQaContDetailAdapter(hostContext, mostData, contGather);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // With empty header and footer views and zero heights, the refresh layout shows no pull
        // area, which matches the disabled refresh and auto-load.
        super.onLazyInitView(savedInstanceState);
        setEmptyHeader();
        setEmptyFooter();
        refreshLayout.setHeaderHeight(0.0F);
        refreshLayout.setFooterHeight(0.0F);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isVisibleToUser() || adapter == null) {
                    return;
                }
                // A height of 0 means the content item has no size yet, so no header decision is
                // made.
                int qaContHeight = adapter.getQaContHeight();
                if (qaContHeight == 0) {
                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // The topic header shows once the first item has scrolled past half its height
                    boolean show = true;
                    // Example with qaContHeight 600: a first item at top -250 gives 250 - 300 <=
                    // 0, so the header stays hidden; at -350 it gives 50 > 0, so it shows. Any
                    // first visible position after 0 always shows it.
                    if (firstVisibleItemPosition == 0) {
                        View view = layoutManager.findViewByPosition(firstVisibleItemPosition);
                        // A missing view counts as top 0, which keeps the header hidden.
                        int top = Math.abs(view != null ? view.getTop() : 0);
                        if (top - qaContHeight / 2 <= 0) {
                            show = false;
                        }
                    }
                    // Only a parent of this type is told; under any other parent the result is
                    // dropped.
                    if (getParentFragment() instanceof TopicQaInfiniteDetailFragment) {
                        ((TopicQaInfiniteDetailFragment) getParentFragment()).updateTopicHeader(show, dy);
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (stateSwitchLayout != null && stateSwitchLayout.isContentShowing()) {
                postDelayedIfAdded(new Runnable() {
                    @Override
                    public void run() {
                        scrollToPosition(0);
                        presenter.refreshData();
                    }
                }, 800);
            }
        } else {
            if (stateSwitchLayout != null && stateSwitchLayout.isLoadingShowing()) {
                presenter.start();
            }
        }
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        startTime = System.currentTimeMillis();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("source", openFrom);
        // Sends an analytics event tagged with the open source passed to newInstance.
        AnalyticsHelper.trackEventWithMap("", hashMap);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        if (contGather != null) {
            RecommendQaCont khai = contGather.getFourthCont();
            RecommendQaCont thi = contGather.getSecondCont();
            // Example: resumed at 10000 ms and paused at 25500 ms gives pv_duration "15500". The
            // log is sent only once a load has supplied reqId.
            if (!TextUtils.isEmpty(reqId) && startTime != 0L) {
                LogObject logObject = LogEvents.newExposureLog();
                logObject.getActionInfo().setAct_type("exp");
                logObject.getActionInfo().setAct_semantic("");
                // Object info comes from the second content's question, but the page id comes from
                // the fourth content's question; both contents must be non-null here.
                logObject.setObjectInfo(thi.getQuestion().getObjectInfo());
                logObject.getPageInfo().setPage_id(khai.getQuestion().getCommentId());
                logObject.getPageInfo().setPage_type("article");
                logObject.getPageInfo().setPage_sub_type("");
                // The nanosecond clock serves as a per-log view id string.
                logObject.getPageInfo().setPv_id(System.nanoTime() + "");
                logObject.getRequestInfo().setReq_id(reqId);
                logObject.getExtraInfo().setPv_duration(System.currentTimeMillis() - startTime + "");
                logObject.getExtraInfo().setG_exp_ids(thi.getExpIDList());
                LogEvents.forwardLog(logObject);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter13.cancelAll();
    }

    /**
     * Also called from the reload paths with the adapter's full list, so reqId and the popup check
     * follow every reload.
     */
    public void onCommentsLoaded(QaCommentList mostData) {
        super.onDataLoaded(mostData);
        reqId = mostData.getReq_id();
        showReplyInputIfRequested();
    }

    /**
     * Both values open the input with no target; showCommentInput reads popupReply to choose
     * between the answer and the question.
     */
    public void showReplyInputIfRequested() {
        if (TextUtils.equals("popup", popupReply)) {
            showCommentInput(null, null, "");
        } else if (TextUtils.equals("popupQuestion", popupReply)) {
            showCommentInput(null, null, "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pendingRefresh is set before loadComments, so applyComments knows the appended result
        // must be followed by a reload.
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            this.pendingRefresh = true;
            this.presenter.loadComments();
        }
    }

    /**
     * After 300 ms, shows a toast when the fourth content's topic differs from the second's but
     * equals the first's. For example, topics first "A", second "B", fourth "A" show it. Only
     * firstCont may be null; the second and fourth are dereferenced directly.
     */
    public void showCheckMoreBestToastIfNeeded() {
        postDelayedIfAdded(new Runnable() {
            @Override
            public void run() {
                if (contGather == null) {
                    return;
                }
                RecommendQaCont firstCont = contGather.getFirstCont();
                RecommendQaCont secondCont = contGather.getSecondCont();
                RecommendQaCont fourthCont = contGather.getFourthCont();
                TopicInfo firstTopicInfo = firstCont != null ? firstCont.getTopicInfo() : null;
                TopicInfo secondTopicInfo = secondCont.getTopicInfo();
                TopicInfo fourthTopicInfo = fourthCont.getTopicInfo();
                String firstTopicId = firstTopicInfo != null ? firstTopicInfo.getTopicId() : null;
                String secondTopicId = secondTopicInfo.getTopicId();
                String fourthTopicId = fourthTopicInfo.getTopicId();
                if (
                        !TextUtils.equals(secondTopicId, fourthTopicId)
                                && TextUtils.equals(firstTopicId, fourthTopicId)
                ) {
                    ToastUtils.showShort(R.string.now_check_more_best_str);
                }
            }
        }, 300);
    }

    /**
     * The result is applied 30 ms later on the recycler's queue.
     */
    public void onCommentListReceived(QaCommentList result) {
        recyclerView.postDelayed(() -> {
            applyComments(result);
        }, 30);
    }

    /**
     * Appends the page to the adapter. If a refresh is pending, it clears the flag and, 300 ms
     * later, runs the full list through onCommentsLoaded. Without an adapter the page is dropped
     * and the flag stays set.
     */
    private void applyComments(QaCommentList mostData) {
        if (adapter != null) {
            adapter.appendData(mostData);
            if (pendingRefresh) {
                pendingRefresh = false;
                postDelayedIfAdded(() -> {
                    reloadComments();
                }, 300);
            }
        }
    }

    /**
     * Used after an activity-result load; reloadCommentsAfterDelay does the same after a new
     * comment is inserted.
     */
    private void reloadComments() {
        onCommentsLoaded(adapter.getCommentList());
    }

    /**
     * The 300 ms delay lets the inserted comment be laid out before the reload.
     */
    private void scheduleReload() {
        postDelayedIfAdded(() -> {
            reloadCommentsAfterDelay();
        }, 300);
    }

    private void reloadCommentsAfterDelay() {
        onCommentsLoaded(adapter.getCommentList());
    }

    /**
     * Target choice: an explicit inputReplyInfo wins; otherwise popupReply "popup" targets the
     * answer, and anything else targets the question. Both popup values are cleared once consumed.
     */
    private void showCommentInput(CommentObject inputReplyInfo, Consumer<CommentObject> inputCallback, String clickItem) {
        if (contGather == null) {
            return;
        }
        RecommendQaCont thiCont = contGather.getSecondCont();
        TopicInfo topicInfo = thiCont.getTopicInfo();
        CommentObject question = thiCont.getQuestion();
        CommentObject answer = thiCont.getAnswer();
        CommentObject replyInfo;
        if (inputReplyInfo == null) {
            if (TextUtils.equals(popupReply, "popup")) {
                popupReply = null;
                replyInfo = answer;
            } else {
                if (TextUtils.equals(popupReply, "popupQuestion")) {
                    popupReply = null;
                }
                replyInfo = question;
            }
        } else {
            replyInfo = inputReplyInfo;
        }
        boolean skipReplyTarget = false;
        boolean shouldSmoke = false;
        // These are reference checks against the gather's own objects, so only the exact question
        // or answer triggers them; equal copies do not.
        if (replyInfo == question) {
            skipReplyTarget = true;
            shouldSmoke = true;
        }
        if (replyInfo == answer) {
            shouldSmoke = true;
        }
        // Replies to the question or answer itself are sent on a copy without the sname
        if (shouldSmoke) {
            // The gather's shared question or answer, and its user info, are cloned before
            // setSname(null), so the originals keep their sname.
            replyInfo = replyInfo.clone();
            replyInfo.setSname(null);
            UserInfo userInfo = replyInfo.getUserInfo();
            if (userInfo != null) {
                userInfo = userInfo.clone();
                userInfo.setSname(null);
                replyInfo.setUserInfo(userInfo);
            }
        }
        String thiId = topicInfo.getTopicId();
        Consumer<CommentObject> consumer;
        // By default the returned comment is inserted into the adapter and a reload is scheduled.
        // A caller's callback replaces that handling entirely.
        if (inputCallback == null) {
            consumer = new Consumer<CommentObject>() {
                @Override
                public void accept(CommentObject commentObject) throws Exception {
                    if (adapter != null) {
                        adapter.insertComment(commentObject);
                        scheduleReload();
                    }
                }
            };
        } else {
            consumer = inputCallback;
        }
        String type = inputReplyInfo != null && inputReplyInfo.getParentComment() != null ? "" : "";
        // Copied into locals so the anonymous callback below can capture them.
        String finalOpenFrom = openFrom;
        String finalType = type;
        // When the input reports a resource, an analytics event records the clicked item, type and
        // first source.
        Consumer<CommentResource> resourceCallback = new Consumer<CommentResource>() {
            @Override
            public void accept(CommentResource commentResource) throws Exception {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("click_item", clickItem);
                hashMap.put("type", finalType);
                hashMap.put("firstsource", finalOpenFrom);
                AnalyticsHelper.trackEventWithMap("", hashMap);
            }
        };
        // The reused launcher is reconfigured with the new topic and target instead of being
        // rebuilt.
        if (commentInputDialog == null) {
            commentInputDialog = new CommentInputLauncher(thiId, replyInfo, "3", "3", false);
        } else {
            commentInputDialog.configure(thiId, replyInfo, "3", "3", false);
        }
        // All callbacks and flags are set again on every call, so none are left over from an
        // earlier target on the reused launcher.
        commentInputDialog.setCommentCallback(consumer);
        commentInputDialog.setSkipReplyTarget(skipReplyTarget);
        commentInputDialog.setResourceCallback(resourceCallback);
        commentInputDialog.setReply(true);
        commentInputDialog.show(getChildFragmentManager());
    }

    @Subscribe
    public void postComment(CommentRequest event) {
        presenter13.sendComment(event);
    }

    @Subscribe
    public void inputComment(CommentInputRequest event) {
        showCommentInput(event.comment, event.callback, event.reply);
    }

    @Subscribe
    public void loadMoreQaCommentEvent(CommentPlaceholder event) {
        ((QaCommentPresenter) presenter).loadNextPage();
    }

    @Subscribe
    public void loadMoreQaQuoteCommentEvent(CommentListRequest request) {
        presenter13.loadQaCommentList(request);
    }

    @Subscribe
    public void deleteTopicQaCommentEvent(QaContRequest event) {
        UrlNameRequest urlNameRequest = new UrlNameRequest("1", event.id, event.callback);
        presenter13.reportComment(urlNameRequest);
    }

    @Subscribe
    public void deleteTopicQaCommentEvent(CommentBaseInfoRequest event) {
        UrlNameRequest urlNameRequest = new UrlNameRequest("1", event.key, event.callback);
        presenter13.reportComment(urlNameRequest);
    }

    @Subscribe
    public void deleteTopicQaQuoteCommentEvent(CommentStringRequest event) {
        UrlNameRequest urlNameRequest = new UrlNameRequest("1", event.key, event.callback);
        presenter13.reportComment(urlNameRequest);
    }

    /**
     * Builds a list item from the second content's topic, with an empty open source, and routes to
     * it; it does nothing without a gather.
     */
    public void openTopicDetail() {
        if (contGather != null) {
            TopicInfo topicInfo = contGather.getSecondCont().getTopicInfo();
            ListContObject topic = new ListContObject();
            topic.setForwordType(topicInfo.getForwordType());
            topic.setContId(topicInfo.getTopicId());
            topic.setShareUrl(topicInfo.getShareUrl());
            topic.setOpenFrom("");
            PageRouter.openListContent(topic);
        }
    }

    public void showReplyInput() {
        showCommentInput(null, null, "");
    }

    /**
     * The question is cloned, so the name, answer list, author flag and share object set here do
     * not alter the gather. An empty name falls back to the topic title.
     */
    public void shareQuestion() {
        if (contGather != null) {
            RecommendQaCont thiContent = contGather.getSecondCont();
            TopicInfo topicInfo = thiContent.getTopicInfo();
            ShareInfo shareInfo = thiContent.getShareInfo();
            CommentObject question = thiContent.getQuestion().clone();
            if (TextUtils.isEmpty(question.getContName())) {
                question.setContName(topicInfo.getTitle());
            }
            ArrayList<CommentObject> answers = new ArrayList<>();
            answers.add(thiContent.getAnswer());
            question.setAnswerList(answers);
            question.setAuthor(true);
            ListContObject topic = new ListContObject();
            topic.setForwordType(topicInfo.getForwordType());
            topic.setContId(topicInfo.getTopicId());
            if (shareInfo != null) {
                // Prefers the QR share URL and falls back to the plain share URL; without
                // ShareInfo no URL is set.
                String url = shareInfo.getQrCodeShareUrl();
                if (TextUtils.isEmpty(url)) {
                    url = shareInfo.getShareUrl();
                }
                topic.setShareUrl(url);
            }
            question.setObjInfo(topic);

            // Each platform the share dialog reports is passed on to reportShare.
            new CommentShare(hostContext, question, platform -> {
                reportShare(question, platform);
            }).showInActivity(hostContext);
        }
    }

    /**
     * The third argument is "3" when PaperCheckUtils.isThreeAB accepts the question's object type,
     * and "1" otherwise.
     */
    private static void reportShare(CommentObject question, String platform) {
        AccountManager.getInstance().loginThirdParty(
                platform,
                "3",
                PaperCheckUtils.isThreeAB(question.getObjectType()) ? "3" : "1",
                question.getTopicId()
        );
    }

    /**
     * Does nothing until the adapter has been created by the first load.
     */
    public void setNextPageHintVisible(boolean visible) {
        if (adapter != null) {
            adapter.setNextPageHintVisible(visible);
        }
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }
}
