/*
 * Shows an audio course page. It reads the course id and launch options from its arguments, asks
 * CourseAudioPresenterImpl for the course detail, and renders the result when the presenter calls
 * back through the CourseAudioView methods. The detail fills the header text, cover and follow
 * buttons, builds a two-page pager and purchase bar, and decides which pager page opens first.
 * Page enter and exit logs share one LogObject and the lastTime stamp across visibility changes.
 * As a user-state listener, the fragment hides the purchase bar when the course key turns active
 * and re-queries buy status on login.
 */
package cn.daltefen.paper.ui.post.course.audio;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import cn.daltefen.paper.ui.base.order.course.NewCourseOrderView;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.ui.post.course.audio.adapter.CourseAudioPagerAdapter;
import cn.daltefen.paper.ui.post.course.audio.content.catalog.CourseAudioCatalogFragment;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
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

public class CourseAudioFragment extends BaseFragment implements UserStateObserver, CourseAudioContract.CourseAudioView, BetterTabLayout.OnTabSelectedListener {
    /**
     * Titles for the pager's two pages, handed to CourseAudioPagerAdapter in showCourseDetail.
     */
    private static final String[] tabTitles = new String[]{"", ""};
    private String courseId;
    private String chapterId;
    private String openFrom;
    private String visitOpenFrom;
    private boolean autoPlay;
    private CourseAudioPresenterImpl courseDetailPresenter;
    private CourseAudioPagerAdapter mSectionsPagerAdapter;
    /**
     * Null until showCourseDetail runs; logging, sharing and payment routing all read it, so they
     * assume the detail has loaded.
     */
    private CourseInfo courseInfo;
    private CourseDetailInfo courseDetailInfo;
    private LogObject logObject;
    /**
     * Page-view id stamped into every page log; each detail load takes a new one from
     * System.nanoTime(), while visibility changes reuse it.
     */
    private String pvId = "";
    /**
     * Time of the last page-enter log; zero means none was sent yet, which onSupportInvisible
     * checks before reporting an exit duration.
     */
    private Long lastTime = 0l;
    private Long stopTime = 0l;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public View topBarBackground;
    public ViewGroup topBarContainer;
    public TextView topTitle; //顶部显示的标题
    public TextView contentTitle;//展示出来的标题
    public TextView contentNumber; //更新期刊
    public TextView contentDesc;
    public TextView labelView; //标签
    public TextView bottomBuyText;
    public TextView bottomListenText;
    public ImageView coverImage;
    public ImageView topShareButton;
    public ImageView topBackButton;
    public NewCourseOrderView attentionOrder;
    public NewCourseOrderView topAttentionOrder;
    public View contentTopLayout;
    public View bottomPurchaseLayout;
    public StateSwitchLayout stateSwitchLayout;
    protected View bottomListenLayout;
    protected View bottomBuyLayout;

    /**
     * Copies the intent's extras into the fragment arguments, so initData can read the course keys
     * from them.
     */
    public static CourseAudioFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        CourseAudioFragment courseAudioFragment = new CourseAudioFragment();
        courseAudioFragment.setArguments(bundle);
        return courseAudioFragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the launch options from the arguments; a missing boolean for key_auto_play reads
        // as false.
        courseId = getArguments().getString("key_course_id");
        chapterId = getArguments().getString("key_chapterId_id");
        visitOpenFrom = getArguments().getString("key_visit_open_from");
        openFrom = getArguments().getString("open_from");
        autoPlay = getArguments().getBoolean("key_auto_play");
        // Any non-empty chapter id forces autoPlay, so opening at a chapter always lands on pager
        // page 1 in showCourseDetail.
        if (!TextUtils.isEmpty(chapterId)) {
            autoPlay = true;
        }
        courseDetailPresenter = new CourseAudioPresenterImpl(this);
        // Registers for key and login changes; onDestroy removes this listener, so the two calls
        // must stay paired.
        UserStateManager.getInstance().addListener(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        stateSwitchLayout.setBackListener(true, this::onBackClick);
        stateSwitchLayout.setErrorClickListener(this::onErrorClick);
        stateSwitchLayout.setEmptyClickListener(this::onEmptyClick);
        stateSwitchLayout.setSvrMsgClickListener(this::onSvrMsgClick);
        appBarLayout.addOnOffsetChangedListener(this::onOffsetChanged);
        // Starts the first load after the state layout's retry listeners are set, so a failed load
        // can be retried from the error, empty or server-message view.
        courseDetailPresenter.loadCourseDetail(courseId);
    }

    private void onBackClick(View view) {
        backPressed();
    }

    /**
     * The error, empty and server-message retries all repeat the same detail load for the stored
     * courseId.
     */
    private void onErrorClick(View view) {
        courseDetailPresenter.loadCourseDetail(courseId);
    }

    private void onEmptyClick(View view) {
        courseDetailPresenter.loadCourseDetail(courseId);
    }

    private void onSvrMsgClick(View view) {
        courseDetailPresenter.loadCourseDetail(courseId);
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Scaling by six makes the title and bar background fade in over the first sixth of the
        // scroll range: with a range of 600 px, an offset of -50 gives 300 / 600 = 0.5 alpha, and
        // -100 gives full opacity.
        float percentage = Math.abs(verticalOffset * 6.0f) / appBarLayout.getTotalScrollRange();
        topTitle.setAlpha(percentage);
        topBarBackground.setAlpha(percentage);
        // The top follow button shows only once the app bar is fully collapsed; INVISIBLE keeps
        // its layout space while it is hidden.
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            topAttentionOrder.setVisibility(View.VISIBLE);
        } else {
            topAttentionOrder.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shared handler for the four clicks wired in bindView, dispatched by view id once CallGuard
     * does not report a repeated call for that id.
     */
    public void onClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        int i = view.getId();
        if (i == R.id.top_back) {
            backPressed();
        } else if (i == R.id.top_share) {//分享
            // Sharing reads courseInfo, which is set only after the detail loads, and is skipped
            // when the course has no share info.
            if (courseInfo.getShareInfo() != null) {
                new CourseShare(hostContext, courseInfo.getShareInfo(), s -> {
                }).showInActivity(hostContext);
            }

        } else if (i == R.id.ll_bottom_listen) {
            // Switches to pager page 1 first, then asks the catalog fragment to play after a 300
            // ms delay through postDelayedIfAdded.
            viewPager.setCurrentItem(1);
            postDelayedIfAdded(this::playCatalogFirst, 300);
        } else if (i == R.id.ll_bottom_buy) {//购买
            // Payment opens through loginRun, which receives openCoursePayment as the action to
            // run.
            loginRun(this::openCoursePayment);
        }
    }


    /**
     * The adapter may not yet hold a catalog fragment; in that case nothing plays.
     */
    private void playCatalogFirst() {
        CourseAudioCatalogFragment fragment = mSectionsPagerAdapter.getCatalogFragment();
        if (fragment != null) {
            fragment.playNextOrCurrentVoice();
        }
    }

    private void openCoursePayment() {
        PageRouter.openCoursePayment(courseInfo, "");
    }

    @Override
    protected void initImmersionBar() {
        // Places the header content and top bar container below the status bar, and uses dark
        // status-bar icons only when the app theme is not dark.
        immersionBar
                .titleBar(topBarBackground)
                .titleBarMarginTop(contentTopLayout)
                .titleBarMarginTop(topBarContainer)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // Sends one analytics event per selection; positions other than 0 and 1 send an empty map.
        Map<String, String> map = new HashMap<>();
        if (tab.getPosition() == 0) {
            map.put("tab", "");
        } else if (tab.getPosition() == 1) {
            map.put("tab", "");
        }
        AnalyticsHelper.trackEventWithMap("", map);
    }


    @Override
    public void showCourseDetail(CourseDetailInfo detailInfo) {
        // The presenter calls this on each successful load, including retries, so every step below
        // reruns and the pager adapter is rebuilt.
        this.courseDetailInfo = detailInfo;
        this.courseInfo = detailInfo.getCourse();
        reportVisitEvent();
        // The LogObject is created once and reused by the visibility callbacks; only its contents
        // are refilled.
        if (logObject == null) {
            logObject = new LogObject();
        }
        pvId = System.nanoTime() + "";
        fillObjectInfo(logObject);
        fillPageInfo(logObject.getPageInfo());
        // Marks the enter time that onSupportInvisible subtracts to get the visit duration.
        lastTime = System.currentTimeMillis();
        LogEvents.reportPageEnterLog(logObject);

        topTitle.setText(courseInfo.getTitle());
        contentTitle.setText(courseInfo.getTitle());
        contentNumber.setText(courseInfo.getUpdateCountDesc());
        contentDesc.setText(courseInfo.getSummary());
        ImageOptions imageOptions = ImageLoader.pictureFadeOptions().setTransformation(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(3))));
        ImageLoader.getInstance().loadUrl(courseInfo.getPic(), coverImage, imageOptions);
        // The label is only ever made visible here and never hidden again, so a reload keeps an
        // earlier label.
        if (PaperCheckUtils.isContTypeOne(courseInfo)) {
            labelView.setText(getString(R.string.course_voice));
            labelView.setVisibility(View.VISIBLE);
        }
        attentionOrder.setOrderState(courseInfo);
        topAttentionOrder.setOrderState(courseInfo);
        // Both follow buttons use the same handler: following while push is disabled prompts for
        // notification permission, and every follow or unfollow reports an event.
        attentionOrder.setOnCardOrderListener(isOrder -> {
            if (isOrder && !PushSettings.isPushEnabled()) {
                ViewDialogUtils.showCourseNotificationPermissionDialog(getContext());
            }
            reportPlayEvent(isOrder);
        });

        topAttentionOrder.setOnCardOrderListener(isOrder -> {
            if (isOrder && !PushSettings.isPushEnabled()) {
                ViewDialogUtils.showCourseNotificationPermissionDialog(getContext());
            }
            reportPlayEvent(isOrder);
        });
        mSectionsPagerAdapter = new CourseAudioPagerAdapter(getChildFragmentManager(), tabTitles, chapterId, courseInfo, autoPlay, openFrom);
        // A limit of 2 keeps every page of this two-page pager alive when switching pages.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mSectionsPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        // The purchase bar appears only for payment types other than zero and two; showBuyStatus
        // and onKeyChanged can hide it later.
        if (!PaperCheckUtils.isPaymentZeroOrTwo(courseInfo)) {
            //显示底部栏
            bottomPurchaseLayout.setVisibility(View.VISIBLE);
            String price = getString(R.string.purchase_now, courseInfo.getPriceDesc());
            bottomBuyText.setText(price);
            bottomListenText.setText(getString(R.string.audio_boutique_free_trail));
        }
        // Starting page: autoPlay, payment type zero, an active key for this course, or payment
        // type two each open page 1; only an unbought course of another type opens page 0.
        if (autoPlay) {
            viewPager.setCurrentItem(1);
        } else {
            if (PaperCheckUtils.isPaymentZero(courseInfo)) {//全免直接显示列表页
                viewPager.setCurrentItem(1);
            } else {
                boolean buy = UserStateManager.getInstance().isKeyActive(courseId) || PaperCheckUtils.isPaymentTwo(courseInfo);
                if (buy) {
                    viewPager.setCurrentItem(1);
                } else {
                    viewPager.setCurrentItem(0);
                }
            }
        }
    }


    @Override
    public void showBuyStatus(BuyStatus buyStatus) {
        // Hides the bar only when isCourseBought confirms it for this course id; a not-bought
        // status leaves the bar as it is.
        if (PaperCheckUtils.isCourseBought(courseId, buyStatus)) {
            if (bottomPurchaseLayout.getVisibility() == View.VISIBLE) {
                bottomPurchaseLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void switchState(int loadingStateType, Object errorObj) {
        super.switchState(loadingStateType, errorObj);
        // State 5 is the state the presenter uses for server-message errors, so only then is the
        // throwable's message shown; other states just switch the layout.
        stateSwitchLayout.switchState(loadingStateType);
        if (loadingStateType == 5) {
            if (errorObj instanceof Throwable) {
                stateSwitchLayout.setSvrMsgContent(((Throwable) errorObj).getMessage());
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Without a loaded detail, courseInfo is null and no log can be filled, so visibility
        // changes before the first load are ignored.
        if (courseDetailInfo != null) {
            if (logObject == null) {
                logObject = new LogObject();
            }
            fillObjectInfo(logObject);
            fillPageInfo(logObject.getPageInfo());
            // Restarts the duration clock on each return to visibility, keeping the pvId from the
            // last detail load.
            lastTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (courseDetailInfo != null) {
            // A zero lastTime means no enter log was sent, so no exit is reported.
            if (lastTime != 0l) {
                if (logObject == null) {
                    logObject = new LogObject();
                }
                fillObjectInfo(logObject);
                fillPageInfo(logObject.getPageInfo());
                stopTime = System.currentTimeMillis();
                // The duration is sent as text in milliseconds: entering at 10000 and leaving at
                // 25000 reports "15000".
                String duration = stopTime - lastTime + "";
                LogEvents.reportPageExitLog(logObject, duration);
            }
        }
    }

    /**
     * Needs the courseInfo and pvId set in showCourseDetail.
     */
    private void fillPageInfo(PageInfo pageInfo) {
        pageInfo.setPage_type("course");
        pageInfo.setPage_sub_type("audio");
        pageInfo.setPage_id(courseInfo.getCourseId());
        pageInfo.setPv_id(pvId);
    }

    private void fillObjectInfo(LogObject logObject) {
        ObjectInfo objectInfo = logObject.getObjectInfo();
        objectInfo.setObject_type("course");
        objectInfo.setObject_sub_type("audio");
        objectInfo.setObject_id(courseInfo.getCourseId());
        ExtraInfo extraInfo = logObject.getExtraInfo();
        // Checks run in order and the first match wins; payment types one and two both map to
        // "pay", and any other type leaves the earlier pay_type in the reused LogObject.
        if (PaperCheckUtils.isPaymentZero(courseInfo)) {
            extraInfo.setPay_type("free");
        } else if (PaperCheckUtils.isPaymentThree(courseInfo)) {
            extraInfo.setPay_type("trial");
        } else if (PaperCheckUtils.isPaymentOne(courseInfo)) {
            extraInfo.setPay_type("pay");
        } else if (PaperCheckUtils.isPaymentTwo(courseInfo)) {
            extraInfo.setPay_type("pay");
        }
        // Stamps the request id from the detail response into every log.
        logObject.getRequestInfo().setReq_id(courseDetailInfo.getReq_id());
    }


    /**
     * Fires once per detail load, including retries, with the launch source read from the
     * arguments.
     */
    private void reportVisitEvent() {
        Map<String, String> map = new HashMap<>();
        map.put("open_from", visitOpenFrom);
        map.put("course_id", courseInfo.getCourseId());
        if (PaperCheckUtils.isPaymentZero(courseInfo)) {//全免
            map.put("course_pay_type", "");
        } else {
            map.put("course_pay_type", "");
        }
        AnalyticsHelper.trackEventWithMap("", map);

    }


    /**
     * Receives the order buttons' isOrder flag, and tags the event by that flag and by whether the
     * course has payment type zero.
     */
    private void reportPlayEvent(boolean play) {
        Map<String, String> map = new HashMap<>();
        map.put("course_id", courseInfo.getCourseId());
        if (PaperCheckUtils.isPaymentZero(courseInfo)) {
            map.put("course_pay_type", "");
        } else {
            map.put("course_pay_type", "");
        }
        if (play) {
            map.put("type", "");
        } else {
            map.put("type", "");
        }
        AnalyticsHelper.trackEventWithMap("", map);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_audio;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserStateManager.getInstance().removeListener(this);
    }


    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onKeyChanged(String topic, boolean newValue, boolean force) {
        // Reacts only when this course's key turns active; while the purchase bar is still visible
        // it hides the bar and switches to page 1, so a repeat call does nothing.
        if (newValue && TextUtils.equals(courseId, topic)) {
            if (bottomPurchaseLayout.getVisibility() == View.VISIBLE) {
                bottomPurchaseLayout.setVisibility(View.GONE);
                viewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public void onLoginChanged(boolean login) {
        // Logging out triggers nothing; logging in re-queries the buy status so showBuyStatus can
        // hide the purchase bar.
        if (login) {
            courseDetailPresenter.loadBuyStatus(courseId);
        }
    }

    public String getCourseId() {
        return courseId;
    }


    @Override
    public void bindView(View view) {
        // Looks up each view the fragment uses and routes the share, back, listen and buy clicks
        // into onClick.
        super.bindView(view);
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        appBarLayout = view.findViewById(R.id.appbar);
        toolbar = view.findViewById(R.id.toolbar);
        topBarBackground = view.findViewById(R.id.top_bar_background);
        topBarContainer = view.findViewById(R.id.top_bar_container);
        topTitle = view.findViewById(R.id.top_title);
        contentTitle = view.findViewById(R.id.tv_content_title);
        contentNumber = view.findViewById(R.id.tv_content_number);
        contentDesc = view.findViewById(R.id.tv_content_desc);
        labelView = view.findViewById(R.id.tv_label);
        coverImage = view.findViewById(R.id.iv_cover);
        topShareButton = view.findViewById(R.id.top_share);
        topBackButton = view.findViewById(R.id.top_back);
        bottomListenText = view.findViewById(R.id.tv_bottom_listen);
        bottomBuyText = view.findViewById(R.id.tv_bottom_buy);
        attentionOrder = view.findViewById(R.id.attention_order);
        topAttentionOrder = view.findViewById(R.id.top_attention_order);
        contentTopLayout = view.findViewById(R.id.ll_content_top);
        bottomPurchaseLayout = view.findViewById(R.id.ll_bottom_purchase);
        stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
        bottomListenLayout = view.findViewById(R.id.ll_bottom_listen);
        bottomBuyLayout = view.findViewById(R.id.ll_bottom_buy);
        topShareButton.setOnClickListener(this::onTopShareClick);
        topBackButton.setOnClickListener(this::onTopBackClick);
        bottomListenLayout.setOnClickListener(this::onListenClick);
        bottomBuyLayout.setOnClickListener(this::onBuyClick);
    }

    private void onTopShareClick(View v) {
        onClick(v);
    }

    private void onTopBackClick(View v) {
        onClick(v);
    }

    private void onListenClick(View v) {
        onClick(v);
    }

    private void onBuyClick(View v) {
        onClick(v);
    }
}
