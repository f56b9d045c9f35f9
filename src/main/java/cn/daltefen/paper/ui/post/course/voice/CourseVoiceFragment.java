/*
 * Runs the course voice page: it picks a chapter to play, starts global playback, and shows or
 * hides the purchase bar. After lazy init it first asks the presenter for the playlist the global
 * player already holds for this course. A null or empty result falls back to loading the catalog,
 * and buildVoiceList turns that catalog into a fresh playlist. Both result paths then bind the
 * voice card, start playback unless that chapter is already current, and show the buy bar for
 * unpaid courses, while later purchase, login and playback events update the buy bar and share
 * button.
 */
package cn.daltefen.paper.ui.post.course.voice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.custom.view.media.CourseVoiceViewCard;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.userstate.UserStateObserver;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.course.util.CourseHelper;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;
import cn.daltefen.sharesdk.content.CourseSummaryShare;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 语音列表页面
 */
public class CourseVoiceFragment extends BaseFragment implements
        CourseVoiceViewCard.VoiceActionListener, UserStateObserver, CourseVoiceContract.ViewContract {

    /**
     * Passes the launching intent's extras straight through as fragment arguments, so those extras
     * must carry the course id, chapter id and open_from keys that initData reads.
     */
    public static CourseVoiceFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        CourseVoiceFragment courseVoiceFragment = new CourseVoiceFragment();
        courseVoiceFragment.setArguments(bundle);
        return courseVoiceFragment;
    }

    private CourseVoicePresenter presenter;
    /**
     * When set, the result handlers start playback even if the global player is already on the
     * chosen chapter.
     */
    private boolean openFromEmpty;

    private String courseId;
    private String openFrom;
    /**
     * 指定的章节id
     */
    private String chapterId;
    private CourseInfo courseInfo;
    private ArrayList<VoiceInfo> voiceList;
    /**
     * Chapter shown on the card; it is chosen at load time and replaced by onVoiceStateChanged
     * whenever the player reports another chapter.
     */
    private VoiceInfo currentVoice;
    /**
     * Position of currentVoice in voiceList, passed to the card and to playVoiceAt.
     */
    private int currentIndex;

    // views
    public ViewGroup topBarContainer;
    protected View backButton;
    public View shareButton;
    public ViewGroup buyLayout;
    protected View buyButton;
    public CourseVoiceViewCard voiceCard;
    public StateSwitchLayout stateLayout;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        courseId = getArguments().getString("key_course_id");
        chapterId = getArguments().getString("key_chapterId_id");
        openFrom = getArguments().getString("open_from");
        openFromEmpty = TextUtils.equals(openFrom, "");

        // The presenter keeps this course id for every request it makes.
        presenter = new CourseVoicePresenter(this, courseId);

        // Registered here and removed in onDestroy; it drives onKeyChanged and onLoginChanged.
        UserStateManager.getInstance().addListener(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Uses the same state value 4 that the presenter sets once a catalog has been shown.
        switchState(4);

        // 读取当前播放列表
        presenter.loadVoiceList();

        // Every retry path (error, empty, server message) reloads the catalog rather than the
        // cached playlist.
        stateLayout.setBackListener(true, view -> onStateBackClick());
        stateLayout.setErrorClickListener(view -> onErrorClick());
        stateLayout.setEmptyClickListener(view -> onEmptyClick());
        stateLayout.setSvrMsgClickListener(view -> onSvrMsgClick());

        // Share stays disabled until onVoiceStateChanged or onVoiceShareUpdated finds share data
        // for the current chapter.
        ViewDialogUtils.disableView(shareButton);
    }

    private void onStateBackClick() {
        backPressed();
    }

    private void onErrorClick() {
        presenter.loadCatalog();
    }

    private void onEmptyClick() {
        presenter.loadCatalog();
    }

    private void onSvrMsgClick() {
        presenter.loadCatalog();
    }

    @Override
    public void switchState(int toState, Object extra) {
        super.switchState(toState, extra);
        stateLayout.switchState(toState);
        // The presenter passes 5 together with the Throwable when onNetError reports isNetError,
        // so that error's message becomes the server message text.
        if (toState == 5 && extra instanceof Throwable) {
            stateLayout.setSvrMsgContent(((Throwable) extra).getMessage());
        }
    }

    public void onTopBarButtonClick(View v) {
        // Drops a repeated call for the same view id; both top-bar buttons are routed through
        // here.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        final int id = v.getId();
        if (id == R.id.top_back) {
            backPressed();
        } else if (id == R.id.top_share) {
            // Shares the voice the card is bound to; when it has no share info yet, the click does
            // nothing.
            VoiceInfo voice = voiceCard.getVoiceInfo();
            ShareInfo shareInfo = voice == null ? null : voice.getShareInfo();
            if (shareInfo != null) {
                CourseSummaryShare shareView = new CourseSummaryShare(hostContext, shareInfo, this::reportShare);
                shareView.showInActivity(hostContext);
            }
        }
    }

    /**
     * Callback from the share sheet with the chosen channel; it needs courseInfo, which is set
     * once a playlist or catalog has loaded.
     */
    private void reportShare(String type) {
        AccountManager.getInstance().loginThirdParty(type,
                "3",
                "3",
                courseInfo.getCourseId());
    }

    @Override
    protected void initImmersionBar() {
        // Status-bar text goes dark on the light theme and light on the dark theme.
        immersionBar.titleBar(topBarContainer)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onVoicesLoaded(ArrayList<VoiceInfo> list) {
        // list is the global player's playlist for this course, or null when the player holds
        // another course or the read failed.
        voiceList = list;
        // With no reusable playlist, one is built from the catalog instead, and onCatalogLoaded
        // then does the binding and playback.
        if (voiceList == null || voiceList.isEmpty()) {
            presenter.loadCatalog();
            return;
        }

        // Takes the page's course from the first entry; entries made by buildVoiceList all carry
        // the same course.
        courseInfo = voiceList.get(0).getCourseInfo();

        selectCurrentVoice(voiceList);

        // 初始化音频播放
        voiceCard.bindVoice(currentVoice, voiceList.get(currentIndex).getDuration(), voiceList, currentIndex, this);
        // Starts playback only when openFromEmpty forces it or the global player is on another
        // chapter, so returning to an already playing chapter keeps it going. An unplayable
        // chapter opens the purchase guide, and playVoiceAt is still called after that.
        if (openFromEmpty || !GlobalAudioManager.getInstance().isCurrentContId(currentVoice.getContId())) {
            // 播放
            if (!CourseHelper.isPlayableUrl(currentVoice.getPaymentStatus())) {
                // 需要跳转至购买页
                PageRouter.openPurchaseGuide(courseInfo);
            }
            reportPlay("", "494");
            GlobalAudioManager.getInstance().playVoiceAt(getActivity(), courseInfo.getCourseId(), currentVoice, currentIndex);
        }
        // The buy bar appears only when the course passes neither the isPaymentZeroOrTwo check nor
        // the bought check; onBuyStatusLoaded and onKeyChanged hide it again.
        if (!PaperCheckUtils.isPaymentZeroOrTwo(courseInfo) && !courseInfo.isBoughtCourse()) {
            // 需要购买
            buyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBuyStatusLoaded(BuyStatus buyStatus) {
        // Hides the bar only when the status says bought and the bar is currently shown.
        if (PaperCheckUtils.isCourseBought(courseId, buyStatus) && showDefaultLoading()) {
            buyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The first playable chapter is taken once, and any later chapter whose id equals chapterId
     * replaces it, even when locked. Example: entries [locked, free A, free B] with chapterId
     * equal to B's id pick index 1 and then index 2. If currentVoice was already set on entry,
     * only a chapterId match changes it.
     */
    private void selectCurrentVoice(ArrayList<VoiceInfo> voiceList) {
        // 默认选中第一个可播放章节，指定章节优先
        for (int i = 0; i < voiceList.size(); i++) {
            VoiceInfo v = voiceList.get(i);
            // Playability here reads the chapter info's status, while the playback check in
            // onVoicesLoaded reads the voice's own status.
            String status = v.getChapterInfo().getPaymentStatus();
            boolean playable = CourseHelper.isPlayableUrl(status);
            if (null == currentVoice && playable) {
                currentIndex = i;
                currentVoice = v;
            }
            // 指定了chapterId
            if (TextUtils.equals(chapterId, v.getContId())) {
                currentIndex = i;
                currentVoice = v;
            }
        }
    }

    @Override
    public void onCatalogLoaded(CourseCatalogInfo catalog) {
        // A fresh list is needed because buildVoiceList only appends to it.
        voiceList = new ArrayList<>();

        // courseInfo must be set before buildVoiceList, which copies its price and id into each
        // chapter.
        courseInfo = catalog.getData().getCourse();
        // 构建数据
        buildVoiceList(catalog);

        // 初始化音频播放
        voiceCard.bindVoice(currentVoice, voiceList.get(currentIndex).getDuration(), voiceList, currentIndex, this);

        // The catalog path reports event 493 with the launch source before any 494 playback
        // report.
        reportPlay(openFrom, "493");
        if (openFromEmpty || !GlobalAudioManager.getInstance().isCurrentContId(currentVoice.getContId())) {
            // 播放
            if (!CourseHelper.isPlayableUrl(currentVoice.getPaymentStatus())) {
                // 需要跳转至购买页
                PageRouter.openPurchaseGuide(courseInfo);
            }
            reportPlay("", "494");
            GlobalAudioManager.getInstance().playVoiceAt(getActivity(), courseInfo.getCourseId(), currentVoice, currentIndex);
        }
        if (!PaperCheckUtils.isPaymentZeroOrTwo(courseInfo) && !courseInfo.isBoughtCourse()) {
            // 需要购买
            buyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 构建播放数据
     *
     * @param catalog 目录数据
     */
    private void buildVoiceList(CourseCatalogInfo catalog) {
        // 构建播放列表
        String coursePrice = courseInfo.getPrice();
        String parentCourseId = courseInfo.getCourseId();

        ArrayList<CourseInfo> sectionList = catalog.getData().getList();
        for (int i = 0; i < sectionList.size(); i++) {
            CourseInfo sectionInfo = sectionList.get(i);
            // Each chapter is linked to the parent course and given its price before it is
            // converted below.
            sectionInfo.setParentCourseInfo(courseInfo);
            // 添加父类课程价格
            sectionInfo.setPrice(coursePrice);

            // 封面
            String cover = sectionInfo.getPic();
            String contentId = sectionInfo.getChapterId();
            String status = sectionInfo.getPaymentStatus();

            ListContObject listContObject = CourseHelper.toListContObject(sectionInfo);
            int duration = CourseHelper.getDurationMillis(sectionInfo);

            VoiceInfo voiceInfo = new VoiceInfo();
            // The entry is built without a source URL and carries only ids, cover, title,
            // duration, payment status and the chapter and course objects.
            voiceInfo.setSrc(null);
            voiceInfo.setImgSrc(cover);
            voiceInfo.setCourse(true);
            voiceInfo.setContId(contentId);
            voiceInfo.setCourseId(parentCourseId);
            voiceInfo.setDuration(duration);
            voiceInfo.setTitle(sectionInfo.getTitle());
            voiceInfo.setPaymentStatus(status);
            // 新增 chapter info 数据
            voiceInfo.setChapterInfo(sectionInfo);
            // 新增 course info 数据
            voiceInfo.setCourseInfo(courseInfo);

            voiceInfo.setListContObject(listContObject);

            voiceList.add(voiceInfo);

            // Uses the same choice rule as selectCurrentVoice: the first playable chapter by this
            // chapter's status, overridden by a chapterId match.
            boolean playable = CourseHelper.isPlayableUrl(status);
            if (currentVoice == null && playable) {
                // 如果未指定，则默认播放第一个可播放章节
                currentIndex = i;
                currentVoice = voiceInfo;
            }
            // 指定了chapterId
            if (TextUtils.equals(chapterId, contentId)) {
                currentIndex = i;
                currentVoice = voiceInfo;
            }
        }

        // 播放列表
        GlobalAudioManager.getInstance().putPlaylist(parentCourseId, voiceList);
    }

    public void onBuyClick(View view) {
        // Repeated clicks return early; the payment page is opened through loginRun.
        if (CallGuard.isRepeatedClick(view)) {
            return;
        }
        loginRun(this::openCoursePayment);
    }

    private void openCoursePayment() {
        PageRouter.openCoursePayment(courseInfo, "");
    }

    /**
     * 上报音频播放事件
     */
    private void reportPlay(String source, String eventCode) {
        Map<String, String> analytics = new HashMap<>();
        analytics.put("open_from", source);
        // 支付类型
        switch (currentVoice.getPaymentStatus()) {
            case "0": {
                analytics.put("audio_pay_type", "");
                break;
            }
            case "1": {
                analytics.put("audio_pay_type", "");
                break;
            }
            case "2": {
                analytics.put("audio_pay_type", "");
                break;
            }
            case "3": {
                analytics.put("audio_pay_type", "");
                break;
            }
            default: {
                break;
            }
        }
        // eventCode picks the tracking call: 493 on the catalog path, and 494 each time playback
        // is started.
        if (TextUtils.equals(eventCode, "493")) {
            AnalyticsHelper.trackEventWithMap("", analytics);
        } else {
            AnalyticsHelper.trackEventWithMap("", analytics);
        }
    }

    /**
     * True while the buy bar is shown, which the handlers below treat as the course still being
     * unpaid.
     */
    private boolean showDefaultLoading() {
        return buyLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onKeyChanged(String key, boolean isQuery, boolean isSuccess) {
        // A successful change for this course's id hides the bar.
        if (isSuccess && TextUtils.equals(key, courseInfo.getCourseId())) {
            if (showDefaultLoading()) {
                buyLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoginChanged(boolean isLoggedIn) {
        // After login, purchase is re-checked only while the bar is still shown, and the answer
        // arrives in onBuyStatusLoaded.
        if (isLoggedIn && showDefaultLoading()) {
            presenter.loadBuyStatus();
        }
    }

    @Override
    public void onPaymentRequired() {
        // Called by the voice card when playback needs payment.
        PageRouter.openPurchaseGuide(courseInfo);
    }

    /**
     * 页面状态变更通知
     * @param playingVoice 当前正在播放音频
     * @param isNewVoice 是否为新音频
     */
    @Override
    public void onVoiceStateChanged(VoiceInfo playingVoice, boolean isNewVoice) {
        // Reacts only to a chapter change or a new voice. Cached share info re-enables share at
        // once; otherwise share stays disabled until loadVoiceShare answers.
        if (!TextUtils.equals(currentVoice.getContId(), playingVoice.getContId()) || isNewVoice) {
            currentVoice = playingVoice;
            if (currentVoice.getShareInfo() != null) {
                ViewDialogUtils.enableView(shareButton);
            } else {
                ViewDialogUtils.disableView(shareButton);
                // 请求分享
                presenter.loadVoiceShare(currentVoice);
            }
        }
    }

    @Override
    public void onVoiceShareUpdated(VoiceInfo changedVoice, ShareInfo shareInfo) {
        // Caching the share info on the voice lets a later return to that voice enable share
        // without another request.
        changedVoice.setShareInfo(shareInfo);
        // The reply may arrive after the user has moved on, so the button is enabled only if that
        // voice is still current.
        if (TextUtils.equals(currentVoice.getContId(), changedVoice.getContId())) {
            ViewDialogUtils.enableView(shareButton);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the addListener call in initData.
        UserStateManager.getInstance().removeListener(this);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        topBarContainer = (ViewGroup) view.findViewById(R.id.top_bar_container);
        shareButton = view.findViewById(R.id.top_share);
        buyLayout = (ViewGroup) view.findViewById(R.id.rl_bottom_buy);
        voiceCard = (CourseVoiceViewCard) view.findViewById(R.id.voice_audio);
        stateLayout = (StateSwitchLayout) view.findViewById(R.id.state_switch_layout);
        backButton = view.findViewById(R.id.top_back);
        buyButton = view.findViewById(R.id.tv_buy);
        // All three buttons go through the guarded handlers, so repeated taps are dropped.
        shareButton.setOnClickListener(v -> onShareClick());
        backButton.setOnClickListener(v -> onBackClick());
        buyButton.setOnClickListener(v -> onBuyButtonClick());
    }

    void onShareClick() {
        onTopBarButtonClick(shareButton);
    }

    void onBackClick() {
        onTopBarButtonClick(backButton);
    }

    void onBuyButtonClick() {
        onBuyClick(buyButton);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_voice;
    }

}
