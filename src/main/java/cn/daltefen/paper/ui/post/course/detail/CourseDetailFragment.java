/*
 * Shows one course. initData reads the course id and options from the arguments, initViews starts
 * the detail load, and showCourseDetail fills the header, builds the two-page pager, picks the
 * starting tab and opens a page-view log. Later buy-status results, key changes from
 * UserStateManager and logins can hide the purchase bar or refetch buy status. Visibility
 * callbacks report enter and exit logs, with a stay time measured from enterTime, reusing one
 * LogObject and the pvId made at load time. Methods that read courseInfo or courseDetailInfo
 * depend on showCourseDetail having run first.
 */
package cn.daltefen.paper.ui.post.course.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CourseDetailInfo;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.ObjectInfo;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.lib.userstate.UserStateObserver;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.base.order.course.NewCourseOrderView;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.ui.post.course.audio.CourseAudioContract;
import cn.daltefen.paper.ui.post.course.audio.CourseAudioPresenterImpl;
import cn.daltefen.paper.ui.post.course.detail.adapter.CourseDetailPagerAdapter;
import cn.daltefen.paper.ui.post.course.detail.content.catalog.CourseDetailCatalogFragment;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.CardAdUtil;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.ViewDialogUtils;
import cn.daltefen.sharesdk.ShareDialog;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Course detail page with intro and catalog tabs, a bottom purchase bar and page-view/stay
 * logging. It registers with UserStateManager in initData and unregisters in onDestroy.
 */
public class CourseDetailFragment extends BaseFragment implements UserStateObserver, CourseAudioContract.CourseAudioView, BetterTabLayout.OnTabSelectedListener {
    /**
     * Labels in pager order: index 0 is the intro page and index 1 the catalog. This is why
     * several paths below select item 1 to show the catalog.
     */
    private static final String[] titles = {"简介", "目录"};
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.attention_order)
    NewCourseOrderView attentionOrder;
    /**
     * Read from key_course_id. Used for every detail and buy-status load and to match key changes
     * in onKeyChanged.
     */
    private String courseId;

    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.ll_bottom_purchase)
    View llBottomPurchase;
    @BindView(R.id.ll_content_top)
    View llContentTop;
    @BindView(R.id.state_switch_layout)
    StateSwitchLayout mStateSwitchLayout;
    @BindView(R.id.tab_layout)
    TabLayout tab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_bar_background)
    View topBarBackground;
    @BindView(R.id.top_bar_container)
    ViewGroup topBarContainer;
    @BindView(R.id.top_share)
    ImageView topShare;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_bottom_buy)
    TextView tvBottomBug;

    @BindView(R.id.tv_content_desc)
    TextView tvContentDesc;

    @BindView(R.id.tv_content_number)
    TextView tvContentNumber;

    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private CourseDetailPagerAdapter pagerAdapter;
    private CourseAudioPresenterImpl presenter;
    /**
     * chapterId and openFrom go to the pager adapter. A non-empty chapterId also forces autoPlay
     * on.
     */
    private String chapterId;
    /**
     * Only sent as open_from in the page-open event (474). It is never passed to the adapter.
     */
    private String visitOpenFrom;
    private String openFrom;
    private boolean autoPlay;
    private CourseInfo courseInfo;

    /**
     * Created by whichever of showCourseDetail or the visibility callbacks first needs it with
     * data loaded, then refilled and reused for every enter and exit log.
     */
    private LogObject logObject;
    private CourseDetailInfo courseDetailInfo;


    /**
     * Set on each successful detail load to pv_ plus System.nanoTime(), for example pv_123456789.
     * It is shared by all enter and exit logs until the next load.
     */
    private String pvId = "";

    /**
     * Reset at each page enter. The exit log subtracts it from leaveTime, so an enter at 1000 and
     * a leave at 4500 report a stay of "3500" ms.
     */
    private Long enterTime = 0L;
    private Long leaveTime = 0L;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Binds this fragment's @BindView fields and @OnClick handler to the inflated view. The
        // fields are null until this runs.
        ButterKnife.bind(this, view);
    }

    /**
     * All intent extras become the fragment arguments, which initData reads by key.
     */
    public static CourseDetailFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        CourseDetailFragment fragment = new CourseDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // getArguments() is dereferenced for each key, so the fragment needs arguments, as
        // newInstance sets from the intent extras.
        courseId = getArguments().getString("key_course_id");
        chapterId = getArguments().getString("key_chapterId_id");
        visitOpenFrom = getArguments().getString("key_visit_open_from");
        openFrom = getArguments().getString("open_from");
        autoPlay = getArguments().getBoolean("key_auto_play");
        // TextUtils.isEmpty treats null and "" alike, so only a real chapter id overrides the
        // key_auto_play value.
        if (!TextUtils.isEmpty(chapterId)) {
            autoPlay = true;
        }
        presenter = new CourseAudioPresenterImpl(this);
        // Registered here and removed in onDestroy. While registered, onKeyChanged and
        // onLoginChanged can be called on this fragment.
        UserStateManager.getInstance().addListener(this);
    }



    @Override
    protected void initViews(Bundle bundle) {
        super.initViews(bundle);
        // The back listener leaves the page. The error, empty and SvrMsg states all rerun the same
        // detail load.
        mStateSwitchLayout.setBackListener(true, this::onRetryClicked);
        mStateSwitchLayout.setErrorClickListener(this::onErrorClicked);
        mStateSwitchLayout.setEmptyClickListener(this::onEmptyClicked);
        mStateSwitchLayout.setSvrMsgClickListener(this::onSvrMsgClicked);

        // The cast selects the OnOffsetChangedListener overload of addOnOffsetChangedListener for
        // the method reference.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onOffsetChanged);
        presenter.loadCourseDetail(courseId);
    }

    private void onRetryClicked(View view) {
        backPressed();
    }

    private void onErrorClicked(View view) {
        presenter.loadCourseDetail(courseId);
    }

    private void onEmptyClicked(View view) {
        presenter.loadCourseDetail(courseId);
    }

    private void onSvrMsgClicked(View view) {
        presenter.loadCourseDetail(courseId);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Collapse fraction from 0 (expanded) to 1 (fully collapsed). With a scroll range of 300,
        // an offset of -150 gives alpha 0.5 and -300 gives 1.
        float alpha = Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange();
        topTitle.setAlpha(alpha);
        topBarBackground.setAlpha(alpha);
    }


    @OnClick
    public void onViewClicked(View view) {
        // Drops the click when ClickFilter reports a fast repeat on this view id.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.top_back:
                backPressed();
                break;
            case R.id.top_share:
                // courseInfo comes from showCourseDetail. Without share info, no dialog opens.
                if (courseInfo.getShareInfo() != null) {
                    new ShareDialog(hostContext, courseInfo.getShareInfo(), CourseDetailFragment::onShareResult).show(hostContext);
                }
                break;
            case R.id.ll_bottom_buy:
                postIfAdded(this::onBuyNowClicked);
                break;
            case R.id.ll_bottom_listen:
                // Switches to the catalog first, then calls onListenClicked 300 ms later so the
                // catalog fragment is reached after the page change.
                viewPager.setCurrentItem(1);
                postDelayedIfAdded(this::onListenClicked, 300);
                break;
            default:
                break;
        }
    }

    private void onListenClicked() {
        CourseDetailCatalogFragment catalog = pagerAdapter.getCatalogFragment();
        // When the adapter has no catalog fragment, the listen click has no effect.
        if (catalog != null) {
            catalog.onListenFloatClicked();
        }
    }

    private void onBuyNowClicked() {
        PageRouter.openCoursePayment(courseInfo, "课程详情页_底部立即购买");
    }

    // 分享结果无需处理
    private static void onShareResult(String result) {
    }



    @Override // cn.daltefen.paper.base.BaseFragment
    protected void initImmersionBar() {
        // topBarBackground acts as the title bar, and llContentTop and topBarContainer get a top
        // margin below the status bar. Status bar text is dark only when the app theme is not
        // dark.
        immersionBar.titleBar(topBarBackground)
                .titleBarMarginTop(llContentTop)
                .titleBarMarginTop(topBarContainer)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // Only positions 0 and 1 add a tab value. Any other position sends event 490 with an empty
        // map.
        Map<String, String> map = new HashMap<>();
        if (tab.getPosition() == 0) {
            map.put("tab", "简介tab页");
        } else if (tab.getPosition() == 1) {
            map.put("tab", "目录tab页");
        }
        EventTracker.onEvent("490", "", map);
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void showCourseDetail(CourseDetailInfo o) {
        // Both fields are set first because trackCoursePageOpen and the fill helpers below read
        // them.
        this.courseDetailInfo = o;
        courseInfo = o.getCourse();
        trackCoursePageOpen();
        if (logObject == null) {
            logObject = new LogObject();
        }
        // A new pv id for each load. onSupportVisible later reuses it instead of making another.
        pvId = "pv_" + System.nanoTime();
        fillLogObject(logObject);
        fillPageInfo(logObject.getPageInfo());
        // Starts the stay that onSupportInvisible measures.
        enterTime = System.currentTimeMillis();
        LogEvents.reportPageEnterLog(logObject);

        topTitle.setText(courseInfo.getTitle());
        tvContentTitle.setText(courseInfo.getTitle());
        tvContentNumber.setText(courseInfo.getUpdateCountDesc());
        tvContentDesc.setText(courseInfo.getSummary());
        // The cover is center-cropped, then rounded by 3 dp converted to pixels, on top of the
        // fade options.
        ImageOptions options = ImageLoader.pictureFadeOptions()
                .setTransformation(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(3))));
        ImageLoader.getInstance().loadUrl(courseInfo.getPic(), ivCover, options);
        attentionOrder.setOrderState(courseInfo);
        attentionOrder.setOnCardOrderListener(this::onOrderResult);
        pagerAdapter = new CourseDetailPagerAdapter(getChildFragmentManager(), titles, chapterId, courseInfo, autoPlay, openFrom);
        // With only two pages, a limit of 2 keeps both pages attached while either one is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        tab.setupWithViewPager(viewPager);
        tab.addOnTabSelectedListener(this);
        // The bar is only ever made visible here, when the course is not bought. showBuyStatus and
        // onKeyChanged are the paths that hide it later.
        if (!CardAdUtil.hasBought(courseInfo)) {
            llBottomPurchase.setVisibility(View.VISIBLE);
            String des = getString(R.string.purchase_now, courseInfo.getPriceDesc());
            tvBottomBug.setText(des);
        }

        // 默认选中目录页的情况，其余选中简介页
        if (autoPlay) {
            viewPager.setCurrentItem(1);
        } else if (CardAdUtil.isFree(courseInfo)) {
            viewPager.setCurrentItem(1);
        } else if (UserStateManager.getInstance().isKeyActive(courseId) || CardAdUtil.isSubscribed(courseInfo)) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * A failed order does nothing. On success, event 489 records the course id and pay type, and
     * if push is disabled the course notification permission dialog is shown.
     */
    private void onOrderResult(boolean success) {
        if (success) {
            Map<String, String> map = new HashMap<>();
            map.put("course_id", courseInfo.getCourseId());
            if (CardAdUtil.isFree(courseInfo)) {
                map.put("course_pay_type", "免费");
            } else {
                map.put("course_pay_type", "付费");
            }
            EventTracker.onEvent("489", "", map);
            if (!PushSettings.isPushEnabled()) {
                ViewDialogUtils.showCourseNotificationPermissionDialog(getContext());
            }
        }

    }


    @Override
    public void showBuyStatus(BuyStatus status) {
        // Hides the bar only when the status counts as bought for this courseId and the bar is
        // currently shown. A not-bought status never shows it again.
        if (CardAdUtil.isBought(courseId, status)
                && llBottomPurchase.getVisibility() == View.VISIBLE) {
            llBottomPurchase.setVisibility(View.GONE);
        }
    }

    @Override // cn.daltefen.paper.base.BaseFragment
    public void switchState(int i, Object obj) {
        // The state index goes to the layout unchanged. Only for state 5 with a Throwable is the
        // message passed to setSvrMsgContent.
        super.switchState(i, obj);
        mStateSwitchLayout.switchState(i);
        if (i == 5 && (obj instanceof Throwable)) {
            mStateSwitchLayout.setSvrMsgContent(((Throwable) obj).getMessage());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Before the first detail load there is nothing to log, so the enter log is skipped. After
        // it, each return to visibility logs an enter again and restarts the stay timer under the
        // same pvId.
        if (courseDetailInfo != null) {
            if (logObject == null) {
                logObject = new LogObject();
            }
            fillLogObject(logObject);
            fillPageInfo(logObject.getPageInfo());
            enterTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // No exit log is sent without loaded detail or before any enter time was recorded.
        // enterTime is not reset afterwards.
        if (courseDetailInfo == null || enterTime == 0) return;
        if (logObject == null) {
            logObject = new LogObject();
        }
        fillLogObject(logObject);
        fillPageInfo(logObject.getPageInfo());
        leaveTime = System.currentTimeMillis();
        String staytime = String.valueOf(leaveTime - enterTime);
        LogEvents.reportPageExitLog(logObject, staytime);
    }


    /**
     * Needs courseInfo to be non-null, and fillLogObject also needs courseDetailInfo. Callers
     * reach both helpers only after showCourseDetail has run.
     */
    private void fillPageInfo(PageInfo pageInfo) {
        pageInfo.setPage_type("article");
        pageInfo.setPage_sub_type("course");
        pageInfo.setPage_id(courseInfo.getCourseId());
        pageInfo.setPv_id(pvId);
    }

    private void fillLogObject(LogObject logObject) {
        ObjectInfo objectInfo = logObject.getObjectInfo();
        objectInfo.setObject_type("article");
        objectInfo.setObject_sub_type("course");
        objectInfo.setObject_id(courseInfo.getCourseId());
        // The request id from the detail response is copied into the log's request info.
        logObject.getRequestInfo().setReq_id(courseDetailInfo.getReq_id());
    }


    private void trackCoursePageOpen() {
        Map<String, String> map = new HashMap<>();
        // visitOpenFrom is null when the argument was absent. HashMap stores that null value as
        // is.
        map.put("open_from", visitOpenFrom);
        map.put("course_id", courseInfo.getCourseId());
        if (CardAdUtil.isFree(courseInfo)) {
            map.put("course_pay_type", "免费");
        } else {
            map.put("course_pay_type", "付费");
        }
        EventTracker.onEvent("474", "", map);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in initData, so the manager stops calling back into this fragment
        // once it is destroyed.
        UserStateManager.getInstance().removeListener(this);
    }

    /**
     * 当前课程状态变化时，隐藏底部购买栏并切换到目录页
     */
    @Override
    public void onKeyChanged(String contId, boolean isInit, boolean added) {
        // Acts only for an added key matching this exact course, and only while the bar is shown.
        // isInit is ignored, and removals leave the page unchanged.
        if (added && TextUtils.equals(courseId, contId)
                && llBottomPurchase.getVisibility() == View.VISIBLE) {
            llBottomPurchase.setVisibility(View.GONE);
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onLoginChanged(boolean isAdd) {
        // Only a login refetches the buy status.
        if (isAdd) {
            presenter.loadBuyStatus(courseId);
        }
    }



}
