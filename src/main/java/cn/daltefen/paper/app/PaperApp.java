/*
 * Configures app-wide libraries. The static block, run when the class loads, sets refresh header
 * and footer defaults, the popup hook and the global RxJava error handler. The initApp hook wires
 * status layouts, player callbacks, full-screen handling, network listening, skins, two background
 * data migrations and theme colours. Network state lives in static flags: NetStateReceiver feeds a
 * NetStateDispatcher, and isNetConnected probes again only while its flag is false.
 * attachBaseContext and onCreate are bracketed by instrumentation begin and end calls.
 */
package cn.daltefen.paper.app;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.content.Context;
import android.os.Build;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatDelegate;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.network.NetStateDispatcher;
import cn.daltefen.paper.lib.network.NetStateListener;
import cn.daltefen.paper.lib.network.NetStateReceiver;
import cn.daltefen.paper.lib.network.ConnectivityUtils;
import cn.daltefen.paper.data.cache2.CacheMigrator;
import cn.daltefen.paper.data.cache2.LegacyDataImporter;
import cn.daltefen.paper.skin.SkinLinearLayoutFactory;
import cn.daltefen.paper.skin.SkinWidgetFactory;
import cn.daltefen.paper.skin.SkinZipStrategy;
import cn.daltefen.paper.util.device.DeviceUtils;
import cn.daltefen.paper.util.ui.FontHelper;
import cn.daltefen.paper.util.ui.VideoViewUtils;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.ViewTarget;
import cn.daltefen.paper.lib.immersion.DarkTheme;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.BaseView;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.bratetia.player.listener.PlaybackReporter;
import com.bratetia.player.listener.PlaybackTracker;
import com.bratetia.player.util.ContextUtils;
import com.sc.framework.component.popup.MenuPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.PaperClassicsFooter;
import com.scwang.smart.refresh.header.PaperClassicsHeader;

import io.reactivex.functions.Predicate;
import io.reactivex.Single;

import java.io.IOException;

public class PaperApp extends BaseSpApp {
    static {
        // Below API 21, AppCompat must be told to allow vector drawables in resources. Doing it at
        // class load sets it before any view inflates.
        if (Build.VERSION.SDK_INT < 21) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }

        // Every SmartRefreshLayout that does not set its own header and footer gets these two.
        // Both decelerate on rebound and translate with the content.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setReboundInterpolator(new DecelerateInterpolator());
            return new PaperClassicsHeader(context).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setReboundInterpolator(new DecelerateInterpolator());
            return new PaperClassicsFooter(context).setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate);
        });

        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.getLayout().setTag("close egg");
        });
        // Each time a MenuPopup shows, ContextUtils is reset and then bound to that popup and the
        // current top activity.
        MenuPopup.setPopMenuShowListener(popup -> {
            ContextUtils.reset();
            ContextUtils.attachPopup(popup.getContext(), popup.getContentView(), ActivityStackManager.getTopActivity());
        });
        // Installed once at class load, so errors RxJava cannot deliver go to handleRxError.
        // Without it, RxJava's default passes them to the thread's uncaught handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(PaperApp::handleRxError);
    }
    /**
     * Cached connectivity, written by the setters and by the check in isNetConnected. is4G is true
     * for mobile data and false for Wi-Fi.
     */
    private static boolean is4G;
    private static boolean netConnected;

    /**
     * Created in initApp and null before then, so listener add and remove calls and the
     * notifications in isNetConnected do nothing until initApp runs.
     */
    private static NetStateDispatcher netChangeHelper;

    public static final String TAG = PaperApp.class.getSimpleName();
    public static boolean sPriorityCache;

    public static boolean is4GConnected() {
        return is4G;
    }

    public static void set4GConnected(boolean enable) {
        is4G = enable;
    }

    //re-check connectivity while disconnected and refresh the network type
    public static boolean isNetConnected() {
        if (!netConnected) {
            netConnected = ConnectivityUtils.isConnected();
            if (netConnected) {
                ConnectivityUtils.NetworkType networkType = ConnectivityUtils.getNetworkType(appContext);
                if (networkType == ConnectivityUtils.NetworkType.WIFI) {
                    is4G = false;
                    if (netChangeHelper != null)
                        netChangeHelper.handleWifiConnected();
                } else if (networkType == ConnectivityUtils.NetworkType.MOBILE) {
                    is4G = true;
                    if (netChangeHelper != null)
                        netChangeHelper.handleMobileConnected();
                }
            }
        }
        return netConnected;
    }

    public static void setNetConnected(boolean connected) {
        PaperApp.netConnected = connected;
    }

    @Override
    protected void initApp() {
        // The superclass setup runs before any of the wiring below.
        super.initApp();

        if (DeviceUtils.isEnabled()) {
            // debug builds started a device inspector here; its library (an obfuscated call) is unidentified and not in this build
        }

        // Glide keeps its request in the view tag; giving it this id leaves each view's plain tag
        // free for app code.
        ViewTarget.setTagId(R.id.glide_tag_id);

        // StateSwitchLayout gets a status-bar height supplier and the four layouts it swaps in for
        // the loading, network-error, empty and server-message states.
        StateSwitchLayout.setBarUtils(BarUtils::getStatusBarHeight);
        StateSwitchLayout.setLayoutFactory(new StateSwitchLayout.LayoutFactory() {
            @Override
            public int getLoadingLayout() {
                return R.layout.paper_view_loading;
            }

            @Override
            public int getErrorLayout() {
                return R.layout.paper_view_net_err;
            }

            @Override
            public int getEmptyLayout() {
                return R.layout.paper_view_empty;
            }

            @Override
            public int getSvrMsgLayout() {
                return R.layout.paper_view_svr_msg;
            }
        });

        VideoViewUtils.registerNetworkWarning();

        // Player outcomes go to AnalyticsHelper: play results either way, prepare and render
        // results only on failure. Seek results are dropped.
        ContextUtils.setPlaybackReporter(new PlaybackReporter() {
            @Override
            public void onPlayResult(boolean success) {
                if (success) {
                    AnalyticsHelper.onEvent("");
                } else {
                    AnalyticsHelper.onEvent("");
                }
            }

            @Override
            public void onPrepareResult(boolean success) {
                if (!success) {
                    AnalyticsHelper.onEvent("");
                }
            }

            @Override
            public void onSeekResult(boolean success) {
            }

            @Override
            public void onRenderResult(boolean success) {
                if (!success) {
                    AnalyticsHelper.onEvent("");
                }
            }
        });
        ContextUtils.setToaster(ToastUtils::showShort);

        ContextUtils.setPlaybackTracker(new PlaybackTracker() {
            @Override
            public void onStart() {
                AnalyticsHelper.onEvent("");
            }

            @Override
            public void onComplete() {
                AnalyticsHelper.onEvent("");
            }
        });

        // Full-screen requests from the player take effect only in a BaseActivity. With the
        // immersion bar disabled, no listener is set at all.
        if (ImmersionCompat.enableImmersionBar()) {
            ContextUtils.setFullScreenListener(new ContextUtils.FullScreenListener() {
                @Override
                public void onEnterFullScreen(Context context) {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).entryFullScreen();
                    }
                }

                @Override
                public void onExitFullScreen(Context context) {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).exitFullScreen();
                    }
                }
            });
        }

        NetStateReceiver.register(this);
        // The dispatcher added to the receiver is the same object stored in netChangeHelper, so
        // listeners added through addNetChangeListener hear receiver events and the notifications
        // from isNetConnected.
        NetStateReceiver.addListener(netChangeHelper = new NetStateDispatcher());

        // Inflaters cover app widgets, Material, ConstraintLayout and CardView views, and skin
        // zips load through SkinZipStrategy. The status bar is left uncoloured.
        skin.support.SkinCompatManager.withoutActivity(this)
                .addHookInflater(new SkinLinearLayoutFactory())
                .addInflater(new skin.support.app.SkinAppCompatViewInflater())
                .addInflater(new SkinWidgetFactory())
                .addInflater(new skin.support.design.app.SkinMaterialViewInflater())
                .addInflater(new skin.support.constraint.app.SkinConstraintViewInflater())
                .addInflater(new skin.support.app.SkinCardViewInflater())
                .addStrategy(new SkinZipStrategy())
                .setSkinStatusBarColorEnable(false)
                .loadSkin();

        // Single.just builds the importer on the calling thread; only hasUserData and restore run
        // on the io scheduler. filter turns the Single into a Maybe that completes without
        // restoring when there is no user data. Errors go to the ignore handler, not to the global
        // one.
        Single.just(new LegacyDataImporter())
                .filter((Predicate<LegacyDataImporter>) LegacyDataImporter::hasUserData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(LegacyDataImporter::restore, PaperApp::ignoreRxErrorB);
        // The cache migration follows the same pattern: migrate runs only when hasPendingFiles is
        // true, and its errors are ignored.
        Single.just(new CacheMigrator())
                .filter((Predicate<CacheMigrator>) CacheMigrator::hasPendingFiles)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(CacheMigrator::migrate, PaperApp::ignoreRxErrorA);

        // Immersion bars read dark mode from the stored theme on each call. Both colours are
        // opaque ARGB values, one for day and one for night.
        ImmersionCompat.setDarkTheme(new DarkTheme() {
            @Override
            public boolean isDarkMode() {
                return PaperApp.getThemeDark();
            }

            @Override
            public int getDayColor() {
                return 0xFFFFFFFF;
            }

            @Override
            public int getNightColor() {
                return 0xFF222222;
            }
        });

        BaseView.setDefaultTypeface(FontHelper.getAppTypeface());
    }

    //add net type change listener
    public static void addNetChangeListener(NetStateListener listener) {
        // Listeners passed before initApp creates the dispatcher are dropped, not queued.
        if (netChangeHelper != null)
            netChangeHelper.onNetTypeChanged(listener);
    }

    public static void removeNetChangeListener(NetStateListener listener) {
        if (netChangeHelper != null)
            netChangeHelper.removeListener(listener);
    }

    private static void ignoreRxErrorA(Throwable e) throws Exception {
        //ignore
    }

    private static void ignoreRxErrorB(Throwable e) throws Exception {
        //ignore
    }

    /**
     * An UndeliverableException is first unwrapped to its cause. IO errors and interrupts are
     * dropped, since they usually come from cancelled work. NullPointer, IllegalArgument and
     * IllegalState errors go to the thread's uncaught handler. Everything else, and those three
     * when there is no handler, is only printed. A wrapper without a cause leaves error null, and
     * then nothing happens.
     */
    private static void handleRxError(Throwable error) throws Exception {
        if (error instanceof io.reactivex.exceptions.UndeliverableException) {
            error = error.getCause();
        }
        if (error instanceof IOException) {
            return;
        }
        if (error instanceof InterruptedException) {//interrupt
            return;
        }
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        if (handler != null) {
            if (error instanceof NullPointerException || error instanceof IllegalArgumentException) {
                handler.uncaughtException(Thread.currentThread(), error);
                return;
            } else if (error instanceof IllegalStateException) {
                handler.uncaughtException(Thread.currentThread(), error);
                return;
            }
        }
        if (error != null) {
            error.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The begin and end calls bracket super, so the measured span covers the whole superclass
        // chain, MultiDex install included.
        NBSAppInstrumentation.attachBaseContextBeginIns(context);
        super.attachBaseContext(context);
        NBSAppInstrumentation.attachBaseContextEndIns();
    }

    @Override
    public void onCreate() {
        // Brackets the full superclass onCreate in the same way; that span includes initApp.
        NBSAppInstrumentation.applicationCreateBeginIns();
        super.onCreate();
        NBSAppInstrumentation.applicationCreateEndIns();
    }

    // Set by the home pic-mode and Wi-Fi-only dialogs (PicModeChangeFragment, WiFiOnlyDisplayFragment).
    private static boolean picModeChoosing;
    /**
     * These flags are private and set only through the setters below. showPicModeDialog starts
     * true and the others start false.
     */
    private static boolean showPicModeDialog = true;
    private static boolean wifiOnlyTipShown;
    private static boolean wifiOnlyNoTip;

    public static void setPicModeChoosing(boolean choosing) {
        picModeChoosing = choosing;
    }

    public static void setShowPicModeDialog(boolean show) {
        showPicModeDialog = show;
    }

    /** Posted after the pic mode changes: the reading mode now in force. */
    public static String getPicModeEvent() {
        return getReadingModel();
    }

    public static void setWifiOnlyTipShown(boolean shown) {
        wifiOnlyTipShown = shown;
    }

    public static void setWifiOnlyNoTip(boolean noTip) {
        wifiOnlyNoTip = noTip;
    }

    // Set once an account has been registered on the older register page (RegisterSettingSnameFragment).
    private static boolean registerSuccess;

    public static void setRegisterSuccess(boolean success) {
        registerSuccess = success;
    }
}
