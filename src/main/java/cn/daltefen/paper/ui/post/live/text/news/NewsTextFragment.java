/*
 * Shows a news-style live text post and ties it to page logging, sharing, praise and favourites.
 * NewsTextPresenter loads the page and calls showComments. That call stores the comment list,
 * makes a fresh pvId, fills the cached LogObject, reports a page-enter log, binds praise data and
 * builds the share dialog and share task. onSupportVisible and onSupportInvisible report enter and
 * exit logs with the stay time, but only once a comment list exists. The more-tool dialog calls
 * back into toggleCollect and getShareType, and favourite requests go through commonPresenter,
 * with results pushed back through the caller's Consumer.
 */
package cn.daltefen.paper.ui.post.live.text.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.event.FavoriteRequest;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.collect.XiaomiFavoriteSender;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.live.tab.adpter.LivePagerAdapter;
import cn.daltefen.paper.ui.post.live.tab.adpter.content.news.NewsPagerAdapter;
import cn.daltefen.paper.ui.post.live.text.base.BaseTextFragment;
import cn.daltefen.paper.ui.post.live.text.base.LiveTextPresenter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.sharesdk.ShareDialog;
import cn.daltefen.sharesdk.content.LivingRoomShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.sharesdk.content2.LivingRoomPlainShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.functions.Consumer;
import mehdi.sakout.fancybuttons.FancyButton;

public class NewsTextFragment extends BaseTextFragment
implements PostMoreToolFragment.MoreToolListener, NewsTextContract.NewsTextPresenterView {
    public AppBarLayout appBarLayout;
    public PostPraiseView praiseView;
    protected View moreButton;
    protected View shareButton;
    public FancyButton editButton3;
    protected LivingRoomShare shareTask;
    protected ShareDialog shareDialog;
    protected PostMoreToolFragment moreToolFragment;
    /**
     * Read once from the "key_to_comment" argument in onCreate and cleared after the first
     * showComments, so later reloads do not jump to the second page again.
     */
    private boolean toComment;
    /**
     * Set again from System.nanoTime() on every showComments call and written into the page info
     * of each enter and exit log.
     */
    private String pvId = "";
    /**
     * Null until the first successful load; both visibility callbacks return early while it is
     * null, so no page log is sent before data arrives.
     */
    private CommentList commentList;
    /**
     * Taken from PageLogCache on first use and reused afterwards; each report first overwrites its
     * page info and req_id.
     */
    private LogObject logObject;
    /**
     * A value of 0 means no enter log has been timed yet, and onSupportInvisible uses that to skip
     * the exit log.
     */
    private Long startTime = 0l; //该页面对用户展示的开始时间
    private Long endTime = startTime; //该页面对用户展示的结束时间

    /**
     * Passes the launching Intent's extras straight through as fragment arguments, so keys such as
     * key_to_comment and key_report_object must be set on the Intent.
     */
    public static NewsTextFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        NewsTextFragment fragment = new NewsTextFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Base-class factory hook that delegates to createPagerAdapter, so subclasses can override the
     * narrower NewsPagerAdapter factory instead.
     */
    protected LivePagerAdapter createLivePagerAdapter(String contId, CommentList commentList) {
        return createPagerAdapter(contId, commentList);
    }

    /**
     * Delegates to createPresenter, so the base class receives a NewsTextPresenter whose view is
     * this fragment.
     */
    protected LiveTextPresenter createBasePresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Defaults to false when the key is absent, and a missing argument bundle also leaves
            // the field false.
            toComment = bundle.getBoolean("key_to_comment", false);
        }
    }

    protected NewsTextPresenter createPresenter() {
        // May be null when the Intent carried no report object; NewsTextPresenter.start then
        // requests the live page without a referer.
        ReportObject reportObject = getArguments().getParcelable("key_report_object");
        return new NewsTextPresenter(this, contId, reportObject);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_news_live;
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Left-aligns and vertically centres the text of the edit button looked up in bindView.
        editButton3.setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // 通过网络请求获取到评论信息时，才会被赋值,如果上报时评论为空，则跳过
        if (commentList == null) {
            return;
        }

        //如果启动时没有走回调的showComments方法，则从缓存获取logObject
        if (logObject == null) {
            logObject = PageLogCache.getCachedLog(contId);
        }

        //修改logObject
        fillPageInfo(logObject.getPageInfo());
        //保证每次进入使用与传递过来最新的req_id
        logObject.getRequestInfo().setReq_id(commentList.getLiveDetailPage().getReq_id());

        // Timing starts here so onSupportInvisible can compute the stay time, and a nonzero value
        // also enables the exit log.
        startTime = System.currentTimeMillis();

        //进入页面
        LogEvents.reportPageEnterLog(logObject);

        //缓存logObject
        PageLogCache.cacheLogForCurrentPage(contId, logObject);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        // 通过网络请求获取到评论信息时，才会被赋值,如果上报时评论为空，则跳过
        // 如果startTime为0,则页面还没展示便退出了
        if (commentList == null || startTime == 0) {
            return;
        }

        //如果启动时没有走回调的showComments方法，则从缓存获取logObject
        if (logObject == null) {
            logObject = PageLogCache.getCachedLog(contId);
        }

        //修改logObject
        fillPageInfo(logObject.getPageInfo());
        //保证每次进入使用与传递过来最新的req_id
        logObject.getRequestInfo().setReq_id(commentList.getLiveDetailPage().getReq_id());
        //页面滞留时间
        endTime = System.currentTimeMillis();
        // Stay time in milliseconds as a string; for example, startTime 1000 and endTime 4500 give
        // "3500".
        String staytime = String.valueOf(endTime - startTime);
        //退出页面
        LogEvents.reportPageExitLog(logObject, staytime);
    }

    // 填充页面类型、页面id与pvId
    private void fillPageInfo(PageInfo pageInfo) {
        // Only page_id and pv_id vary between calls. Every caller runs only after showComments has
        // assigned pvId, because the visibility callbacks need commentList first.
        pageInfo.setPage_type("article");
        pageInfo.setPage_sub_type("live_text");
        pageInfo.setPage_id(contId);
        pageInfo.setPv_id(pvId);
    }

    @Override
    public void showComments(CommentList commentList) {
        // The base class handles the list first; the reference kept here then turns on the
        // visibility-driven logging.
        super.showComments(commentList);
        this.commentList = commentList;

        // 1、 进入页面逻辑：获取缓存的logObject，并填充，并上报
        if (logObject == null) {
            logObject = PageLogCache.getCachedLog(contId);
        }
        //2、更新pvId，每次请求一个新pvId
        pvId = String.valueOf(System.nanoTime());

        //修改logObject
        fillPageInfo(logObject.getPageInfo());
        //保证每次进入使用与传递过来最新的req_id
        logObject.getRequestInfo().setReq_id(commentList.getLiveDetailPage().getReq_id());

        // Restarts the stay-time clock for this load; this enter log is sent here directly, in
        // addition to any sent from onSupportVisible.
        startTime = System.currentTimeMillis();

        //进入页面
        LogEvents.reportPageEnterLog(logObject);

        //缓存logObject
        PageLogCache.cacheLogForCurrentPage(contId, logObject);

        // Honoured once: the flag is cleared, the pager moves to its second page and the app bar
        // collapses.
        if (toComment) {
            toComment = false;
            viewPager.setCurrentItem(1);
            appBarLayout.setExpanded(false);
        }

        // Praise data is bound only when the live info exists; isResourcePraised comes from the
        // closePraise value and the count from getPraiseTimes.
        if(liveDetailPage.getLiveInfo()!= null){
            boolean isResourcePraised = PaperCheckUtils.isPraiseClosed(liveDetailPage.getLiveInfo().getClosePraise());
            praiseView.setSubmitBigData(true);
            praiseView.bindPraiseData(contId, liveDetailPage.getLiveInfo().getPraiseTimes(),
                    isResourcePraised, 0);
        }
        // Works on the clone() result, so the hide-video flag set below lands on that object and
        // not on liveDetailPage's own live info; the share dialog is created before the flag is
        // set.
        LivingRoomInfo livingRoomInfo = liveDetailPage.getLiveInfo().clone();
        shareDialog = createShareDialog(livingRoomInfo);
        livingRoomInfo.setHideVideoFlag("1");
        // Share-channel clicks from this task are reported through trackMineAction, and its QR
        // click shows the share dialog.
        shareTask = (LivingRoomShare) new LivingRoomPlainShare(hostContext, livingRoomInfo,
                type -> trackMineAction(type))
                .setQrClickListener(praiseShareInfo -> refreshShareInfo(praiseShareInfo));
        // The task's listener closes the more-tool dialog if one has been opened.
        shareTask.setListener(() -> dismissMoreTool());
    }

    /**
     * Reports with "3" and "2" plus the live contId, whereas the share dialog's logShareClick
     * sends "1" in the third position.
     */
    private void trackMineAction(String funType) {
        AccountManager.getInstance().loginThirdParty(funType, "3",
                "2", liveDetailPage.getLiveInfo().getContId());
    }

    /**
     * The passed info is not used; the call only reopens the share dialog built in showComments,
     * if there is one.
     */
    private void refreshShareInfo(LivingRoomInfo livingRoomInfo) {
        if (shareDialog != null) {
            shareDialog.show(hostContext);
        }
    }

    private void dismissMoreTool() {
        if (moreToolFragment != null) {
            moreToolFragment.dismiss();
        }
    }

    /**
     * Overridable; gives the pager the child fragment manager, the post id and the loaded comment
     * list.
     */
    protected NewsPagerAdapter createPagerAdapter(String contId, CommentList commentList) {
        return new NewsPagerAdapter(getChildFragmentManager(), contId, commentList);
    }

    public void showMoreTool() {
        // The guard is keyed on the more button's id and drops rapid repeated taps; a null
        // fragment manager means the fragment is not attached, so nothing is shown.
        if (CallGuard.isRepeatedCall(R.id.tnl_more)) {
            return;
        }
        if (getFragmentManager() == null) {
            return;
        }

        // The dialog's favourite state comes from the live info's isFavorited flag, and targeting
        // this fragment links it to the MoreToolListener methods implemented here.
        moreToolFragment = PostMoreToolFragment.newInstance(contId,
                PaperCheckUtils.isFlagSet(liveDetailPage.getLiveInfo().getIsFavorited()), false);
        moreToolFragment.setTargetFragment(this, 0);
        moreToolFragment.show(getFragmentManager(), PostMoreToolFragment.class.getSimpleName());
    }

    public void share() {
        // Uses the share task built in showComments, so it depends on data having loaded first.
        shareTask.showInActivity(hostContext);
    }

    @Override
    public ImageSaveShare getShareType() {
        // Returns the LivingRoomShare task built in showComments, typed as ImageSaveShare.
        return shareTask;
    }

    @Override
    public void toggleCollect(boolean needCollect, Consumer<Boolean> callback) {
        // Without a login the request is dropped and the callback is never called.
        if (!hasLogin()) {
            return;
        }
        // A true needCollect goes to collect() and a false one to uncollect().
        if (needCollect) {
            collect(callback);
        } else {
            uncollect(callback);
        }
    }

    /**
     * Sends a removeFavorite request for contId and handles the reply in onUncollectResult.
     */
    private void collect(Consumer<Boolean> callback) {
        Consumer<BaseInfo> consumer = new Consumer<BaseInfo>() {
            @Override
            public void accept(BaseInfo baseInfo) throws Exception {
                onUncollectResult(callback, baseInfo);
            }
        };
        commonPresenter.removeFavorite(new FavoriteRequest(contId, consumer));
    }

    /**
     * Result code "1" reports false to the callback and stores "0" as the favourite flag. Any
     * other code reports true and shows the server message, or a fallback string when that message
     * is empty.
     */
    private void onUncollectResult(Consumer callback, BaseInfo baseInfo) throws Exception {
        if (baseInfo.getResultCode().equals("1")) {
            callback.accept(false);
            liveDetailPage.getLiveInfo().setIsFavorited("0");
            ToastUtils.showShort(R.string.uncollect_success);
        } else {
            callback.accept(true);
            if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.uncollect_fail);
            }
        }
    }

    /**
     * Sends an addFavorite request for contId and handles the reply in onCollectResult.
     */
    private void uncollect(Consumer<Boolean> callback) {
        Consumer<BaseInfo> consumer = new Consumer<BaseInfo>() {
            @Override
            public void accept(BaseInfo baseInfo) throws Exception {
                onCollectResult(callback, baseInfo);
            }
        };
        commonPresenter.addFavorite(new FavoriteRequest(contId, consumer));
    }

    /**
     * On result code "1" the callback gets true, the flag becomes "1", and the favourite is also
     * passed to the collect sender and logged. Otherwise the callback gets false and the server
     * message or a fallback string is shown.
     */
    private void onCollectResult(Consumer callback, BaseInfo baseInfo) throws Exception {
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            callback.accept(true);
            liveDetailPage.getLiveInfo().setIsFavorited("1");
            ToastUtils.showShort(R.string.collect_success);
            XiaomiFavoriteSender.collectLive(hostContext, liveDetailPage,"",contId);
            LogEvents.reportCollect(contId);
        }  else {
            callback.accept(false);
            if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.collect_fail);
            }
        }
    }

    /**
     * Each channel click in the dialog is logged through logShareClick with the same
     * LivingRoomInfo.
     */
    protected ShareDialog createShareDialog(LivingRoomInfo livingRoomInfo) {
        return new ShareDialog(getContext(),
                livingRoomInfo.getShareInfo(), type -> logShareClick(livingRoomInfo, type));
    }

    /**
     * Static, so it uses only its arguments: it reports the share channel with "3" and "1" and the
     * live contId.
     */
    private static void logShareClick(LivingRoomInfo livingRoomInfo, String shareChannel) {
        AccountManager accountManager = AccountManager.getInstance();
        accountManager.loginThirdParty(shareChannel, "3", "1", livingRoomInfo.getContId());
    }

    /**
     * Calls the base first, then looks up this layout's own views; the more and share buttons are
     * wired to showMoreTool and share.
     */
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        editButton3 = rootView.findViewById(R.id.fhc_edit);
        praiseView = rootView.findViewById(R.id.post_praise);
        appBarLayout = rootView.findViewById(R.id.appbar_layout);
        moreButton = rootView.findViewById(R.id.tnl_more);
        shareButton = rootView.findViewById(R.id.fhc_share);
        moreButton.setOnClickListener(this::onMoreClick);
        shareButton.setOnClickListener(this::onShareClick);
    }

    void onMoreClick(View view) {
        showMoreTool();
    }

    void onShareClick(View view) {
        share();
    }

}
