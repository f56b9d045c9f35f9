/*
 * Runs the launch screen: once the privacy policy is agreed to, startInit sets up SDKs and starts
 * the presenter, which calls back with welcome info, ads, countdown ticks and close signals.
 * getLoadingData stores the welcome info and shows a forced or optional update dialog when the
 * server reports a newer version; otherwise resetFontScale loads a launch ad or leaves through
 * jumpPath. jumpPath chooses the exit: with showHandle false it opens the guide or main screen and
 * then replays pending link, push, collection or ad-click jumps; with showHandle true it finishes
 * and opens the target directly. Ad clicks arrive as EventBus events, which are received only
 * between onStart and onStop.
 */
package cn.daltefen.paper.ui.splash.welcome;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.BetterTextViewCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.PreLoadImg;
import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.bean.ReqAddressInfo;
import cn.daltefen.paper.bean.VersionInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.event.SignalEvent;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.collect.CollectionData;
import cn.daltefen.paper.lib.crash.CrashReporterSecondary;
import cn.daltefen.paper.lib.dist.DistManager;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.lib.link.LinkHelper;
import cn.daltefen.paper.lib.push.PushHelper;
import cn.daltefen.paper.data.cache.HeaderManager;
import cn.daltefen.paper.skin.SkinManager;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.ui.advertise.view.WelcomeAdvertiseView;
import cn.daltefen.paper.ui.dialog.privacypolicy.PrivacyPolicyDetentionDialog;
import cn.daltefen.paper.ui.dialog.privacypolicy.PrivacyPolicyDialog;
import cn.daltefen.paper.ui.dialog.update.ForceUpdateAppAdvancedFragment;
import cn.daltefen.paper.ui.dialog.update.UpdateAppAdvancedFragment;
import cn.daltefen.paper.ui.dialog.update.UpdateAppBaseFragment;
import cn.daltefen.paper.ui.main.MainActivity;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.mine.setting.down.service.UpdateAppService;
import cn.daltefen.paper.ui.splash.guide.GuideAnimatorActivity;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.cache2.SdkInitializer;
import cn.daltefen.paper.util.cache2.X5Initializer;
import cn.daltefen.paper.util.log.LogCollector;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.BarHide;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and also as the listener of the optional update dialog, which
 * reports back through onUpdateApp and onDismiss.
 */
public class WelcomeActivity extends BaseActivity implements UpdateAppBaseFragment.UpdateListener, WelcomeContract.WelcomeView {
    private static final String TAG = WelcomeActivity.class.getSimpleName();

    public NBSTraceUnit _nbs_trace;
    public ViewGroup mContentLayout;
    public ImageView mAdvertiseImage;
    public ViewGroup mBottomLayout;
    public TextView mCountDown;
    public LinearLayout mCountDownLayout;
    public FancyButton mCountMiss;
    public FrameLayout mWelcomeAdvertiseViewContainer;
    /**
     * Filled from intent extras by the generated injector, and overwritten by setLinkData,
     * setPushData and setCollectionData.
     */
    LinkHelper.LinkData linkData;
    PushHelper.PushData pushData;
    CollectionData collectionData;

    /**
     * showHandle picks the exit branch in jumpPath. The other three flags choose which jumps
     * performPendingJump replays, and whether a plain-launch lifecycle log is sent.
     */
    boolean linkHandle;
    boolean pushHandle;
    boolean collectHandle;
    boolean showHandle;

    /**
     * Presenter driving data loading, ad fetching, caching and the countdowns; it is disposed in
     * both jumpPath and onDestroy.
     */
    private WelcomePresenterImpl welcomeTimer;
    /**
     * Set only when getAdvertisingData accepts an ad and null otherwise; changeSecond and both
     * skip handlers check it before use.
     */
    private AdInfo adInfo;
    private ArrayList<String> h5Urls;
    /**
     * Jump flags set by ad click events just before jumpPath runs; appletJump and urlJump are set
     * only by the two mini-program dialog choices.
     */
    private boolean clickJump = false;
    private boolean appletJump = false;
    private boolean urlJump = false;
    private boolean h5Jump = false;
    /**
     * Created in startInit, so it stays null until privacy consent; jumpPath fills and sends it
     * for a plain launch.
     */
    private LogObject logObject;

    /**
     * Each map is reused across calls, and every put replaces the previous entry for the same key
     * before the map is sent.
     */
    private final Map<String, String> updateStats = new HashMap<>();
    private final Map<String, String> updateDialogStats = new HashMap<>();

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        ViewDialogUtils.setAdvertiseLogo(mAdvertiseImage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts first, and trackPage sets the enter transition before super.onCreate
        // runs.
        NBSTraceEngine.startTracing(this.getClass().getName());
        trackPage();
        super.onCreate(savedInstanceState);
        // Injection must come after super.onCreate and before the presenter is built, because
        // showHandle and pushHandle are handed to its constructor as values.
        ARouter.getInstance().inject(this);
        Log.d(TAG, "args onCreate start");
        Log.d(TAG, "args showHandle = " + showHandle);
        Log.d(TAG, "args linkHandle = " + linkHandle + ", linkData = " + linkData);
        Log.d(TAG, "args pushHandle = " + pushHandle + ", pushData = " + pushData);
        Log.d(TAG, "args collectHandle = " + collectHandle + ", collectData = " + collectionData);
        Log.d(TAG, "args onCreate end");
        welcomeTimer = new WelcomePresenterImpl(this, showHandle, pushHandle);
        // Initialization only starts once the privacy policy has been agreed to
        if (!PaperApp.getHasAgreePrivacyPolicyGuide()) {
            showPrivacyPolicy();
        } else {
            startInit();
        }
        // The listener fires on every global layout pass, so the stored resolution follows each
        // change in the content size.
        mContentLayout.getViewTreeObserver().addOnGlobalLayoutListener(this::reportContentSize);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void reportContentSize() {
        final int width = mContentLayout.getWidth();
        final int height = mContentLayout.getHeight();
        HeaderManager.getInstance().setResolution(width, height);
    }

    /**
     * Reached from onCreate when consent is already stored, or from the agree path of either
     * privacy dialog.
     */
    private void startInit() {
        SdkInitializer.initWelcomeSdksIfNeeded(this);
        X5Initializer.initIfNotInitialized();
        LogCollector.init();
        logObject = LogEvents.newAppActionLog();

        welcomeTimer.start();
        // Arms an auto close with the value 5 so the screen can move on even if no ad arrives;
        // delayShowAd arms a shorter one of 3 after an update dialog.
        welcomeTimer.scheduleAutoClose(5);
        CrashReporterSecondary.install();
    }

    /**
     * Agreeing here starts init without storing the agreement; only the detention dialog's agree
     * path persists it. Declining opens the detention dialog, whose quit reopens this one, so the
     * user moves between the two until agreeing.
     */
    private void showPrivacyPolicy() {
        PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
        privacyPolicyDialog.setLoadingCallback(new PrivacyPolicyDialog.DefaultPrivacyPolicyListener() {
            @Override
            public void onDialogDismissed() {
            }

            @Override
            public void onAgree() {
                startInit();
            }

            @Override
            public void onDisagree() {
                showPrivacyDetention();
            }
        });
        privacyPolicyDialog.show(getSupportFragmentManager(), PrivacyPolicyDialog.class.getSimpleName());
    }

    private void showPrivacyDetention() {
        PrivacyPolicyDetentionDialog privacyPolicyDetentionDialog = new PrivacyPolicyDetentionDialog();
        privacyPolicyDetentionDialog.setLoadingCallback(new PrivacyPolicyDetentionDialog.DefaultDetentionListener() {

            @Override
            public void onAgree() {
                privacyPolicyDetentionDialog.dismiss();
                // Stored before startInit so that the next launch skips both dialogs through the
                // check in onCreate.
                PaperApp.setHasAgreePrivacyPolicyGuide(true);
                startInit();
            }

            @Override
            public void onQuit() {
                privacyPolicyDetentionDialog.dismiss();
                showPrivacyPolicy();
            }
        });
        privacyPolicyDetentionDialog.show(getSupportFragmentManager(), PrivacyPolicyDetentionDialog.class.getSimpleName());
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        // Events posted while the activity is stopped are not delivered to advertiseClickJump or
        // onH5ClickJumpEvent.
        EventBus.getDefault().register(this);
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Read at navigation time. isShowGuide also makes resetFontScale skip the ad and decides
     * whether guide screens are finished on arrival.
     */
    private String getTargetPath() {
        return PaperApp.isShowGuide()
                ? "/splash/GuideAnimatorActivity"
                : "/main/MainActivity";
    }

    @Override
    public void finish() {
        super.finish();
        // The exit fade is applied after super.finish, because a pending transition set after
        // finish is the one used for leaving.
        setExitAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers leaving without jumpPath; when jumpPath ran, the presenter has already been
        // disposed once.
        welcomeTimer.dispose();
    }

    @Override
    public void getLoadingData(WelcomeInfo welcomeInfo) {
        // Null info starts no navigation here, leaving the auto close armed in startInit to move
        // on.
        if (welcomeInfo != null) {
            PaperApp.setWelcomeInfo(welcomeInfo);
            ArrayList<PreLoadImg> list = welcomeInfo.getPreLoadImgs();
            if (list != null && !list.isEmpty()) {
                // Preloads each non-empty head picture through Glide so later screens can show it
                // from cache.
                for (PreLoadImg preLoadImg : list) {
                    if (!TextUtils.isEmpty(preLoadImg.getHeadPic())) {
                        GlideHelper.getPaperRequests(PaperApp.appContext)
                                .load(preLoadImg.getHeadPic())
                                .preload();
                    }
                }
            }
            welcomeTimer.cacheFile("https://m.newsportal.example/privacy_cy_policy.jsp?v=1.2");
            // Offer an update when the server reports a newer version
            boolean shouldUpdate = false;
            if (welcomeInfo.getVersionInfo() != null) {
                VersionInfo versionInfo = welcomeInfo.getVersionInfo();
                // Only an all-digit code is compared. Example: server 120 against installed 118
                // with update type "1" takes the forced branch; 120 with another type takes the
                // optional branch unless 120 is the ignored version; 118 or lower shows no dialog.
                if (TextUtils.isDigitsOnly(versionInfo.getVersionCode())) {
                    int serverCode = Integer.parseInt(versionInfo.getVersionCode());
                    if ((serverCode > AppUtils.getAppVersionCode()) && (StringUtils.equals(versionInfo.getUpdateType(), "1"))) {
                        // Forced update
                        shouldUpdate = true;
                        // The presenter's countdown is cancelled while the update dialog is up.
                        welcomeTimer.cancelCountdown();
                        updateStats.put("type", "\u88ab\u52a8\u5f3a\u5236\u5347\u7ea7");
                        AnalyticsHelper.trackEventWithMap("", updateStats);
                        ForceUpdateAppAdvancedFragment forceUpdate = ForceUpdateAppAdvancedFragment.newInstance(versionInfo);
                        // The forced dialog has its own listener whose onDismiss does nothing, so
                        // it moves on only through onUpdateApp. That path requests storage
                        // permission, starts the download service when granted, and calls
                        // delayShowAd either way.
                        forceUpdate.setLoadingCallback(new UpdateAppBaseFragment.UpdateListener() {
                            @Override
                            public void onUpdateApp(VersionInfo versionInfo) {
                                com.tbruyelle.rxpermissions2.RxPermissions permissionRequester = new com.tbruyelle.rxpermissions2.RxPermissions(WelcomeActivity.this);
                                permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(granted -> {
                                            startUpdateService(versionInfo, granted);
                                        });
                            }

                            @Override
                            public void onDismiss(boolean dontShowAgain) {
                            }

                            private void startUpdateService(VersionInfo versionInfo, Boolean granted) throws Exception {
                                if (granted) {
                                    Intent intent = new Intent(WelcomeActivity.this, UpdateAppService.class);
                                    intent.putExtra("version_info_key", versionInfo);
                                    startService(intent);
                                }
                                delayShowAd();
                            }
                        });
                        forceUpdate.show(getSupportFragmentManager(), ForceUpdateAppAdvancedFragment.class.getSimpleName());
                    } else if ((serverCode > AppUtils.getAppVersionCode()) && (serverCode != PaperApp.getIgnoreAppVersion())) {
                        // Optional update, unless the user chose to ignore this version
                        shouldUpdate = true;
                        welcomeTimer.cancelCountdown();
                        updateStats.put("type", "");
                        AnalyticsHelper.trackEventWithMap("", updateStats);
                        UpdateAppAdvancedFragment updateApp = UpdateAppAdvancedFragment.newInstance(versionInfo);
                        // The optional dialog reports to this activity's onUpdateApp and
                        // onDismiss.
                        updateApp.setLoadingCallback(this);
                        updateApp.show(getSupportFragmentManager(), UpdateAppAdvancedFragment.class.getSimpleName());
                    }
                }
            }
            // With no dialog shown, the ad or next screen follows at once; otherwise the dialog
            // callbacks reach it later through delayShowAd.
            if (!shouldUpdate) {
                resetFontScale();
            }
            // Skin and distribution checks run whether or not an update dialog was shown.
            SkinManager.getInstance().checkSkinUpdate();
            DistManager.getInstance().updateDist();
        }
    }

    /**
     * Returns false only when the guide is due, after jumping straight to it. Otherwise it returns
     * true even when it started nothing, as when welcome info or its address info is null.
     */
    protected boolean resetFontScale() {
        if (PaperApp.isShowGuide()) {
            jumpPath();
        } else {
            boolean needShowAd = false;
            WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
            if (welcomeInfo != null) {
                ReqAddressInfo reqAddressInfo = welcomeInfo.getReqAddressInfo();
                if (reqAddressInfo != null) {
                    if (!StringUtils.isEmpty(reqAddressInfo.getLaunchAdUrl())) {
                        // With a launch ad URL, the presenter loads the ad, and the result comes
                        // back through getAdvertisingData.
                        welcomeTimer.loadAdvertising(reqAddressInfo.getLaunchAdUrl(), PaperApp.getWelcomeAdId(),
                                welcomeInfo.getLoadingInfo().getDisplayTime(), welcomeInfo.getLoadingInfo().getWelcomeDefaultTime());
                    } else {
                        needShowAd = true;
                    }
                    // The cover review URL is cached whether or not a launch ad is loaded.
                    if (!StringUtils.isEmpty(reqAddressInfo.getCoverReviewUrl())) {
                        welcomeTimer.cacheAd(reqAddressInfo.getCoverReviewUrl());
                    }
                    // needShowAd is true only when the launch ad URL is empty, and then the screen
                    // is left immediately.
                    if (needShowAd) {
                        jumpPath();
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void getRedMark(RedMark redMark) {
        // A null mark is ignored, so the previously stored one stays.
        if (redMark != null) {
            PaperApp.setRedMark(redMark);
        }
    }

    @Override
    public void getAdvertisingData(AdInfo info, String displayTime, String defaultTime) {
        LogUtils.d(TAG, "getAdvertisingData, adType = " + info.getAdtype());
        // An HTML ad is shown only when isX5Ready holds; otherwise the ad is dropped and the
        // screen is left at once, with adInfo still null.
        if (PaperCheckUtils.isHtmlAd(info.getAd())) {
            if (!isX5Ready()) {
                LogUtils.d(TAG, "isHtmlAd and !checkX5Pass, need to jumpPath");
                jumpPath();
                return;
            }
        }
        // Set before the view is shown so that countdown ticks and skip taps see the ad.
        adInfo = info;
        WelcomeAdvertiseView welcomeAdvertise = new WelcomeAdvertiseView(this);
        // -1 is MATCH_PARENT, so the ad view fills the container in both directions.
        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(-1, -1);
        mWelcomeAdvertiseViewContainer.addView(welcomeAdvertise, linearParams);
        // showAdvertise is run through the presenter after a delay of 500, not synchronously.
        welcomeTimer.postDelayed(500, () -> showAdvertise(welcomeAdvertise, info, displayTime, defaultTime));
    }

    /**
     * Countdown length: the ad's duration is used if numeric, else displayTime, else 5. For
     * example, displayTime "8" with duration "6" counts 6, and with duration empty counts 8.
     */
    private void showAdvertise(WelcomeAdvertiseView welcomeAdvertise, AdInfo info, String displayTime, String defaultTime) {
        welcomeAdvertise.showAd(info, "advertising_welcome_type", true);
        int display_second = 5;
        if (!TextUtils.isEmpty(displayTime) && TextUtils.isDigitsOnly(displayTime)) {
            display_second = Integer.valueOf(displayTime);
        }
        int ad_second = display_second;

        String duration = info.getDuration();
        if (!TextUtils.isEmpty(duration) && TextUtils.isDigitsOnly(duration)) {
            ad_second = Integer.parseInt(duration);
        }

        // Full-show ads hide the whole bottom layout; changeSecond then writes to mCountMiss
        // instead of mCountDown.
        if (PaperCheckUtils.isFullShow(info.getFullShow())) {
            mBottomLayout.setVisibility(View.GONE);
        } else {
            int default_second = 5;
            if (!TextUtils.isEmpty(defaultTime) && TextUtils.isDigitsOnly(defaultTime)) {
                default_second = Integer.valueOf(defaultTime);
            }
            // The skip button is highlighted when the display time is longer than the default time
            boolean showBlue = display_second > default_second;
            mCountDown.setBackgroundResource(showBlue ? R.drawable.skip_ad_blue_frame : R.drawable.skip_ad_gray_frame);
            BetterTextViewCompat.setTextAppearance(mCountDown, showBlue ? R.style.SkinTextView_FF00A5EB : R.style.SkinTextView_FF999999);
        }
        welcomeTimer.startSecondCountdown(ad_second);
    }

    /**
     * Ticks that arrive before an ad is set are ignored.
     */
    @Override
    public void changeSecond(String second) {
        if (adInfo != null) {
            if (PaperCheckUtils.isFullShow(adInfo.getFullShow())) {
                mCountMiss.setVisibility(View.VISIBLE);
                int resId = PaperCheckUtils.isAdFlagZero(adInfo) ? R.string.skip_ : R.string.skip_the_ad;
                // second must parse as an int, or Integer.valueOf throws NumberFormatException
                // before the text is set.
                String text = String.format(getResources().getString(resId), Integer.valueOf(second));
                mCountMiss.setText(text);
            } else {
                mCountDownLayout.setVisibility(View.VISIBLE);
                int resId = PaperCheckUtils.isAdFlagZero(adInfo) ? R.string.skip_ : R.string.skip_the_ad;
                String text = String.format(getResources().getString(resId), Integer.valueOf(second));
                mCountDown.setText(text);
            }
        }
    }

    @Override
    public void closeAdvertising() {
        // A presenter signal that the ad ended; it leaves like a skip, but without close tracking.
        jumpPath();
    }

    @Override
    public void cacheAdVideo(AdInfo info) {
        welcomeTimer.cacheAdVideoFile(info);
    }

    @Override
    public void cacheAdImage(AdInfo info) {
        welcomeTimer.cacheAdImageFile(info);
    }

    public void jumpPath() {
        // Disposing first stops the presenter's work. The navigation, finish and replay are still
        // scheduled through welcomeTimer.postDelayed afterwards.
        welcomeTimer.dispose();
        Log.d(TAG, "args jumpPath start");
        Log.d(TAG, "args showHandle = " + showHandle);
        Log.d(TAG, "args linkHandle = " + linkHandle + ", linkData = " + linkData);
        Log.d(TAG, "args pushHandle = " + pushHandle + ", pushData = " + pushData);
        Log.d(TAG, "args collectHandle = " + collectHandle + ", collectData = " + collectionData);
        Log.d(TAG, "args jumpPath end");
        // With showHandle false it opens the guide or main screen, or only finishes when a
        // MainActivity already exists. The pending jumps are then replayed through
        // performPendingJump.
        if (!showHandle) {
            if (!ActivityStackManager.hasActivityOfClass(MainActivity.class)) {
                // key_is_start_from_push tells the next screen whether a push started this launch.
                ARouter.getInstance().build(getTargetPath())
                        .withBoolean("key_is_start_from_push", pushHandle)
                        .withTransition(R.anim.main_fade_in, R.anim.welcome_fade_out)
                        .navigation(this, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                // Guide screens are closed once the guide is no longer due.
                                if (!PaperApp.isShowGuide()) {
                                    ActivityStackManager.finishActivitiesOfClass(GuideAnimatorActivity.class);
                                }
                                // Finishing is delayed by 300 after arrival so the next screen is
                                // already on top.
                                welcomeTimer.postDelayed(300, WelcomeActivity.this::finish);
                                // Only a launch with no link, push or collection data is logged as
                                // app_start from the icon; this reads logObject, which startInit
                                // creates.
                                if (!linkHandle && !pushHandle && !collectHandle) {
                                    LogEvents.startTime = System.currentTimeMillis();
                                    PaperApp.isHot = true;
                                    logObject.getActionInfo().setAct_type("app_start");
                                    logObject.getActionInfo().setAct_semantic("start");
                                    logObject.getActionInfo().setAct_id("icon");
                                    LogEvents.sendLifecycleLog(logObject);
                                }
                            }
                        });
            } else {
                welcomeTimer.postDelayed(150, this::finish);
            }
            // Scheduled with a delay of 3 in both sub-branches, so the replayed jumps open above
            // the screen just launched or the existing main screen.
            welcomeTimer.postDelayed(3, this::performPendingJump);
        } else {
            // With showHandle true this screen finishes first, and the chosen target opens
            // directly.
            this.finish();
            if (clickJump) {
                if (appletJump || urlJump) {
                    // With an applet or URL choice but no ad, the method returns here, so neither
                    // the main-screen fallback nor the skin reload runs.
                    if (adInfo == null) return;
                    // Macros in the click URL are replaced before tracking, so the tracker and
                    // sendCode receive the final URL.
                    adInfo.setClick(AdTracker.replaceMacros(adInfo.getClick()));
                    AdTracker.trackClick(adInfo);
                    AccountManager.getInstance().sendCode(adInfo.getClick());
                }
                if (appletJump) {
                    PageRouter.openMiniProgram(adInfo.getAppletId(), adInfo.getAppletPath());
                } else if (urlJump) {
                    String click = adInfo.getClick();
                    if (TextUtils.isEmpty(click)) {
                        PageRouter.openMainHome();
                    } else {
                        // Clicks that PaperCheckUtils marks as ad clicks go through openAdClick;
                        // any other non-empty click opens as an external URL.
                        if (PaperCheckUtils.isAdClicked(adInfo)) {
                            PageRouter.openAdClick(adInfo);
                        } else {
                            PageRouter.openExternalUrl(click);
                        }
                    }
                } else {
                    // A plain ad click, with no mini-program dialog choice, opens the ad itself.
                    PageRouter.openAd(adInfo);
                }
            }
            if (h5Jump) {
                PageRouter.openAdFromList(h5Urls);
            }
            // Without an ad click or H5 list, the main screen opens with auto refresh.
            if (!clickJump && !h5Jump) {
                PageRouter.openMainAutoRefresh(true);
            }
            // Cleared so a later jumpPath does not replay the same click; appletJump and urlJump
            // keep their values.
            clickJump = false;
            h5Jump = false;
        }
        // The skin is reloaded on every exit unless the dark theme is on.
        if (!PaperApp.getThemeDark()) {
            SkinManager.getInstance().reloadSkin();
        }
    }

    /**
     * Link, push and collection jumps are independent, so several can open in this order. The ad
     * part matches the showHandle branch of jumpPath but has no main-screen fallback, and its
     * early return also skips the H5 list.
     */
    private void performPendingJump() {
        if (linkHandle) {
            PageRouter.handleLinkDefault(linkData);
        }
        if (pushHandle) {
            PageRouter.handlePushStart(pushData, true);
        }
        if (collectHandle) {
            PageRouter.openCollectionContent(collectionData);
        }
        if (clickJump) {
            if (appletJump || urlJump) {
                if (adInfo == null) return;
                adInfo.setClick(AdTracker.replaceMacros(adInfo.getClick()));
                AdTracker.trackClick(adInfo);
                AccountManager.getInstance().sendCode(adInfo.getClick());
            }
            if (appletJump) {
                PageRouter.openMiniProgram(adInfo.getAppletId(), adInfo.getAppletPath());
            } else if (urlJump) {
                String click = adInfo.getClick();
                if (TextUtils.isEmpty(click)) {
                    PageRouter.openMainHome();
                } else {
                    if (PaperCheckUtils.isAdClicked(adInfo)) {
                        PageRouter.openAdClick(adInfo);
                    } else {
                        PageRouter.openExternalUrl(click);
                    }
                }
            } else {
                PageRouter.openAd(adInfo);
            }
        }
        if (h5Jump) {
            PageRouter.openAdFromList(h5Urls);
        }
    }

    public void countDownClick() {
        // CallGuard drops repeated taps keyed by this view id. Close tracking runs only when an ad
        // was shown.
        if (CallGuard.isRepeatedCall(mCountDownLayout.getId())) {
            return;
        }
        if (adInfo != null) {
            AdTracker.trackClose(adInfo);
        }
        jumpPath();
    }

    public void countMissClick() {
        // Same flow as countDownClick, keyed by the full-show skip button's id.
        if (CallGuard.isRepeatedCall(R.id.count_miss)) {
            return;
        }
        if (adInfo != null) {
            AdTracker.trackClose(adInfo);
        }
        jumpPath();
    }

    @Override
    protected void initImmersionBar() {
        // Hides the status bar for the launch screen.
        immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    /**
     * Delivered on the main thread. adInfo is read without a null check, so this relies on
     * getAdvertisingData having set it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void advertiseClickJump(SignalEvent signalEvent) {
        if (StringUtils.isEmpty(adInfo.getClick()) && StringUtils.isEmpty(adInfo.getLinkType())) {
            return;
        }
        // Ads passing isInternalLinkTwo pause the countdown and show the mini-program dialog; its
        // three callbacks open the applet, open the URL, or simply leave. Other ads leave with
        // clickJump set, which jumpPath turns into openAd.
        if (PaperCheckUtils.isInternalLinkTwo(adInfo)) {
            welcomeTimer.cancelCountdown();
            AdUtils.showMiniProgramDialog(this, this::onAppletClick, this::onUrlClick, this::jumpPath);
        } else {
            clickJump = true;
            jumpPath();
        }
    }

    private void onAppletClick() {
        // The flags must be set before jumpPath, which reads them to choose the target.
        clickJump = true;
        appletJump = true;
        jumpPath();
    }

    private void onUrlClick() {
        clickJump = true;
        urlJump = true;
        jumpPath();
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. It stores the URL
     * list, and jumpPath opens it through openAdFromList.
     */
    @Subscribe
    public void onH5ClickJumpEvent(EventFactory.ListEvent2 event) {
        h5Urls = event.list;
        h5Jump = true;
        jumpPath();
    }

    /**
     * Tracks the choice, then requests both storage permissions; the result goes to
     * startUpdateService.
     */
    @Override
    public void onUpdateApp(VersionInfo versionInfo) {
        updateDialogStats.put("type", "");
        updateDialogStats.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", updateDialogStats);
        com.tbruyelle.rxpermissions2.RxPermissions permissionRequester = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> startUpdateService(versionInfo, granted));
    }

    /**
     * The download service starts only with permission, but delayShowAd runs in both cases, so
     * launch continues after the dialog.
     */
    private void startUpdateService(VersionInfo versionInfo, Boolean granted) throws Exception {
        if (granted) {
            Intent intent = new Intent(this, UpdateAppService.class);
            intent.putExtra("version_info_key", versionInfo);
            startService(intent);
        }
        delayShowAd();
    }

    @Override
    public void onDismiss(boolean dontShowAgain) {
        updateDialogStats.put("type", "");
        updateDialogStats.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", updateDialogStats);
        // When dontShowAgain is true, delayShowAd is not called, so this dismiss starts no ad load
        // and no jump.
        if (!dontShowAgain) {
            delayShowAd();
        }
    }

    /**
     * Auto close is re-armed with 3 only when resetFontScale returns true, meaning the guide is
     * not due; when the guide is due, resetFontScale has already jumped.
     */
    private void delayShowAd() {
        if (resetFontScale()) {
            welcomeTimer.scheduleAutoClose(3);
        }
    }

    /**
     * Each of these setters marks its jump pending and clears showHandle, so the next jumpPath
     * takes the navigate-then-replay branch. The presenter keeps the showHandle value it was built
     * with.
     */
    public void setLinkData(LinkHelper.LinkData data) {
        linkHandle = true;
        linkData = data;
        showHandle = false;
    }

    public void setPushData(PushHelper.PushData data) {
        pushHandle = true;
        this.pushData = data;
        showHandle = false;
    }

    public void setCollectionData(CollectionData data) {
        collectHandle = true;
        this.collectionData = data;
        showHandle = false;
    }

    private boolean isX5Ready() {
        // getAdvertisingData consults this only for HTML ads.
        return X5Initializer.isHandled();
    }

    /**
     * Only sets the enter fade, and onCreate calls it before super.onCreate.
     */
    protected void trackPage() {
        overridePendingTransition(R.anim.welcome_fade_in,
                0);
    }

    protected void setExitAnimation() {
        overridePendingTransition(0,
                R.anim.welcome_fade_out);
    }

    /**
     * Looks up the views in the layout from getLayoutId and wires both skip buttons to their click
     * handlers.
     */
    @Override
    public void bindView(View view) {
        super.bindView(view);
        mContentLayout = (ViewGroup) view.findViewById(R.id.content_layout);
        mAdvertiseImage = (ImageView) view.findViewById(R.id.advertise_image);
        mCountDown = (TextView) view.findViewById(R.id.count_down);
        mCountDownLayout = (LinearLayout) view.findViewById(R.id.count_down_layout);
        mWelcomeAdvertiseViewContainer = (FrameLayout) view.findViewById(R.id.advertise_view_container);
        mCountMiss = (FancyButton) view.findViewById(R.id.count_miss);
        mBottomLayout = (ViewGroup) view.findViewById(R.id.bottom_layout);
        mCountDownLayout.setOnClickListener(this::onCountDownClicked);
        mCountMiss.setOnClickListener(this::onCountMissClicked);
    }

    private void onCountDownClicked(View view) {
        countDownClick();
    }

    private void onCountMissClicked(View view) {
        countMissClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    /**
     * This and the lifecycle overrides below only wrap the super calls in tracing hooks.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
