/*
 * Shows one course's video page: a header with title, cover and subscribe buttons, a two-page
 * pager, and a bottom purchase bar. On lazy view setup it asks CourseVideoPresenter for the course
 * detail. The presenter drives the view's states through switchState and hands the result to
 * onCourseDetail, which fills the header, builds the pager adapter and picks the starting page.
 * Most other handlers read the courseInfo and pagerAdapter fields set there, so they depend on
 * that callback having run first. A UserStateManager listener, added in initData and removed in
 * onDestroy, reacts to login and key changes, while onResume and onPause report page enter and
 * exit logs under a shared pv id.
 */
package cn.daltefen.paper.ui.post.course.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CourseDetailInfo;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.log.ExtraInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.ObjectInfo;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.userstate.UserStateObserver;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.lib.video.CourseVideoViewNext;
import cn.daltefen.paper.ui.base.order.course.NewCourseOrderView;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.ui.post.course.video.adapter.CourseVideoPagerAdapter;
import cn.daltefen.paper.ui.post.course.video.content.catalog.CourseVideoCatalogFragment;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.AppBarUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;
import cn.daltefen.sharesdk.content.CourseShare;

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

public class CourseVideoFragment extends BaseFragment implements UserStateObserver,
        CourseVideoContract.View2,
        BetterTabLayout.OnTabSelectedListener {
    private static final String[] tabTitles = {"", ""};
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public AppBarLayout appBar;
    public View topBarBackground;
    public ViewGroup topBarContainer;
    public TextView topTitle;
    public TextView contentTitle;
    public TextView contentNumber;
    public TextView contentDesc;
    public TextView label;
    public ImageView cover;
    public TextView bottomBuyText;
    public NewCourseOrderView attentionOrder;
    public NewCourseOrderView topAttentionOrder;
    public View contentTop;
    public View bottomPurchase;
    public CourseVideoViewNext videoPlayer;
    public StateSwitchLayout stateLayout;
    protected View shareButton;
    protected View backButton;
    protected View listenButton;
    protected View buyButton;
    private String chapterId;
    private String visitOpenFrom;
    private String openFrom;
    private String courseId;
    /**
     * True when the arguments ask for it, and also whenever a chapter id is passed; makes
     * onCourseDetail open page 1 and is handed to the pager adapter.
     */
    private boolean autoPlay;
    private CourseVideoPresenter presenter;
    /**
     * Created in onCourseDetail, so it is null until the first detail arrives; startListening and
     * setAppBarVisible therefore need a loaded course.
     */
    private CourseVideoPagerAdapter pagerAdapter;
    private CourseInfo courseInfo;
    /**
     * Non-null once a detail load has succeeded; onResume and onPause check it before building
     * page logs.
     */
    private CourseDetailInfo courseDetail;
    /**
     * Created lazily and reused across enter and exit reports, so values set by an earlier fill
     * stay unless a later fill overwrites them.
     */
    private LogObject logObject;
    /**
     * Regenerated from System.nanoTime on each detail delivery and reused by later resume and
     * pause logs, tying them to that load.
     */
    private String pvId = "";
    /**
     * Stays 0 until the first enter log is sent; onPause skips the exit log while it is 0.
     */
    private Long startTime = 0L;
    private Long endTime = 0L;
    /**
     * While true, onAppBarOffsetChanged leaves the top bar alone, so the values set by
     * setOverlayMode persist.
     */
    private boolean overlayMode;

    /**
     * Copies the intent's extras as the fragment arguments; initData later reads the course id,
     * chapter id, open sources and auto-play flag from them.
     */
    public static CourseVideoFragment newInstance(Intent intent) {
        Bundle args = intent.getExtras();
        CourseVideoFragment fragment = new CourseVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        courseId = getArguments().getString("key_course_id");
        chapterId = getArguments().getString("key_chapterId_id");
        visitOpenFrom = getArguments().getString("key_visit_open_from");
        openFrom = getArguments().getString("open_from");
        autoPlay = getArguments().getBoolean("key_auto_play");
        // A specific chapter forces auto-play, whatever key_auto_play said.
        if (!TextUtils.isEmpty(chapterId)) {
            autoPlay = true;
        }
        presenter = new CourseVideoPresenter(this);
        // Registered here and removed in onDestroy, so login and key callbacks arrive for the
        // fragment's whole lifetime.
        UserStateManager.getInstance().addListener(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        stateLayout.setBackListener(true, (view) -> goBack(view));

        // Every retry action on the error, empty and server-message views reruns the same detail
        // request with the stored course id.
        stateLayout.setErrorClickListener((view) -> retryOnError(view));
        stateLayout.setEmptyClickListener((view) -> retryOnEmpty(view));
        stateLayout.setSvrMsgClickListener((view) -> retryOnServerError(view));
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> onAppBarOffsetChanged(appBarLayout, i));
        // First load; its result reaches onCourseDetail and switchState through the presenter.
        presenter.loadCourseDetail(courseId);
    }

    private void goBack(View view) {
        backPressed();
    }

    private void retryOnError(View view) {
        presenter.loadCourseDetail(courseId);
    }

    private void retryOnEmpty(View view) {
        presenter.loadCourseDetail(courseId);
    }

    private void retryOnServerError(View view) {
        presenter.loadCourseDetail(courseId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_video;
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (!overlayMode) {
            // Fade the top bar in while the header scrolls; the top order button shows once fully collapsed
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // The header becomes fully opaque after one sixth of the scroll range: with a 600 px
            // range, an offset of -50 gives 300/600 = 0.5 and -100 gives 1.0.
            float percent = Math.abs(verticalOffset * 6f) / totalScrollRange;
            topTitle.setAlpha(percent);
            topBarBackground.setAlpha(percent);
            // The top subscribe button appears only once the offset covers the whole scroll range,
            // meaning the header is fully collapsed; INVISIBLE keeps its layout space until then.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                topAttentionOrder.setVisibility(View.VISIBLE);
            } else {
                topAttentionOrder.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        // Looks up every view by id and routes the four top and bottom buttons through
        // onViewClicked, which dispatches on the view id.
        viewPager = rootView.findViewById(R.id.view_pager);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        appBar = rootView.findViewById(R.id.appbar);
        topBarBackground = rootView.findViewById(R.id.top_bar_background);
        topBarContainer = rootView.findViewById(R.id.top_bar_container);
        topTitle = rootView.findViewById(R.id.top_title);
        contentTitle = rootView.findViewById(R.id.tv_content_title);
        contentNumber = rootView.findViewById(R.id.tv_content_number);
        contentDesc = rootView.findViewById(R.id.tv_content_desc);
        label = rootView.findViewById(R.id.tv_label);
        cover = rootView.findViewById(R.id.iv_cover);
        bottomBuyText = rootView.findViewById(R.id.tv_bottom_buy);
        attentionOrder = rootView.findViewById(R.id.attention_order);
        topAttentionOrder = rootView.findViewById(R.id.top_attention_order);
        contentTop = rootView.findViewById(R.id.ll_content_top);
        bottomPurchase = rootView.findViewById(R.id.ll_bottom_purchase);
        videoPlayer = rootView.findViewById(R.id.video_player);
        stateLayout = rootView.findViewById(R.id.state_switch_layout);
        shareButton = rootView.findViewById(R.id.top_share);
        backButton = rootView.findViewById(R.id.top_back);
        listenButton = rootView.findViewById(R.id.ll_bottom_listen);
        buyButton = rootView.findViewById(R.id.ll_bottom_buy);
        shareButton.setOnClickListener(view -> onShareClick(view));
        backButton.setOnClickListener(view -> onBackButtonClick(view));
        listenButton.setOnClickListener(view -> onListenClick(view));
        buyButton.setOnClickListener(view -> onBuyClick(view));
    }

    private void onShareClick(View view) {
        onViewClicked(view);
    }

    private void onBackButtonClick(View view) {
        onViewClicked(view);
    }

    private void onListenClick(View view) {
        onViewClicked(view);
    }

    private void onBuyClick(View view) {
        onViewClicked(view);
    }

    public void onViewClicked(View view) {
        // Repeated calls for the same view id are dropped by CallGuard before any action runs.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.top_back) {
            backPressed();
        } else if (id == R.id.top_share) {
            // courseInfo comes from onCourseDetail; the share sheet opens only when that course
            // carries share info.
            if (courseInfo.getShareInfo() != null) {
                new CourseShare(hostContext, courseInfo.getShareInfo(), CourseVideoFragment::onShareFinished).showInActivity(hostContext);
            }
        } else if (id == R.id.ll_bottom_listen) {
            // Switches to the second page first; after 300 ms, and only if this fragment is still
            // added, it asks that page's catalog fragment to play.
            viewPager.setCurrentItem(1);
            postDelayedIfAdded(this::startListening, 300L);
        } else if (id == R.id.ll_bottom_buy) {
            // The payment page is opened through loginRun rather than directly.
            loginRun(this::openCoursePayment);
        }
    }

    private void startListening() {
        // The adapter may not hold a catalog fragment yet, and in that case the null check makes
        // the request do nothing.
        CourseVideoCatalogFragment fragment = pagerAdapter.getCatalogFragment();
        if (fragment != null) {
            fragment.playCurrentOrNext();
        }
    }

    private void openCoursePayment() {
        PageRouter.openCoursePayment(courseInfo, "");
    }

    private static void onShareFinished(String result) {
    }

    @Override
    protected void initImmersionBar() {
        // Uses topBarBackground as the title bar and pushes the header, top bar container and
        // video player below the status bar; dark status icons are used when the app theme is not
        // dark.
        immersionBar
                .titleBar(topBarBackground)
                .titleBarMarginTop(contentTop)
                .titleBarMarginTop(topBarContainer)
                .titleBarMarginTop(videoPlayer)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // Logs an analytics event that carries the selected tab position, 0 or 1; any other
        // position sends an empty map.
        Map<String, String> maps = new HashMap<>();
        if (tab.getPosition() == 0) {
            maps.put("tab", "");

        } else if (tab.getPosition() == 1) {
            maps.put("tab", "");
        }
        AnalyticsHelper.trackEventWithMap("", maps);
    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onCourseDetail(CourseDetailInfo detail) {
        // Order matters: courseInfo must be set before the tracking and log fills below, which all
        // read it.
        courseDetail = detail;
        courseInfo = detail.getCourse();
        trackCourseView();
        if (logObject == null) {
            logObject = new LogObject();
        }
        // A fresh pv id for each delivered detail; onResume and onPause reuse it.
        pvId = String.valueOf(System.nanoTime());
        fillObjectInfo(logObject);
        fillPageInfo(logObject.getPageInfo());
        // Starts the timing that onPause reports as the duration.
        startTime = System.currentTimeMillis();
        LogEvents.reportPageEnterLog(logObject);

        topTitle.setText(courseInfo.getTitle());
        contentTitle.setText(courseInfo.getTitle());
        contentNumber.setText(courseInfo.getUpdateCountDesc());
        contentDesc.setText(courseInfo.getSummary());
        // The cover is center-cropped and rounded, with a 3 dp corner radius converted to pixels.
        ImageOptions options = ImageLoader.pictureFadeOptions().setTransformation(new MultiTransformation(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(3.0F))));
        ImageLoader.getInstance().loadUrl(courseInfo.getPic(), cover, options);
        // The label is set and shown only when isContTypeTwo holds; otherwise it keeps whatever
        // the layout defines.
        if (PaperCheckUtils.isContTypeTwo(courseInfo)) {
            label.setText(getString(R.string.course_video));
            label.setVisibility(View.VISIBLE);
        }
        attentionOrder.setOrderState(courseInfo);
        topAttentionOrder.setOrderState(courseInfo);
        // Both subscribe buttons get the same reaction, through separate handlers.
        attentionOrder.setOnCardOrderListener((state) -> onAttentionToggled(state));
        topAttentionOrder.setOnCardOrderListener((state) -> onTopAttentionToggled(state));

        pagerAdapter = new CourseVideoPagerAdapter(getChildFragmentManager(), tabTitles, chapterId, courseInfo, autoPlay, openFrom);
        // A limit of 2 keeps both pager pages alive when the user switches between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);

        // The purchase bar is shown with the price text unless the course matches
        // isPaymentZeroOrTwo.
        if (!PaperCheckUtils.isPaymentZeroOrTwo(courseInfo)) {
            bottomPurchase.setVisibility(View.VISIBLE);
            String string = getString(R.string.purchase_now, courseInfo.getPriceDesc());
            bottomBuyText.setText(string);
        }
        // The start page is page 1 when auto-playing, when isPaymentZero holds, or when the user's
        // key for this course is active or isPaymentTwo holds; otherwise it is page 0. For
        // example, a paid course with no active key and no chapter id opens on page 0.
        if (autoPlay) {
            viewPager.setCurrentItem(1);
        } else {
            if (PaperCheckUtils.isPaymentZero(courseInfo)) {
                viewPager.setCurrentItem(1);
            } else {
                boolean result = UserStateManager.getInstance().isKeyActive(courseId) || PaperCheckUtils.isPaymentTwo(courseInfo);
                if (result) {
                    viewPager.setCurrentItem(1);
                } else {
                    viewPager.setCurrentItem(0);
                }
            }
        }
    }

    private void onAttentionToggled(boolean state) {
        // Turning the subscription on while push is disabled shows the notification permission
        // dialog; the click is tracked either way.
        if (state && !PushSettings.isPushEnabled()) {
            ViewDialogUtils.showCourseNotificationPermissionDialog(getContext());
        }
        trackOrderClick(state);
    }

    private void onTopAttentionToggled(boolean state) {
        if (state && !PushSettings.isPushEnabled()) {
            ViewDialogUtils.showCourseNotificationPermissionDialog(getContext());
        }
        trackOrderClick(state);
    }

    @Override
    public void onBuyStatus(BuyStatus status) {
        // Hides the purchase bar only if the course counts as bought and the bar is currently
        // shown; this callback never shows the bar again.
        boolean result = PaperCheckUtils.isCourseBought(courseId, status);
        if (result && bottomPurchase.getVisibility() == View.VISIBLE) {
            bottomPurchase.setVisibility(View.GONE);
        }
    }

    @Override
    public void switchState(int state, Object obj) {
        // Delegates to the base class and the state layout; state 5 carries the presenter's server
        // error, and its message is shown.
        super.switchState(state, obj);
        stateLayout.switchState(state);
        if (state == 5 && obj instanceof Throwable) {
            stateLayout.setSvrMsgContent(((Throwable) obj).getMessage());
        }
        // Any state other than 4, the one the presenter sends after delivering content, stops the
        // player's pending playback, as with the state set when a reload starts.
        if (state != 4) {
            videoPlayer.getPendingPlayer().stopPlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first detail arrives nothing is logged, because onCourseDetail sends the
        // first enter log; later resumes report entry again with a new start time.
        if (courseDetail != null) {
            if (logObject == null) {
                logObject = new LogObject();
            }
            fillObjectInfo(logObject);
            fillPageInfo(logObject.getPageInfo());
            startTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports exit only after an enter log has set startTime; the duration is the milliseconds
        // since then, e.g. a start of 1000 and a pause at 6000 give "5000".
        if (courseDetail != null && startTime != 0) {
            if (logObject == null) {
                logObject = new LogObject();
            }
            fillObjectInfo(logObject);
            fillPageInfo(logObject.getPageInfo());
            endTime = System.currentTimeMillis();
            String duration = String.valueOf(endTime - startTime);
            LogEvents.reportPageExitLog(logObject, duration);
        }
    }

    /**
     * Page fields reuse the course id and the current pv id, so courseInfo must already be set.
     */
    private void fillPageInfo(PageInfo pageInfo) {
        pageInfo.setPage_type("course");
        pageInfo.setPage_sub_type("video");
        pageInfo.setPage_id(courseInfo.getCourseId());
        pageInfo.setPv_id(pvId);
    }

    private void fillObjectInfo(LogObject logObject) {
        ObjectInfo objectInfo = logObject.getObjectInfo();
        objectInfo.setObject_type("course");
        objectInfo.setObject_sub_type("video");
        objectInfo.setObject_id(courseInfo.getCourseId());
        ExtraInfo extraInfo = logObject.getExtraInfo();

        // Maps the course's payment check to a pay_type; if none of the four checks match, the
        // reused logObject keeps its previous value.
        if (PaperCheckUtils.isPaymentZero(courseInfo)) {
            extraInfo.setPay_type("free");
        } else if (PaperCheckUtils.isPaymentThree(courseInfo)) {
            extraInfo.setPay_type("trial");
        } else if (PaperCheckUtils.isPaymentOne(courseInfo)) {
            extraInfo.setPay_type("pay");
        } else if (PaperCheckUtils.isPaymentTwo(courseInfo)) {
            extraInfo.setPay_type("pay");
        }
        // The request id from the loaded detail links the log to the request that produced it.
        logObject.getRequestInfo().setReq_id(courseDetail.getReq_id());
    }

    /**
     * Sends a view event with the open source from the arguments, the course id, and a pay-type
     * value chosen by isPaymentZero.
     */
    private void trackCourseView() {
        Map<String, String> maps = new HashMap<>();
        maps.put("open_from", visitOpenFrom);
        maps.put("course_id", courseInfo.getCourseId());
        if (PaperCheckUtils.isPaymentZero(courseInfo)) {
            maps.put("course_pay_type", "");
        } else {
            maps.put("course_pay_type", "");
        }
        AnalyticsHelper.trackEventWithMap("", maps);
    }

    /**
     * Sends the subscribe click with the course id, a pay-type value chosen by isPaymentZero, and
     * a type value chosen by the new state.
     */
    private void trackOrderClick(boolean state) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseInfo.getCourseId());
        if (PaperCheckUtils.isPaymentZero(courseInfo)) {
            params.put("course_pay_type", "");
        } else {
            params.put("course_pay_type", "");
        }
        if (state) {
            params.put("type", "");
        } else {
            params.put("type", "");
        }
        AnalyticsHelper.trackEventWithMap("", params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserStateManager.getInstance().removeListener(this);
    }

    @Override
    public void onKeyChanged(String key, boolean active, boolean delete) {
        // Reacts only to this course's key becoming active and ignores the delete flag; if the
        // purchase bar is still shown, it is hidden and the pager moves to page 1.
        if (active && TextUtils.equals(courseId, key)) {
            int state = bottomPurchase.getVisibility();
            if (state == View.VISIBLE) {
                bottomPurchase.setVisibility(View.GONE);
                viewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public void onLoginChanged(boolean hasLogin) {
        // After login it re-checks the purchase, and the result comes back through onBuyStatus;
        // logout does nothing.
        if (hasLogin) {
            presenter.loadBuyStatus(courseId);
        }
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * Needs pagerAdapter from onCourseDetail. When hidden it enables drag on the app bar and
     * dispatches 0 to the adapter; when visible it disables drag and dispatches the video player's
     * current height.
     */
    public void setAppBarVisible(boolean visible) {
        if (!visible) {
            AppBarUtils.enableDragBehavior(appBar);
            pagerAdapter.dispatchPageSelected(0);
        } else {
            AppBarUtils.disableDragBehavior(appBar);
            pagerAdapter.dispatchPageSelected(videoPlayer.getHeight());
        }
    }

    /**
     * Enabling forces the top title and background fully opaque and shows the top subscribe
     * button. Disabling only clears the flag, so those values stay until the next app bar offset
     * change recomputes them.
     */
    public void setOverlayMode(boolean overlayMode) {
        this.overlayMode = overlayMode;
        if (overlayMode) {
            topTitle.setAlpha(1);
            topBarBackground.setAlpha(1);
            topAttentionOrder.setVisibility(overlayMode ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
