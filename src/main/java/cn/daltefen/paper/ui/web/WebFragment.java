/*
 * Hosts a web page in an X5 WebView inside a fragment. It reads an ad-info link, a content id and
 * a forward type from its arguments, and when the id is all digits it also loads article detail
 * through WebPresenter to drive the favorite, praise, comment and share toolbar. setupWebView
 * configures the WebView, its download, chrome and navigation clients and two JavaScript bridges,
 * then loads the first URL. The navigation client and onInfoError share hasError, loadFailed and
 * the state and error views to decide what shows after each load. Uploads requested by the page go
 * through FileChooser, which launches pickers via ActivityLauncher after a permission request and
 * gets results back through onActivityResult.
 */
package cn.daltefen.paper.ui.web;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.FavoriteRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.collect.XiaomiFavoriteSender;
import cn.daltefen.paper.lib.link.PaperLinkActivity;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.web.js.bridge.JsInterface;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.paper.ui.web.js.bean.ShareBean;
import cn.daltefen.sharesdk.content.WebJsShare;
import cn.daltefen.sharesdk.content.ContentShare;
import cn.daltefen.sharesdk.content.GovContentShare;
import cn.daltefen.sharesdk.content.VideoShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.bratetia.player.util.ContextUtils;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.MediaAccessPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.HashMap;

/**
 * Implements DetailView, so WebPresenter reports back through onDetailLoaded and onInfoError; page
 * enter and exit logs are paired across onResume and onPause.
 */
public class WebFragment extends BaseFragment implements cn.daltefen.paper.ui.web.contract.DetailView {

    /**
     * Request code passed when FileChooser launches a picker; onActivityResult routes only results
     * carrying this code to the current chooser.
     */
    private final static int RC_FILE_CHOOSER = 4;

    public ViewGroup topBarContainer;

    public ImageView backButton;

    public TextView titleView;

    public ImageView collectImage;

    public PostPraiseView praiseView;

    public ViewGroup commentLayout;

    public ImageView commentImage;

    public TextView commentNumView;

    public ImageView shareImage;

    public View toolsLayout;

    public ViewGroup webContainer;

    /**
     * Created in code by initViews and torn down in onDestroy; protected so subclasses can reach
     * it.
     */
    protected WebView webView;
    /**
     * Set true by setupWebView; onStateRetryClick only reloads detail while this is still false.
     */
    private boolean webViewInitialized;

    public StateSwitchLayout stateSwitchLayout;

    public ViewGroup netErrorContainer;

    public TextView sslErrorMsgView;

    public ImageView errorImage;

    ProgressBar progressBar;

    //传入
    private AdInfo adInfo;
    //第一次启动地址
    protected String url;
    /**
     * Key for both detail loading and the page log cache; null when the argument is missing.
     */
    private String contId;
    private String forwardType;
    private ReportObject reportObject;
    private LogObject logObject;
    /**
     * Page-view id: starts empty and onCreate appends System.nanoTime, e.g. "" plus 123456789
     * gives "123456789". It is reused for every log of this fragment instance.
     */
    private String pvId = "";
    /**
     * Stays 0 until the first onResume, so onPause skips the exit log if the fragment was never
     * resumed.
     */
    private Long startTime = 0L;
    private Long endTime = 0L;

    /**
     * Replaced on each upload request from the page; onDestroy cancels one left unfinished so the
     * page's callback still gets a value.
     */
    private FileChooser fileChooser;
    private JsBridge jsBridge;
    //响应数据
    private ContDetailPage detailPage;
    private WebPresenter webPresenter;
    private CommonPresenter presenter;

    /**
     * Public so code outside this class can set it; when true, onPause and onResume pause and
     * resume the page's first audio element.
     */
    public boolean hasAudio;

    /**
     * Set by onInfoError for result code "5" and cleared by a valid onDetailLoaded; while true,
     * load callbacks keep the error view showing errorInfo's message.
     */
    private boolean hasError;

    private BaseInfo errorInfo;

    //contId是否是数字id
    private boolean isNumericId;
    /**
     * From "key_to_comment"; when true, onDetailLoaded opens the comment page whenever detail is
     * available.
     */
    private boolean toComment;


    /**
     * The intent's extras become the fragment arguments, so the keys read in onCreate must be put
     * on that intent.
     */
    public static WebFragment newInstance(Intent intent) {
        Bundle args = intent.getExtras();
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads all arguments before any view exists and builds both presenters here, so initData and
     * initViews can use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing ad info is replaced by one with an empty click link, so later calls on adInfo
        // always have an object.
        adInfo = getArguments().getParcelable("key_ad_info");
        if (adInfo == null) {
            adInfo = new AdInfo();
            adInfo.setClick("");
        }
        url = adInfo != null ? adInfo.getClick() : "";
        contId = getArguments().getString("key_cont_id");
        forwardType = getArguments().getString("key_forward_type");
        reportObject = getArguments().getParcelable("key_report_object");
        webPresenter = new WebPresenter(this, reportObject);
        presenter = new CommonPresenter(getContext());

        // An id like "10245" counts as numeric and detail is loaded from the server; "abc", an
        // empty id or null marks a plain web page with no detail.
        isNumericId = TextUtils.isEmpty(contId) ? false : TextUtils.isDigitsOnly(contId);
        toComment = getArguments().getBoolean("key_to_comment", false);
        pvId += System.nanoTime();
    }

    /**
     * Called before both the enter and the exit log, so both carry the same page id and pvId;
     * numeric ids get an empty sub type and other pages "web_normal".
     */
    private void fillPageInfo(PageInfo pageInfo) {
        pageInfo.setPage_type("article");
        if (isNumericId) {
            pageInfo.setPage_sub_type("");
        } else {
            pageInfo.setPage_sub_type("web_normal");
        }
        pageInfo.setPage_id(contId);
        pageInfo.setPv_id(pvId);
    }

    /**
     * The WebView resumes before super. The injected script resumes the first audio element only
     * if it is paused now but was not already paused when onPause ran, as recorded in
     * isHtmlAudioPaused, so audio the user stopped stays stopped.
     */
    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
            if (hasAudio) {
                webView.loadUrl("javascript:audioEty = document.getElementsByTagName('audio')[0]; if(!isHtmlAudioPaused && audioEty.paused) {try{window.appJs.log('to resume audio'); audioEty.play();}catch(err){}} else {window.appJs.log('audio not paused');}");
            }
        }
        super.onResume();
        //日志流程
        if (logObject == null) {
            // The log object comes from PageLogCache the first time and is then kept; after the
            // enter log it is cached again for the current page.
            logObject = PageLogCache.getCachedLog(contId);
        }
        fillPageInfo(logObject.getPageInfo());
        // Marks the start of the visible period; onPause subtracts it, e.g. resume at 1000 ms and
        // pause at 4500 ms reports a duration of "3500".
        startTime = System.currentTimeMillis();
        LogEvents.reportPageEnterLog(logObject);
        PageLogCache.cacheLogForCurrentPage(contId, logObject);
    }

    /**
     * The pause script saves whether the audio was already paused into isHtmlAudioPaused before
     * pausing it, which the resume script reads back.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            if (hasAudio) {
                webView.loadUrl("javascript:audioEty = document.getElementsByTagName('audio')[0]; isHtmlAudioPaused = audioEty.paused;if(!audioEty.paused) {try{window.appJs.log('to pause audio'); audioEty.pause();}catch(err){}}");
            }
        }
        if (startTime != 0) {
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            endTime = System.currentTimeMillis();
            String duration = String.valueOf(endTime - startTime);
            LogEvents.reportPageExitLog(logObject, duration);
        }
    }

    /**
     * Full-screen ads get their own layout; both layouts must contain every id that bindView looks
     * up.
     */
    @Override
    protected int getLayoutId() {
        return PaperCheckUtils.isFullScreenAd(adInfo) ? R.layout.fragment_web_for_full_ad : R.layout.fragment_web;
    }

    /**
     * Only numeric ids load detail; plain web pages rely on the WebView alone and leave detailPage
     * null.
     */
    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        if (isNumericId) {
            webPresenter.loadDetail(contId, forwardType);
        }
    }

    /**
     * The full-screen ad layout uses the opposite status-bar font darkness from the normal layout,
     * e.g. with the dark theme only the ad layout gets dark font.
     */
    @Override
    protected void initImmersionBar() {
        if (PaperCheckUtils.isFullScreenAd(adInfo)) {
            immersionBar.titleBar(topBarContainer)
                    .keyboardEnable(true)
                    .statusBarDarkFont(PaperApp.getThemeDark(), 0.2f).init();
        } else {
            immersionBar.titleBar(topBarContainer)
                    .keyboardEnable(true)
                    .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
        }
    }

    /**
     * The WebView is created, added to webContainer and set up only when none exists yet, and
     * setupWebView then starts loading url.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        netErrorContainer.setVisibility(View.GONE);
        //load progressbar
        progressBar = stateSwitchLayout.getLoadingView().findViewById(R.id.progress_bar);
        stateSwitchLayout.setErrorClickListener(this::onStateRetryClick);
        if (webView == null) {
            webView = new WebView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(layoutParams);
            webContainer.addView(webView);
            setupWebView(webView);
        }
        if (!isNumericId) {
            // For non-numeric pages that allow sharing, only sharing remains: collect, comment and
            // praise become invisible while the tools row is shown.
            if (PaperCheckUtils.isSupportShare(adInfo.getSupportShare())) {
                collectImage.setVisibility(View.INVISIBLE);
                commentLayout.setVisibility(View.INVISIBLE);
                praiseView.setVisibility(View.INVISIBLE);
                toolsLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Because setupWebView sets webViewInitialized, this retry only reaches loadDetail before the
     * WebView has been configured.
     */
    private void onStateRetryClick(View v) {
        if (!webViewInitialized && isNumericId) {
            webPresenter.loadDetail(contId, forwardType);
        }
    }

    /**
     * Back first walks the WebView history and only falls back to the fragment's default handling
     * when there is none.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * Drops the presenter, pending requests and bridge subscriptions with the view; the WebView
     * itself lives until onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webPresenter.detach();
        presenter.cancelAll();
        if (jsBridge != null) {
            jsBridge.unSubscribe();
        }
    }

    /**
     * An unfinished chooser gets a cancelled result, so the page's callback is answered with null
     * unless a fallback picker is awaited. The WebView is detached from its parent, JavaScript is
     * switched off and history cleared before destroy.
     */
    @Override
    public void onDestroy() {
        if (fileChooser != null && !fileChooser.isFinished()) {
            fileChooser.onFileResult(Activity.RESULT_CANCELED, null);
            fileChooser = null;
        }
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 初始化WebView及配置
     */
    private void setupWebView(WebView view) {
        // Set first so onStateRetryClick stops reloading detail once configuration has begun.
        webViewInitialized = true;
        WebSettings settings = view.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);

        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        CookieManager.getInstance().setAcceptCookie(true);
        // The user agent keeps the library default and gets the suffix from ClipboardUtils
        // appended after a space.
        settings.setUserAgentString(settings.getUserAgentString() + " "
                + ClipboardUtils.getUserAgentSuffix());

        // Downloads are handed to an outside app by viewing the URL in a new task; if none can
        // start, the exception is only printed.
        view.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // x5的需要支持麦克风
        view.setWebChromeClientExtension(new ProxyWebChromeClientExtension() {
            // The page's media request is granted only after the runtime permission request for
            // RECORD_AUDIO and CAMERA succeeds; on denial the callback is never invoked.
            @Override
            public boolean onPermissionRequest(String s, long resources, MediaAccessPermissionsCallback successful) {
                requestRecordPermission(() -> grantMediaAccess(successful, s));
                return true;
            }

            private static void grantMediaAccess(MediaAccessPermissionsCallback successful, String s) {
                successful.invoke(s, 6L, true);
            }
        });
        // Handles fullscreen video, the default poster, load progress and file choosing; the two
        // fields hold the fullscreen view and its callback between show and hide.
        view.setWebChromeClient(new WebChromeClient() {
            IX5WebChromeClient.CustomViewCallback customViewCallback;
            View customView;

            // On API 24 and above, fullscreen video forces landscape, hides any earlier custom
            // view through its callback, swaps the WebView in webContainer for the custom view and
            // hides the top bar; below 24 the request is ignored.
            @Override
            public void onShowCustomView(View paramView,
                                         IX5WebChromeClient.CustomViewCallback paramCustomViewCallback) {
                if (Build.VERSION.SDK_INT >= 24) {
                    if (_mActivity != null && _mActivity.getRequestedOrientation() !=
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        ContextUtils.setLandscape(_mActivity);
                    }
                    if (customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                        customViewCallback = null;
                    }
                    customView = paramView;
                    customViewCallback = paramCustomViewCallback;
                    webContainer.removeView(webView);
                    webContainer.addView(customView);
                    topBarContainer.setVisibility(View.GONE);
                }
            }

            // Reverses onShowCustomView: it switches back to portrait, tells the callback the view
            // is hidden, and puts the WebView back only if a custom view had been shown.
            @Override
            public void onHideCustomView() {
                if (Build.VERSION.SDK_INT >= 24) {
                    if (_mActivity != null && _mActivity.getRequestedOrientation()
                            != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        ContextUtils.setPortrait(_mActivity);
                    }
                    if (customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                        customViewCallback = null;
                    }
                    if (customView != null) {
                        webContainer.removeView(customView);
                        webContainer.addView(webView);
                        topBarContainer.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Uses the app logo as the video poster; any exception while decoding falls back to
            // the library default.
            @Override
            public Bitmap getDefaultVideoPoster() {
                Bitmap bitmap = null;
                try {
                    bitmap = NBSBitmapFactoryInstrumentation.decodeResource(_mActivity.getApplicationContext().getResources(), R.drawable.logo);
                } catch (Exception e) {
                    return super.getDefaultVideoPoster();
                }
                return bitmap;
            }

            @Override
            public void onProgressChanged(WebView progressView, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            }

            // Page titles are ignored, so the top bar title is not changed by the page.
            @Override
            public void onReceivedTitle(WebView titleView, String title) {
            }

            // Each request builds a new FileChooser and replaces the field, so onActivityResult
            // delivers to the latest one.
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                fileChooser = new FileChooser(new ActivityLauncher());
                fileChooser.openChooser(valueCallback, s, s1);
            }

            @Override
            public boolean onShowFileChooser(WebView chooserView, final ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                String[] types = fileChooserParams.getAcceptTypes();
                String accept = "";
                //accept 可能什么都没有
                for (int i = 0; i < types.length; i++) {
                    if (types[i] == null || types[i].length() == 0) {
                        continue;
                    }
                    accept += types[i] + ";";
                }
                if (accept.length() == 0) {
                    accept = "*/*";
                }
                // Passing "filesystem" as the capture hint makes openChooser look for a
                // "capture=..." token inside the accept string instead.
                openFileChooser(new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object value) {
                        deliverUri((Uri) value);
                    }

                    public void deliverUri(Uri uri) {
                        Uri[] uris = null;
                        if (uri != null) {
                            uris = new Uri[]{uri};
                        }
                        filePathCallback.onReceiveValue(uris);
                    }
                }, accept, "filesystem");

                return true;
            }
        });
        // loadFailed is per load: onPageStarted resets it, and only the disconnected-network error
        // sets it, so onPageFinished does not reveal content over the network error view.
        view.setWebViewClient(new WebViewClient() {
            boolean loadFailed = false;

            // Any http or https link loads in place and also updates url, so reloadPage retries
            // the latest page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    final String http = "http";
                    // The app's own "app.news.example:" scheme goes to PaperLinkActivity. Any
                    // other scheme is opened by an outside app only when the ad allows apps, and
                    // the WebView never loads it either way; an empty URL is blocked too.
                    if (url.startsWith(http + ":") || url.startsWith(http + "s:")) {
                        WebFragment.this.url = url;
                        return false;
                    } else if (url.startsWith("app.news.example:")) {
                        Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), getContext(), PaperLinkActivity.class);
                        startActivity(linkIntent);
                        return true;
                    } else {
                        if (PaperCheckUtils.isSupportApp(adInfo.getSupportApp())) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                        return true;
                    }
                } else {
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadFailed = false;
                if (stateSwitchLayout != null) {
                    // 加载中
                    switchState(1);
                }
            }

            // The injected script defines isHtmlAudioPaused and, if the page has any audio
            // element, calls appJs.hasAudio so the bridge learns audio is present. After the load,
            // a stored detail error wins and shows its message; otherwise, unless the load failed
            // for lack of network, the content is shown and the tools row restored for non-numeric
            // pages that allow sharing.
            @Override
            public void onPageFinished(WebView view, String url) {
                //主动询问是否有html audio
                webView.loadUrl("javascript:var radioTags = document.getElementsByTagName('audio'); var isHtmlAudioPaused = false;if(radioTags.length > 0) {try{window.appJs.log('has audio'); window.appJs.hasAudio();}catch(err){}}");
                if (stateSwitchLayout != null) {
                    // 加载完成
                    switchState(4);
                }
                if (hasError) {
                    sslErrorMsgView.setText(errorInfo.getResultMsg());
                    if (stateSwitchLayout != null) {
                        stateSwitchLayout.setVisibility(View.GONE);
                    }
                    netErrorContainer.setVisibility(View.VISIBLE);
                } else if (!loadFailed) {
                    if (stateSwitchLayout != null) {
                        stateSwitchLayout.setVisibility(View.VISIBLE);
                    }
                    netErrorContainer.setVisibility(View.GONE);
                    if (!isNumericId) {
                        if (PaperCheckUtils.isSupportShare(adInfo.getSupportShare())) {
                            toolsLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // Only two cases change the UI. A stored detail error is shown again. On API 23 and
            // above, error code -2 whose description is the disconnected-network text marks the
            // load as failed and shows the network error view. Every other error leaves the page
            // as it is.
            @Override
            public void onReceivedError(WebView errorView, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(errorView, request, error);
                if (hasError) {
                    sslErrorMsgView.setText(errorInfo.getResultMsg());
                    stateSwitchLayout.setVisibility(View.GONE);
                    netErrorContainer.setVisibility(View.VISIBLE);
                } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M &&
                        error.getErrorCode() == -2 &&
                        TextUtils.equals(error.getDescription(), "net::ERR_INTERNET_DISCONNECTED")) {
                    loadFailed = true;
                    stateSwitchLayout.setVisibility(View.GONE);
                    showNetError(errorView);
                }
            }

            // On a certificate error the user sees a notice whose only button cancels the load;
            // without a context no dialog appears and the handler is not called.
            @Override
            public void onReceivedSslError(WebView sslView, SslErrorHandler handler,
                                           SslError error) {
                if (getContext() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.notification_error_ssl_cert_invalid);
                    builder.setNegativeButton(R.string.error_cancel, (dialog, which) -> handler.cancel());
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });

        // The anonymous JsBridge adds two methods the page can call; it is unsubscribed in
        // onDestroyView.
        jsBridge = new JsBridge(view) {

            // Calls that CallGuard reports as repeated are dropped. The argument is split on "|",
            // e.g. "x|8812|2" gives card id "8812" and forward type "2"; the first part is
            // ignored, and content opens only when both later parts are present.
            @JavascriptInterface
            public void newsClicked(String info) {
                if (CallGuard.isRepeatedCall(info)) {
                    return;
                }
                String[] infos = info.split("\\|");
                String cardId = "";
                if (infos.length > 1) {
                    cardId = infos[1];
                }
                String forwardType = "";
                if (infos.length > 2) {
                    forwardType = infos[2];
                }
                if (!TextUtils.isEmpty(cardId) && !TextUtils.isEmpty(forwardType)) {
                    PageRouter.openContentByType(forwardType, cardId);
                }
            }

            // The reply runs through ClipboardUtils.runAsync. A logged-in user gets it at once;
            // otherwise LoginGuard runs it once the user is logged in.
            @JavascriptInterface
            public void getUserInfo(String functionType) {
                if (CallGuard.isRepeatedCall(functionType)) {
                    return;
                }
                ClipboardUtils.runAsync(() -> {
                    if (LoginGuard.checkLogin(false)) {
                        sendUserInfo(functionType);
                    } else {
                        LoginGuard.runIfLoggedIn(() -> sendUserInfo(functionType));
                    }
                });
            }
        };

        // Registers the bridges under two JavaScript names; this file's own scripts call
        // window.appJs, and the page reaches newsClicked and getUserInfo under the first name.
        view.addJavascriptInterface(jsBridge, "thepaper");
        view.addJavascriptInterface(new JsInterface(this), "appJs");

        // Loads the first URL only after every client and bridge is in place.
        view.loadUrl(url);
    }

    /**
     * 把用户信息回传给网页，只回传给与打开时的地址同一主机的网页
     */
    private void sendUserInfo(String functionType) {
        // A page with no current URL or no host gets nothing, and hosts are compared ignoring
        // case. The reply is a JSON object with userId and functionType, passed straight into the
        // page's userInfoCallback function.
        String pageHost = webView.getUrl() == null ? null : Uri.parse(webView.getUrl()).getHost();
        if (pageHost == null || !pageHost.equalsIgnoreCase(Uri.parse(adInfo.getClick()).getHost())) {
            return;
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("userId", UserManager.getUserId());
        obj.addProperty("functionType", functionType);
        webView.loadUrl("javascript:userInfoCallback(" + obj.toString() + ")");
    }

    /**
     * 录音权限
     */
    private void requestRecordPermission(Runnable pass) {
        // Both RECORD_AUDIO and CAMERA are requested; the single result is true only if every
        // permission was granted.
        new com.tbruyelle.rxpermissions2.RxPermissions(_mActivity)
                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(granted -> onRecordPermissionResult(pass, granted));
    }


    /**
     * On denial the waiting action never runs and a toast asks for the permission.
     */
    private static void onRecordPermissionResult(Runnable pass, Boolean granted) throws Exception {
        if (granted) {
            pass.run();
        } else {
            ToastUtils.showShort(R.string.update_record_permissions);
        }
    }

    /**
     * 存储
     */
    private void requestStoragePermission(Runnable pass) {
        // Asks for READ_EXTERNAL_STORAGE and CAMERA together; ActivityLauncher starts every picker
        // only after both are granted.
        new com.tbruyelle.rxpermissions2.RxPermissions(_mActivity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> onStoragePermissionResult(pass, granted));
    }

    /**
     * On denial no picker starts, so the chooser's callback is not called at this point.
     */
    private static void onStoragePermissionResult(Runnable pass, Boolean granted) throws Exception {
        if (granted) {
            pass.run();
        } else {
            ToastUtils.showShort(R.string.update_pic_permissions);
        }
    }

    /**
     * Only RC_FILE_CHOOSER results go to the current chooser, and only if one exists; every code
     * still reaches super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case RC_FILE_CHOOSER:
                if (fileChooser != null) {
                    fileChooser.onFileResult(resultCode, intent);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Receives the clicks wired in bindView. A click on the top bar itself is consumed with no
     * action, and the comment button sends an analytics event before opening comments.
     */
    public void onToolbarClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.top_back) {
            _mActivity.onBackPressed();
        } else if (viewId == R.id.top_bar_container) {
        } else if (viewId == R.id.collect_img) {
            toggleCollect();
        } else if (viewId == R.id.share_img) {
            shareContent();
        } else if (viewId == R.id.comment_img) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("page", "");
            paramsMap.put("click_item", "");
            AnalyticsHelper.trackEventWithMap("", paramsMap);
            openComment();
        }
    }

    // override empty state layout
    @Override
    public void switchState(int state, Object extra) {
        // Mirrors each state onto stateSwitchLayout, so the switchState(1) and switchState(4)
        // calls in the page callbacks come through here. For state 5 with a Throwable, its message
        // becomes the server-message text.
        super.switchState(state, extra);
        stateSwitchLayout.switchState(state);
        // update empty text if switch fail
        if (state == 5 && extra instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) extra).getMessage());
        }
    }

    /**
     * hasLogin gates the action. isFavorited "1" means remove, anything else means add, and the
     * flag and icon change only when the server answers with code "1". Needs detailPage, which
     * only numeric-id pages get from onDetailLoaded.
     */
    private void toggleCollect() {
        if (!hasLogin()) {
            return;
        }
        if (TextUtils.equals(detailPage.getContent().getIsFavorited(), "1")) {
            io.reactivex.functions.Consumer<BaseInfo> uc = baseInfo -> onUncollectResult(baseInfo);
            presenter.removeFavorite(new FavoriteRequest(
                    detailPage.getContent().getContId(), uc));
        } else {
            io.reactivex.functions.Consumer<BaseInfo> c = baseInfo -> onCollectResult(baseInfo);
            presenter.addFavorite(new FavoriteRequest(
                    detailPage.getContent().getContId(), c));
        }
    }

    /**
     * Success flips the cached flag to "0" and restores the empty icon; failure shows the server
     * message, or a default text when it is empty.
     */
    private void onUncollectResult(BaseInfo baseInfo) throws Exception {
        if (baseInfo.getResultCode().equals("1")) {
            detailPage.getContent().setIsFavorited("0");
            ToastUtils.showShort(R.string.uncollect_success);
            collectImage.setImageResource(R.drawable.shoucang);
        } else {
            if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.uncollect_fail);
            }
        }
    }

    /**
     * Success also hands the content and the ad click link to the favorite sender and reports a
     * collect log; failure mirrors onUncollectResult.
     */
    private void onCollectResult(BaseInfo baseInfo) throws Exception {
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            detailPage.getContent().setIsFavorited("1");
            ToastUtils.showShort(R.string.collect_success);
            collectImage.setImageResource(R.drawable.yishoucang);
            XiaomiFavoriteSender.collectWithRemark(hostContext, detailPage.getContent(), "", adInfo.getClick());
            LogEvents.reportCollect(detailPage.getContent().getContId());
        } else {
            if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            } else {
                ToastUtils.showShort(R.string.collect_fail);
            }
        }
    }

    /**
     * Without detail, as on plain web pages, the ad's own share data is used. With detail,
     * isGovType on forwardType is checked first, then content pages, and anything else is shared
     * as video; each detail share reports its result through its own callback.
     */
    private void shareContent() {
        if (detailPage != null) {
            if (PaperCheckUtils.isGovType(forwardType)) {
                new GovContentShare(hostContext, detailPage.getContent(), s -> shareCallbackA(s)).showInActivity(hostContext);
            } else {
                if (PaperCheckUtils.isContentPage(detailPage)) {
                    new ContentShare(hostContext, detailPage.getContent(), s -> shareCallbackB(s)).showInActivity(hostContext);
                } else {
                    new VideoShare(hostContext, detailPage.getContent(), s -> shareCallbackC(s)).showInActivity(hostContext);
                }
            }
        } else {
            new WebJsShare(hostContext, adShareBean()).showInActivity(hostContext);
        }

    }

    /** The ad page shares its title, link and first creative. */
    private ShareBean adShareBean() {
        ShareBean bean = new ShareBean();
        bean.shareTitle = adInfo.getAdtitle();
        bean.shareUrl = adInfo.getClick();
        bean.sharePic = adInfo.getCreative();
        bean.shareDes = "";
        return bean;
    }

    private static void noop(String s) {
    }

    /**
     * Passes the share result string with fixed arguments and the content id to
     * AccountManager.loginThirdParty; the B and C callbacks do the same for the other share kinds.
     */
    private void shareCallbackA(String s) {
        AccountManager.getInstance().loginThirdParty(s, "3", "1", detailPage.getContent().getContId());
    }

    private void shareCallbackB(String s) {
        AccountManager.getInstance().loginThirdParty(s, "3", "1", detailPage.getContent().getContId());
    }

    private void shareCallbackC(String s) {
        AccountManager.getInstance().loginThirdParty(s, "3", "1", detailPage.getContent().getContId());
    }

    /**
     * Copies only the fields the comment page needs into a fresh ContentObject, leaving
     * detailPage's object untouched, and routes with the fragment's contId rather than the
     * content's id. Needs detailPage.
     */
    private void openComment() {
        ContentObject contentObject = new ContentObject();
        ContentObject object = detailPage.getContent();
        contentObject.setContId(object.getContId());
        contentObject.setName(object.getName());
        contentObject.setSummary(object.getSummary());
        contentObject.setSharePic(object.getSharePic());
        contentObject.setShareUrl(object.getShareUrl());
        contentObject.setVideos(object.getVideos());
        contentObject.setHideVideoFlag(object.getHideVideoFlag());
        PageRouter.openSideComment(contId, contentObject);
    }

    /**
     * A valid page clears hasError, keeps detailPage and fills the toolbar. A count of "37" shows
     * the number with the numbered icon, while a count that PaperCheckUtils.hasNumber rejects
     * hides it. A null page or content hides the tools row but keeps any earlier detailPage, so
     * toComment can still open comments from it.
     */
    @Override
    public void onDetailLoaded(ContDetailPage contDetailPage) {
        if (contDetailPage != null && contDetailPage.getContent() != null) {
            hasError = false;
            detailPage = contDetailPage;
            ContentObject content = contDetailPage.getContent();
            //collect img
            if (TextUtils.equals(content.getIsFavorited(), "1")) {
                collectImage.setImageResource(R.drawable.yishoucang);
            } else {
                collectImage.setImageResource(R.drawable.shoucang);
            }
            boolean closePraise = PaperCheckUtils.isClosePraise(content.getClosePraise());
            //赞
            praiseView.setSubmitBigData(true);
            praiseView.bindPraiseData(content.getContId(), content.getPraiseTimes(), closePraise,
                    0);
            //comment count
            toolsLayout.setVisibility(View.VISIBLE);
            String commentCount = content.getInteractionNum();
            boolean hasCommentNum = PaperCheckUtils.hasNumber(commentCount);
            commentNumView.setText(hasCommentNum ? commentCount : "");
            commentNumView.setVisibility(hasCommentNum ? View.VISIBLE : View.GONE);
            commentImage.setImageResource(hasCommentNum ? R.drawable.bottom_bar_ic_comment_num
                    : R.drawable.bottom_bar_ic_comment);
        } else {
            toolsLayout.setVisibility(View.INVISIBLE);
        }
        if (toComment && detailPage != null) {
            openComment();
        }
    }

    /**
     * Only result code "5" is handled: the message is shown in the error view and remembered, so
     * later page callbacks keep showing it; other codes are ignored here.
     */
    @Override
    public void onInfoError(BaseInfo baseInfo) {
        if (TextUtils.equals(baseInfo.getResultCode(), "5")) {
            hasError = true;
            errorInfo = baseInfo;
            sslErrorMsgView.setText(baseInfo.getResultMsg());
            stateSwitchLayout.setVisibility(View.GONE);
            netErrorContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击错误页时重新加载
     */
    public void reloadPage(View view) {
        // Reloads url, which tracks the last http or https link; numeric ids also refetch detail,
        // which clears hasError when it succeeds.
        webView.loadUrl(url);
        if (isNumericId) {
            webPresenter.loadDetail(contId, forwardType);
        }
    }

    /**
     * Looks up every view by id, so both layouts from getLayoutId must contain them. Toolbar
     * clicks go to onToolbarClick, and a tap on the error area retries through reloadPage.
     */
    @Override
    public void bindView(View view) {
        super.bindView(view);
        topBarContainer = (ViewGroup) view.findViewById(R.id.top_bar_container);
        backButton = (ImageView) view.findViewById(R.id.top_back);
        titleView = (TextView) view.findViewById(R.id.top_title);
        collectImage = (ImageView) view.findViewById(R.id.collect_img);
        praiseView = (PostPraiseView) view.findViewById(R.id.post_praise);
        commentLayout = (ViewGroup) view.findViewById(R.id.comment_layout);
        commentImage = (ImageView) view.findViewById(R.id.comment_img);
        commentNumView = (TextView) view.findViewById(R.id.comment_num);
        shareImage = (ImageView) view.findViewById(R.id.share_img);
        toolsLayout = view.findViewById(R.id.ptb_layout_tools);
        webContainer = (ViewGroup) view.findViewById(R.id.web_container);
        stateSwitchLayout = (StateSwitchLayout) view.findViewById(R.id.state_switch_layout);
        netErrorContainer = (ViewGroup) view.findViewById(R.id.net_error_container);
        sslErrorMsgView = (TextView) view.findViewById(R.id.ssl_id_svr_msg);
        errorImage = (ImageView) view.findViewById(R.id.error_img);
        backButton.setOnClickListener(this::onToolbarClick);
        topBarContainer.setOnClickListener(this::onToolbarClick);
        collectImage.setOnClickListener(this::onToolbarClick);
        shareImage.setOnClickListener(this::onToolbarClick);
        commentImage.setOnClickListener(this::onToolbarClick);
        netErrorContainer.setOnClickListener(this::reloadPage);
    }

    /**
     * Serves one upload request. openChooser picks a picker intent from the accept type and
     * capture hint and launches it via ActivityLauncher; onFileResult passes one Uri or null to
     * the page callback. A camera's output Uri is kept in pendingCaptureUri for a successful
     * result that carries no data.
     */
    class FileChooser {

        private final ActivityLauncher launcher;
        private ValueCallback<Uri> callback;
        private Uri pendingCaptureUri;
        /**
         * Set once the callback has been called; onDestroy cancels a request that is not yet
         * finished.
         */
        private boolean finished;
        /**
         * Set when the first intent had no handler and the generic picker was launched instead; a
         * cancel in that state is absorbed without calling back.
         */
        private boolean awaitingFallback;

        public FileChooser(ActivityLauncher activityLauncher) {
            this.launcher = activityLauncher;
        }

        boolean isFinished() {
            return finished;
        }

        /**
         * A non-OK result or a missing intent yields null, so a cancel delivers null. An OK result
         * without data falls back to the capture Uri, which is also broadcast for media scanning.
         */
        void onFileResult(int resultCode, Intent intent) {
            if (resultCode == Activity.RESULT_CANCELED && awaitingFallback) {
                awaitingFallback = false;
                return;
            }
            Uri uri = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (uri == null && resultCode == Activity.RESULT_OK && pendingCaptureUri != null) {
                uri = pendingCaptureUri;
                pendingCaptureUri = null;
                launcher.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
            callback.onReceiveValue(uri);
            finished = true;
            awaitingFallback = false;
        }

        void openChooser(final ValueCallback<Uri> callback, String acceptType, String capture) {
            if (this.callback != null) {
                return;
            }
            this.callback = callback;
            String[] splitedType = acceptType.split(";");
            String type = splitedType[0];
            String mediaSource = capture.length() > 0 ? capture : "filesystem";

            if (capture.equals("filesystem")) {
                for (String str : splitedType) {
                    String[] keyValue = str.split("=");
                    if (keyValue.length == 2 && "capture".equals(keyValue[0])) {
                        mediaSource = keyValue[1];
                    }
                }
            }

            // Cleared so a capture Uri from an earlier request is not used; createCameraIntent
            // sets it again whenever a camera intent is built, including inside choosers.
            pendingCaptureUri = null;

            if (type.equals("image/*")) {
                if (mediaSource.equals("camera")) {
                    launchChooser(createCameraIntent());
                    return;
                }

                Intent cameraIntent = createCameraIntent();
                Intent chooserIntent = createChooser(cameraIntent);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, createGetContent("image/*"));
                launchChooser(chooserIntent);
                return;
            }

            if (type.equals("video/*")) {
                if (mediaSource.equals("camcorder")) {
                    launchChooser(createVideoIntent());
                    return;
                }

                Intent cameraIntent = createVideoIntent();
                Intent chooserIntent = createChooser(cameraIntent);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, createGetContent("video/*"));
                launchChooser(chooserIntent);
                return;
            }

            if (type.equals("audio/*")) {
                if (mediaSource.equals("microphone")) {
                    launchChooser(createAudioIntent());
                    return;
                }

                Intent cameraIntent = createAudioIntent();
                Intent chooserIntent = createChooser(cameraIntent);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, createGetContent("audio/*"));
                launchChooser(chooserIntent);
                return;
            }

            launchChooser(buildGetContentChooser());
        }

        /**
         * If no app handles the intent, it retries with the generic chooser; if that also has no
         * handler, a toast says uploads are unavailable.
         */
        private void launchChooser(Intent intent) {
            try {
                launcher.startForResult(intent, RC_FILE_CHOOSER);
            } catch (ActivityNotFoundException e1) {
                try {
                    awaitingFallback = true;
                    launcher.startForResult(buildGetContentChooser(), RC_FILE_CHOOSER);
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(launcher.getActivity(), R.string.uploads_disabled, Toast.LENGTH_LONG).show();
                }
            }
        }

        /**
         * Offers camera, video and audio capture as extra choices around a GET_CONTENT pick of any
         * openable type. Building it calls createCameraIntent, which also sets pendingCaptureUri.
         */
        private Intent buildGetContentChooser() {
            Intent base = new Intent(Intent.ACTION_GET_CONTENT);
            base.addCategory(Intent.CATEGORY_OPENABLE);
            base.setType("*/*");

            Intent intent = createChooser(createCameraIntent(), createVideoIntent(), createAudioIntent());
            intent.putExtra(Intent.EXTRA_INTENT, base);
            return intent;
        }

        /**
         * The title comes from the activity's resources, so this needs the fragment to be
         * attached.
         */
        private Intent createChooser(Intent... intents) {
            Intent result = new Intent(Intent.ACTION_CHOOSER);
            result.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            result.putExtra(Intent.EXTRA_TITLE, launcher.getActivity().getResources().getString(R.string.choose_upload));
            return result;
        }

        private Intent createGetContent(String type) {
            Intent result = new Intent(Intent.ACTION_GET_CONTENT);
            result.addCategory(Intent.CATEGORY_OPENABLE);
            result.setType(type);
            return result;
        }

        /**
         * The photo is named with the current time in ms plus ".jpg" under the public DCIM folder.
         * On API 29 and above an image row with that name is inserted into MediaStore, and its
         * content Uri replaces the file Uri as the output. Either way the Uri is kept for
         * onFileResult.
         */
        private Intent createCameraIntent() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File cameraDataDir = new File(externalDataDir.getAbsolutePath());

            String cameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            Uri fileUri = Uri.fromFile(new File(cameraFilePath));

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                Uri images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileUri.getLastPathSegment());
                values.put(MediaStore.Images.ImageColumns.TITLE, fileUri.getLastPathSegment());
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
                fileUri = PaperApp.appContext.getContentResolver().insert(images, values);
            }

            pendingCaptureUri = fileUri;

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            return cameraIntent;
        }

        /**
         * The video and audio intents carry no output Uri, so their results can only arrive as
         * intent data.
         */
        private Intent createVideoIntent() {
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }

        private Intent createAudioIntent() {
            return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        }
    }

    /**
     * Lets FileChooser start pickers through the fragment, so results return to this fragment's
     * onActivityResult; every start first waits for the storage permission request.
     */
    class ActivityLauncher {

        Activity getActivity() {
            return WebFragment.this.getActivity();
        }

        private void startActivityForResultInternal(Intent intent, int requestCode) {
            startActivityForResult(intent, requestCode);
        }

        void startForResult(final Intent intent, final int requestCode) {
            requestStoragePermission(()->{
                startActivityForResultInternal(intent, requestCode);
            });
        }
    }

    /**
     * Protected so subclasses can change how the network error appears; here only the error
     * container is made visible.
     */
    protected void showNetError(WebView view) {
        netErrorContainer.setVisibility(View.VISIBLE);
    }
}
