/*
 * Hosts a vertically paged question-and-answer screen in which each page is a child
 * TopicQaContDetailFragment, built by TopicQaInfiniteDetailPageAdapter from RecommendQaList data
 * that the presenter loads. Arguments copied from the launching Intent feed the presenter (comment
 * id, sort type) and the adapter (popup reply, report object, open from). Whenever a page is
 * scheduled, the topic header and praise button are refreshed from the adapter's conts list.
 * Top-bar and bottom-bar clicks, footer state changes and NextHintClickEvent posts are forwarded
 * to the current child page or turned into a move to the next item. Page enter and exit logs share
 * logObject, currentCont and pageStartTime across showList, onResume and onPause.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.VerticalViewPager;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.RecommendQaCont;
import cn.daltefen.paper.bean.RecommendQaList;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener;
import cn.daltefen.paper.ui.base.order.topic.NewTopicOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.verticalPage.VerticalPageFragment;
import cn.daltefen.paper.ui.base.verticalPage.pageAdapter.VerticalPageAdapter;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.TopicQaContDetailFragment;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.nextHint.event.NextHintClickEvent;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.pageAdapter.TopicQaInfiniteDetailPageAdapter;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.util.TopicQaTextUtil;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicQaInfiniteDetailFragment extends VerticalPageFragment<RecommendQaList, TopicQaInfiniteDetailPageAdapter, TopicQaInfiniteDetailPresenter> implements TopicQaInfiniteDetailContract.View2 {
    public LinearLayout topBarContainer;
    public LinearLayout bottomBarContainer;
    public ViewGroup nextContainer;
    public View topBack;
    public TextView topicDesc;
    public TextView topicTitle;
    public ViewGroup topBarTopic;
    public NewTopicOrderView topicOrder;
    public ViewGroup postShare;
    public PostPraiseView postPraise;
    public ViewGroup postComment;
    public View viewSign;
    private TextView nextDesc;
    /**
     * Start of the current visit in epoch milliseconds. While it is 0, onPause sends no exit log;
     * showList and onResume set it.
     */
    private Long pageStartTime = 0L;

    /**
     * 评论id
     */
    private String commentId;

    /**
     * 话题问答列表排序类型
     */
    private String sortType;

    /**
     * Passed unchanged to the page adapter in createAdapter.
     */
    private String popupReply;
    /**
     * First item of the most recently shown list. It stays null until showList receives a
     * non-empty list, and while it is null onResume and onPause skip page logging.
     */
    private RecommendQaCont currentCont;
    /**
     * Page log reused by the enter and exit reports. showList takes it from PageLogCache the first
     * time only, then updates it on each later load.
     */
    private LogObject logObject;
    private ReportObject reportObject;
    private String openFrom;
    private String source;


    /**
     * Copies every extra of the Intent into a new Bundle used as the fragment arguments, so
     * initData can read the keys under the same names.
     */
    public static TopicQaInfiniteDetailFragment newInstance(Intent intent) {
        Bundle data = new Bundle(intent.getExtras());
        TopicQaInfiniteDetailFragment fragment = new TopicQaInfiniteDetailFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * providePresenter and createAdapter read these fields, so any call made before this method
     * runs would see nulls.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        commentId = getArguments().getString("key_comment_id");
        sortType = getArguments().getString("key_qa_list_sort_type");
        popupReply = getArguments().getString("key_post_topic_qa_popup_reply");
        reportObject = getArguments().getParcelable("key_report_object");
        openFrom = getArguments().getString("open_from");
        source = getArguments().getString("key_source");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_qa_infinite_detail;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Kept invisible, still taking layout space, until showList or a footer switch shows it.
        nextContainer.setVisibility(View.INVISIBLE);
        viewPager.addOnPageChangeListener(new VerticalViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Starting a finger drag dismisses the "next" sign and its description for good.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    switchToEmptyHeader();
                }
            }
        });
        AnalyticsHelper.trackSource(source);

        // Sends a subscribe or unsubscribe click log for the topic bound to the header. The page
        // id comes from the first item's question and the experiment ids from the item currently
        // shown. The empty check guards conts.get(0) before any data is present.
        topicOrder.setOnCardOrderListener(new OnCardOrderListener() {
            @Override
            public void onCardOrdered(boolean ordered) {
                ArrayList<RecommendQaCont> conts = ((TopicQaInfiniteDetailPageAdapter) adapter).getConts();
                if (conts.isEmpty()) {
                    return;
                }

                RecommendQaCont first = conts.get(0);
                RecommendQaCont itemCont = conts.get(viewPager.getCurrentItem());
                TopicInfo topic = topicOrder.getTopicInfo();

                String actSemantic = ordered ? "subscribe" : "dis_subscribe";

                LogObject logObject = LogEvents.newUserActionLog();
                logObject.getActionInfo().setAct_type("click");
                logObject.getActionInfo().setAct_semantic(actSemantic);
                logObject.setObjectInfo(topic.getObjectInfo());
                logObject.getPageInfo().setPage_id(first.getQuestion().getCommentId());
                logObject.getPageInfo().setPage_type("article");
                logObject.getPageInfo().setPage_sub_type("");
                logObject.getExtraInfo().setG_exp_ids(itemCont.getExpIDList());
                LogEvents.forwardLog(logObject);
            }
        });
    }

    @Override
    protected void initStateClickListeners() {
        super.initStateClickListeners();
        // A back tap on the state layout runs onRefreshClicked, which leaves the screen through
        // backPressed.
        stateLayout.setBackListener(this::onRefreshClicked);
    }

    private void onRefreshClicked(View view) {
        backPressed();
    }

    @Override
    protected TopicQaInfiniteDetailPresenter providePresenter() {
        TopicQaInfiniteDetailPresenter presenter = new TopicQaInfiniteDetailPresenter(this, commentId, sortType);
        return presenter;
    }

    /**
     * Routed through showList so that page logging and the footer views are updated around the
     * base class's setPageData.
     */
    @Override
    public void setPageData(RecommendQaList pagination) {
        showList(pagination);
    }

    @Override
    protected TopicQaInfiniteDetailPageAdapter createAdapter(RecommendQaList pagination) {
        return new TopicQaInfiniteDetailPageAdapter(getChildFragmentManager(), pagination, popupReply, reportObject, openFrom);
    }

    /**
     * Registering here and unregistering in onPause keeps the EventBus registration balanced, so
     * clickNextPageHint only receives events while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(TopicQaInfiniteDetailFragment.this);
        if (currentCont == null) {
            return;
        }
        pageStartTime = System.currentTimeMillis();
        LogEvents.reportPageEnterLog(logObject);
    }

    /**
     * The exit log carries the time since pageStartTime as a string: a start of 1000 and a pause
     * at 4500 give "3500".
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(TopicQaInfiniteDetailFragment.this);
        if (currentCont == null || pageStartTime == 0L) {
            return;
        }
        long duration = System.currentTimeMillis() - pageStartTime;
        String pageTime = String.valueOf(duration);
        LogEvents.reportPageExitLog(logObject, pageTime);
    }

    @Override
    protected void initImmersionBar() {
        // Treats the top bar as the title bar and offsets the refresh layout below it. Dark
        // status-bar text is used only when the app theme is not dark.
        immersionBar.titleBar(topBarContainer)
                .titleBarMarginTop(refreshLayout)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    /**
     * Reached through the next container. Repeated fast clicks on the same view id are dropped.
     * Otherwise it logs a "next" click for the current item with a fresh pv id, then moves one
     * item forward; if the current item is already the last one, it asks for more data at that
     * position instead.
     */
    public void onSvrMsgClick(View view) {
        if (CallGuard.isFastClick(view.getId())) {
            return;
        }
        int currentPosition = viewPager.getCurrentItem();
        ArrayList<RecommendQaCont> conts = ((TopicQaInfiniteDetailPageAdapter) adapter).getConts();
        RecommendQaCont first = conts.get(0);
        RecommendQaCont next = conts.get(currentPosition);
        LogObject logObject = LogEvents.newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("next");
        logObject.setObjectInfo(next.getQuestion().getObjectInfo());
        logObject.getPageInfo().setPage_id(first.getQuestion().getCommentId());
        logObject.getPageInfo().setPage_type("article");
        logObject.getPageInfo().setPage_sub_type("");
        logObject.getPageInfo().setPv_id(System.nanoTime() + "");
        logObject.getRequestInfo().setReq_id(next.getReq_id());
        logObject.getExtraInfo().setG_exp_ids(next.getExpIDList());
        LogEvents.forwardLog(logObject);

        // 当前已经显示话题最后一页，滑动到下一个话题第一页
        if (!this.scrollToNext(true, false)) {
            // 检查当前是否加载最后一页，若未加载，请求数据
            onLoadMoreAt(viewPager.getCurrentItem());
        }

        switchToEmptyHeader();
    }

    /**
     * Both title and description run onErrorClick, share runs onAnswerClicked and comment runs
     * onEmptyClick. The praise view gets no click listener here.
     */
    @Override
    public void bindView(View layoutView) {
        super.bindView(layoutView);
        nextContainer = layoutView.findViewById(R.id.next_container);
        topBarContainer = (LinearLayout) layoutView.findViewById(R.id.top_bar_container);
        bottomBarContainer = (LinearLayout) layoutView.findViewById(R.id.bottom_bar_container);
        topBack = layoutView.findViewById(R.id.top_back);
        topicDesc = (TextView) layoutView.findViewById(R.id.topic_desc);
        topicTitle = (TextView) layoutView.findViewById(R.id.topic_title);
        topBarTopic = layoutView.findViewById(R.id.top_bar_topic);
        topicOrder = layoutView.findViewById(R.id.topic_order);
        postShare = layoutView.findViewById(R.id.post_share);
        postPraise = layoutView.findViewById(R.id.post_praise);
        postComment = layoutView.findViewById(R.id.post_comment);
        viewSign = layoutView.findViewById(R.id.view_sign);
        nextDesc = layoutView.findViewById(R.id.tv_next_desc);
        topBack.setOnClickListener(this::onBackClicked);
        topicTitle.setOnClickListener(this::onTitleClicked);
        topicDesc.setOnClickListener(this::onDescClicked);
        nextContainer.setOnClickListener(this::onNextContainerClicked);
        postShare.setOnClickListener(this::onShareClicked);
        postComment.setOnClickListener(this::onCommentClicked);
    }

    private void onBackClicked(View it) {
        finishActivity();
    }

    /**
     * Title taps end in the current page's onShow through onErrorClick.
     */
    private void onTitleClicked(View it) {
        onErrorClick(it);
    }

    private void onDescClicked(View it) {
        onErrorClick(it);
    }

    private void onNextContainerClicked(View it) {
        onSvrMsgClick(it);
    }

    /**
     * Share taps end in the current page's shareQuestion.
     */
    private void onShareClicked(View it) {
        onAnswerClicked(it);
    }

    /**
     * Comment taps end in the current page's showReplyInput.
     */
    private void onCommentClicked(View it) {
        onEmptyClick(it);
    }

    /**
     * Always animates the move when a next item exists, whatever smooth is; smooth only picks the
     * analytics label. The fixed Chinese label is sent only when nextBtn is false and smooth is
     * true, and every other combination sends "". It returns false on the last item, or with no
     * adapter, so callers can fall back to loading more.
     */
    @Override
    protected boolean scrollToNext(boolean nextBtn, boolean smooth) {
        int nextItem = viewPager.getCurrentItem() + 1;
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter != null && nextItem < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(nextItem, true);

            HashMap<String, String> params = new HashMap<>();
            params.put("from", nextBtn ? "" : smooth ? "分页条达临界点时松手" : "");
            AnalyticsHelper.trackEventWithMap("", params);
            return true;
        }
        return false;
    }

    /**
     * Returns null when the pager has no adapter yet or the current position's fragment is not a
     * TopicQaContDetailFragment.
     */
    protected TopicQaContDetailFragment getCurrentPageFragment() {
        if (viewPager.getAdapter() == null) {
            return null;
        }

        Object fragment = adapter.getFragment(viewPager.getCurrentItem());
        if (fragment instanceof TopicQaContDetailFragment) {
            return (TopicQaContDetailFragment) fragment;
        }

        return null;
    }

    /**
     * After the base update, the header and praise button follow the given position. The
     * best-answer toast is queued with postIfAdded only when bind is true.
     */
    @Override
    protected void schedulePageUpdate(int position, boolean bind) {
        super.schedulePageUpdate(position, bind);
        updatePageState(position);
        updatePraise(position);
        if (bind) {
            postIfAdded(this::showCurrentPageCheckMoreBestToast);
        }
    }

    private void showCurrentPageCheckMoreBestToast() {
        TopicQaContDetailFragment fragment = getCurrentPageFragment();
        if (fragment != null) {
            fragment.showCheckMoreBestToastIfNeeded();
        }
    }

    @Override
    public void onStateChanged(RefreshState state) {
        // PullUpToLoad and None hide the current page's next-page hint, ReleaseToLoad shows it,
        // and every other state is ignored.
        switch (state) {
            case PullUpToLoad:
            case None:
                postIfAdded(this::hideNextPageHint);
                break;
            case ReleaseToLoad:
                postIfAdded(this::showNextPageHint);
                break;
        }
    }

    private void hideNextPageHint() {
        setNextPageHintVisible(false);
    }

    private void showNextPageHint() {
        setNextPageHintVisible(true);
    }

    /**
     * With a non-empty list, the first item becomes currentCont and the shared log is filled with
     * its question, a nanoTime pv id and the list's req id. An enter log is sent and the log is
     * cached under that question's comment id. The base class then receives the data, the next
     * container, sign and description appear, and 3000 ms later the sign and description are
     * hidden again.
     */
    public void showList(RecommendQaList data) {
        ArrayList<RecommendQaCont> conts = TopicQaInfiniteDetailPageAdapter.getContList(data);
        if (conts != null && !conts.isEmpty()) {
            int index = 0;
            RecommendQaCont el = conts.get(index);
            currentCont = el;
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(el.getQuestion().getCommentId());
            }
            logObject.setObjectInfo(currentCont.getQuestion().getObjectInfo());
            fillPageInfo(logObject.getPageInfo(), System.nanoTime() + "");
            logObject.getRequestInfo().setReq_id(data.getReq_id());
            pageStartTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
            PageLogCache.cacheLogForCurrentPage(currentCont.getQuestion().getCommentId(), logObject);
        }
        super.setPageData(data);
        nextContainer.setVisibility(View.VISIBLE);
        viewSign.setVisibility(View.VISIBLE);
        nextDesc.setVisibility(View.VISIBLE);
        // 3 * 1000 ms is a three-second delay, and the task runs only while the fragment is still
        // added.
        postDelayedIfAdded(this::setNextFooterTitles, 3 * 1000);
    }

    private void setNextFooterTitles() {
        switchToEmptyHeader();
    }



    /**
     * Positions at or past the list size are ignored. The topic header is shown only when the item
     * shares its topic id with the item before it; position 0 compares against "" and so normally
     * hides it. For topics A, A, B, position 1 shows A's header and position 2 hides it. A
     * subscription source label is set only when the item's topic matches the first item's topic.
     */
    public void updatePageState(int position) {
        ArrayList<RecommendQaCont> conts = ((TopicQaInfiniteDetailPageAdapter) adapter).getConts();
        if (position < conts.size()) {
            RecommendQaCont first = conts.get(0);
            RecommendQaCont next = conts.get(position);
            RecommendQaCont prev = position == 0 ? null : conts.get(position - 1);
            TopicInfo topic = next.getTopicInfo();
            TopicInfo prevTopic = prev == null ? null : prev.getTopicInfo();
            TopicInfo firstTopic = first.getTopicInfo();

            String nextTopicId = topic.getTopicId();
            String prevTopicId = prevTopic == null ? "" : prevTopic.getTopicId();
            boolean first2current = TextUtils.equals(firstTopic.getTopicId(), nextTopicId);
            boolean current2prev = TextUtils.equals(nextTopicId, prevTopicId);
            if (current2prev) {
                topicTitle.setText(getString(R.string.origin_topic_prefix, topic.getTitle()));
                topicTitle.setVisibility(View.VISIBLE);
                // " >" is appended only to a non-empty summary, so a missing summary leaves an
                // empty description.
                String descText = TopicQaTextUtil.getTopicSummary(hostContext, next);
                if (!TextUtils.isEmpty(descText)) {
                    descText += " >";
                }
                topicDesc.setText(descText);
                topicDesc.setVisibility(View.VISIBLE);
                if (first2current) {
                    topicOrder.bindTopic(topic, "问答页-同话题问答");
                } else {
                    topicOrder.bindTopic(topic, "");
                }
                topicOrder.setVisibility(View.VISIBLE);
            }
            if (!current2prev) {
                topicTitle.setText("");
                topicTitle.setVisibility(View.GONE);
                topicDesc.setText("");
                topicDesc.setVisibility(View.GONE);
                topicOrder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any non-zero position dismisses the "next" sign. Showing fills the header from the pager's
     * current item, not from position, and fades topBarTopic in over 300 ms. Both branches return
     * early when the title is already in the wanted state, so binding and animation run only on a
     * real change.
     */
    public void updateTopicHeader(boolean showTopicHeader, int position) {
        if (position != 0) {
            switchToEmptyHeader();
        }
        if (showTopicHeader) {
            if (topicTitle.getVisibility() == View.VISIBLE) {
                return;
            }
            ArrayList<RecommendQaCont> conts = ((TopicQaInfiniteDetailPageAdapter) adapter).getConts();
            RecommendQaCont current = conts.get(viewPager.getCurrentItem());
            RecommendQaCont first = conts.get(0);
            TopicInfo topic = current.getTopicInfo();
            TopicInfo firstTopic = first.getTopicInfo();
            String nextTopicId = topic.getTopicId();
            boolean firstTopicEqual = TextUtils.equals(firstTopic.getTopicId(), nextTopicId);
            topicTitle.setText(getString(R.string.origin_topic_prefix, topic.getTitle()));
            topicTitle.setVisibility(View.VISIBLE);
            String descText = TopicQaTextUtil.getTopicSummary(hostContext, current);
            if (!TextUtils.isEmpty(descText)) {
                descText += " >";
            }
            topicDesc.setText(descText);
            topicDesc.setVisibility(View.VISIBLE);
            // The seed-question source label applies only when the current topic matches the first
            // item's topic.
            if (firstTopicEqual) {
                topicOrder.bindTopic(topic, "问答页-种子问答");
            } else {
                topicOrder.bindTopic(topic, "");
            }
            topicOrder.setVisibility(View.VISIBLE);
            AlphaAnimation pushInAnimation = new AlphaAnimation(0, 1);
            pushInAnimation.setDuration(300);
            topBarTopic.startAnimation(pushInAnimation);
        } else {
            if (topicTitle.getVisibility() == View.GONE) {
                return;
            }
            topicTitle.setText("");
            topicTitle.setVisibility(View.GONE);
            topicDesc.setText("");
            topicDesc.setVisibility(View.GONE);
            topicOrder.setVisibility(View.GONE);
        }
    }



    /**
     * Binds the praise view to the answer of the item at position, with its praised flag and
     * praise count. Positions past the list size are ignored.
     */
    public void updatePraise(int position) {
        ArrayList<RecommendQaCont> conts = ((TopicQaInfiniteDetailPageAdapter) adapter).getConts();
        if (position < conts.size()) {
            RecommendQaCont next = conts.get(position);
            CommentObject answer = next.getAnswer();
            postPraise.setSubmitBigData(true);
            postPraise.setHasPraised(answer.getPraised());
            postPraise.setCommentObject(answer);
            postPraise.bindPraiseDataWithSource(answer.getCommentId(), answer.getPraiseTimes(), false, 6, "");
        }
    }

    /**
     * Does the same as onSvrMsgClick without the fast-click guard, but passes false as nextBtn, so
     * scrollToNext picks its label from smooth.
     */
    @Subscribe
    public void clickNextPageHint(NextHintClickEvent event) {
        int currentPosition = viewPager.getCurrentItem();
        ArrayList<RecommendQaCont> conts = ((TopicQaInfiniteDetailPageAdapter) adapter).getConts();
        RecommendQaCont first = conts.get(0);
        RecommendQaCont next = conts.get(currentPosition);
        LogObject logObject = LogEvents.newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("next");
        logObject.setObjectInfo(next.getQuestion().getObjectInfo());
        logObject.getPageInfo().setPage_id(first.getQuestion().getCommentId());
        logObject.getPageInfo().setPage_type("article");
        logObject.getPageInfo().setPage_sub_type("");
        logObject.getPageInfo().setPv_id(System.nanoTime() + "");
        logObject.getRequestInfo().setReq_id(next.getReq_id());
        logObject.getExtraInfo().setG_exp_ids(next.getExpIDList());
        LogEvents.forwardLog(logObject);

        // 当前已经显示话题最后一页，滑动到下一个话题第一页
        if (!this.scrollToNext(false, false)) {
            // 检查当前是否加载最后一页，若未加载，请求数据
            onLoadMoreAt(viewPager.getCurrentItem());
        }

        switchToEmptyHeader();
    }

    /**
     * Skips fast repeat clicks and does nothing when no current page fragment exists.
     */
    public void onErrorClick(View view) {
        if (CallGuard.isFastClick(view.getId())) {
            return;
        }
        TopicQaContDetailFragment fragment = getCurrentPageFragment();
        if (fragment != null) {
            fragment.onShow();
        }
    }

    /**
     * Skips fast repeat clicks and opens the reply input on the current page, if there is one.
     */
    public void onEmptyClick(View view) {
        if (CallGuard.isFastClick(view.getId())) {
            return;
        }
        TopicQaContDetailFragment fragment = getCurrentPageFragment();
        if (fragment != null) {
            fragment.showReplyInput();
        }
    }

    /**
     * Skips fast repeat clicks and asks the current page, if there is one, to share its question.
     */
    public void onAnswerClicked(View view) {
        if (CallGuard.isFastClick(view.getId())) {
            return;
        }
        TopicQaContDetailFragment fragment = getCurrentPageFragment();
        if (fragment != null) {
            fragment.shareQuestion();
        }
    }

    /**
     * Does nothing when no current page fragment exists.
     */
    public void setNextPageHintVisible(boolean visible) {
        TopicQaContDetailFragment fragment = getCurrentPageFragment();
        if (fragment != null) {
            fragment.setNextPageHintVisible(visible);
        }
    }

    /**
     * Hides the sign and description together. In this class only showList makes them visible
     * again.
     */
    private void switchToEmptyHeader() {
        if (viewSign.getVisibility() == View.VISIBLE || nextDesc.getVisibility() == View.VISIBLE) {
            viewSign.setVisibility(View.GONE);
            nextDesc.setVisibility(View.GONE);
        }
    }

    @Override
    protected void switchToClassicsFooter() {
        // Both the classics and the next footer make the next container visible.
        super.switchToClassicsFooter();
        nextContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void switchToNextFooter() {
        super.switchToNextFooter();
        nextContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void switchToEmptyFooter() {
        // The empty footer uses INVISIBLE rather than GONE, so the container keeps its space.
        super.switchToEmptyFooter();
        nextContainer.setVisibility(View.INVISIBLE);
    }



    public boolean isVerticalSwipeEnabled() {
        return true;
    }

    /**
     * Needs currentCont to be non-null; showList calls it only after setting currentCont.
     */
    private void fillPageInfo(PageInfo page, String pvId) {
        page.setPage_id(currentCont.getQuestion().getCommentId());
        page.setPage_type("article");
        page.setPage_sub_type("");
        page.setPv_id(pvId);
    }

    @Override
    public int getPreloadOffset() {
        return 7;
    }
}
