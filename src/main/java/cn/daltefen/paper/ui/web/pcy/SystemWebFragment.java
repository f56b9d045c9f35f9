/*
 * Shows an ad's click URL in a WebView built at runtime inside web_container, with full-screen
 * video, downloads, custom link routing and page file uploads. onCreate reads the URL, initViews
 * builds the WebView once, and configWebView installs its clients and starts the load; the page
 * client then drives the loading state, the error panel and the remembered URL that a retry tap
 * reloads. File inputs pass from the chrome client to a FileUploadHandler, which launches pickers
 * through ActivityHost after a permission request and gets results back from onActivityResult.
 */
package cn.daltefen.paper.ui.web.pcy;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.lib.link.PaperLinkActivity;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.bratetia.player.util.ContextUtils;

import java.io.File;

public class SystemWebFragment extends BaseFragment {

    /**
     * Current page address: set from the ad info in onCreate, replaced by each http(s) link the
     * page follows, and reloaded by the retry tap.
     */
    protected String url;
    /**
     * Created once in initViews and torn down in onDestroy.
     */
    protected WebView webView;
    //ad info

    private AdInfo adInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null; when no AdInfo was passed, a blank one with an empty
        // click URL is used, so url is never null. The ad's support-app value later decides
        // whether links to other apps may open.
        adInfo = getArguments().getParcelable("key_ad_info");
        if (adInfo == null) {
            adInfo = new AdInfo();
            adInfo.setClick("");
        }
        url = adInfo != null ? adInfo.getClick() : "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();


            // Releases the transient focus taken in onPause; the same listener object must be
            // passed as in the request.
            if (audioManager != null) {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();

            // Claims transient audio focus, retrying up to ten times and stopping at the first
            // grant; audioManager is used without a null check, so initData must have run first.
            for (int i = 0; i < 10; i++) {
                int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    break;
                }
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The audio service and listener are created here, and both onPause and onResume use them.
        audioManager = (AudioManager) hostContext.getSystemService(Context.AUDIO_SERVICE);
        // The listener does nothing with focus changes; it only identifies this fragment's focus
        // request to requestAudioFocus and abandonAudioFocus.
        audioFocusListener = focusChange -> {

        };
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(topBarContainer)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The progress bar is fetched from the state layout's loading view so onProgressChanged
        // can update it.
        netErrorContainer.setVisibility(View.GONE);
        View loadingView = stateSwitchLayout.getLoadingView();
        progressBar = loadingView.findViewById(R.id.progress_bar);
        // Only the first call builds the WebView, fills web_container with it and, through
        // configWebView, starts the load; later calls leave it as is.
        if (webView == null) {
            webView = new WebView(getContext());
            final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(lp);
            webContainer.addView(webView);
            configWebView(webView);
        }
    }

    private void configWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        // JavaScript, zoom, wide viewport and overview mode let pages scale to the screen width,
        // and scripts may open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 开启 Application Caches 功能
        settings.setAppCacheEnabled(true);
        //开启 DOM Storage
        settings.setDomStorageEnabled(true);
        //支持cookie
        CookieManager.getInstance().setAcceptCookie(true);
        // Keeps the default user agent and appends the app's suffix after a space, so servers see
        // both.
        String userAgent = settings.getUserAgentString();
        settings.setUserAgentString(userAgent + " " + ClipboardUtils.getUserAgentSuffix());
        //实现文件下载
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Downloads are not saved by the WebView; the URL goes to any browsable activity
                // in a new task, and a missing handler only prints a stack trace.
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
        webView.setWebChromeClient(new WebChromeClient() {
            // The page's full-screen view and its callback, kept so onHideCustomView can restore
            // the WebView and notify the page.
            View customView;
            CustomViewCallback customViewCallback;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Full screen is handled only on API 24 and above; below that both show and hide
                // do nothing. It forces landscape if not already set, ends any earlier full-screen
                // session first so only one custom view exists, then swaps the WebView in
                // web_container for the page's view and hides the top bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (_mActivity != null && _mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        ContextUtils.notifyEnterFullScreen(_mActivity);
                    }
                    if (customViewCallback != null) {
                        //清除之前的全屏
                        customViewCallback.onCustomViewHidden();
                        customViewCallback = null;
                    }
                    customView = view;
                    customViewCallback = callback;
                    webContainer.removeView(SystemWebFragment.this.webView);
                    webContainer.addView(view);
                    topBarContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onHideCustomView() {
                // Reverses onShowCustomView: returns to portrait, tells the page its view is
                // hidden, and puts the WebView back with the top bar shown only if a custom view
                // had been added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (_mActivity != null && _mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        ContextUtils.notifyExitFullScreen(_mActivity);
                    }
                    if (customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                        customViewCallback = null;
                    }
                    if (customView != null) {
                        webContainer.removeView(customView);
                        webContainer.addView(SystemWebFragment.this.webView);
                        topBarContainer.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Any failure, including a null _mActivity, falls back to the default poster.
                try {
                    return NBSBitmapFactoryInstrumentation.decodeResource(_mActivity.getApplicationContext().getResources(), R.drawable.logo);
                } catch (Exception e) {
                    return super.getDefaultVideoPoster();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Feeds page progress, 0 to 100, into the loading bar once initViews has found it.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

            }


            // Each file request builds a fresh handler, replacing the one that onActivityResult
            // and onDestroy reach.
            public void startFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                uploadHandler = new FileUploadHandler(new ActivityHost());
                uploadHandler.startChooser(filePathCallback, acceptType, capture);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                String[] types = fileChooserParams.getAcceptTypes();
                String acceptType = "";
                for (int i = 0; i < types.length; i++) {
                    if (types[i] == null || types[i].length() == 0) {
                        continue;
                    }
                    acceptType += types[i] + ";";
                }
                if (acceptType.length() == 0) {
                    acceptType = "*/*";
                }
                // Adapts the single-Uri result to the Uri[] callback the WebView expects: a Uri
                // becomes a one-element array and null stays null, which the WebView treats as a
                // cancelled pick.
                startFileChooser(new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object result) {
                        Uri uri = (Uri) result;
                        deliverUri(uri);
                    }

                    public void deliverUri(Uri uri) {
                        Uri[] result = uri != null ? new Uri[]{uri} : null;
                        filePathCallback.onReceiveValue(result);
                    }
                }, acceptType, "filesystem");
                // Returning true tells the WebView this client will answer filePathCallback.
                return true;
            }
        });

        NBSWebViewClient nbsWebViewClient = new NBSWebViewClient() {

            // Set by a disconnected-network error and cleared when the next page starts, so
            // onPageFinished does not hide the error panel that the error raised.
            boolean loadFailed = false;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Empty URLs are swallowed. http and https links load in this WebView and become
                // the URL that retry reloads; the app's own scheme opens PaperLinkActivity; any
                // other scheme goes to an outside activity only when the ad's support-app check
                // passes, and is otherwise dropped. Every case except http(s) returns true, so the
                // WebView does not load those itself.
                if (TextUtils.isEmpty(url)) {
                    return true;
                }

                if (url.startsWith("http:") || url.startsWith("https:")) {
                    SystemWebFragment.this.url = url;
                    return false;
                }

                if (url.startsWith("app.news.example:")) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), getContext(), PaperLinkActivity.class);
                    startActivity(intent);
                    return true;
                }

                if (PaperCheckUtils.isSupportApp(adInfo.getSupportApp())) {
                    // A missing target app only prints a stack trace, and the page stays where it
                    // is.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new load clears the failure flag and moves the state layout to state 1
                // before the base client runs.
                loadFailed = false;
                if (stateSwitchLayout != null)
                    switchState(1);
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // State 4 is applied on every finish, but the layout is shown and the error panel
                // hidden only when no disconnect error occurred during this load.
                if (stateSwitchLayout != null)
                    switchState(4);
                if (!loadFailed) {
                    if (stateSwitchLayout != null)
                        stateSwitchLayout.setVisibility(View.VISIBLE);
                    netErrorContainer.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a host-lookup error whose description is exactly the disconnected message
                // counts as a failure: it hides the state layout and shows the error panel. Other
                // errors leave the screen to onPageFinished.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP && TextUtils.equals(error.getDescription(), "net::ERR_INTERNET_DISCONNECTED")) {
                        loadFailed = true;
                        stateSwitchLayout.setVisibility(View.GONE);
                        showNetError(view);
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        };
        // webView is declared as a WebView, so for any non-null view the else branch runs and the
        // client is installed through NBSWebLoadInstrument.
        if (!(webView instanceof WebView)) {
            webView.setWebViewClient(nbsWebViewClient);
        } else {
            NBSWebLoadInstrument.setWebViewClient(webView, nbsWebViewClient);
        }
        // The first load starts only after both clients are installed, so its callbacks reach
        // them.
        webView.loadUrl(url);
    }

    /**
     * Handler for the current file request; replaced on each request and cancelled in onDestroy if
     * unfinished.
     */
    private FileUploadHandler uploadHandler;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;


    /**
     * Requests storage-read and camera permissions before running the launch. On denial, any
     * pending upload is cancelled first so the page is not left waiting, and then runIfGranted
     * shows the permission toast; on a grant the runnable starts the picker.
     */
    private void runIfAddedDelayedOnHandler(Runnable runnable) {
        new com.tbruyelle.rxpermissions2.RxPermissions(_mActivity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(
                        granted -> {
                            if (!granted && uploadHandler != null) {
                                uploadHandler.onFileChosen(Activity.RESULT_CANCELED, null);
                            }
                            runIfGranted(runnable, granted);
                        }
                );

    }


    /**
     * Runs the action only when granted; otherwise shows the permission-needed toast.
     */
    private static void runIfGranted(final Runnable pRunnable, final Boolean pGranted) throws Exception {
        if (pGranted) {
            pRunnable.run();
        } else {
            ToastUtils.showShort(R.string.update_pic_permissions);
        }
    }


    @Override
    public boolean onBackPressedSupport() {
        // Back steps through the WebView history first and leaves the fragment only when there is
        // none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 4 is the code every FileUploadHandler launch uses, so only picker results
        // reach the handler.
        if (requestCode == 4) {
            if (uploadHandler != null) {
                uploadHandler.onFileChosen(resultCode, intent);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        // An unfinished upload is cancelled so the page callback does not stay pending; if the
        // handler is waiting after a fallback launch, onFileChosen only clears that flag.
        if (uploadHandler != null && !uploadHandler.isUploadDone()) {
            uploadHandler.onFileChosen(Activity.RESULT_CANCELED, null);
            uploadHandler = null;
        }

        // Releases the focus taken in onPause; nulling the manager makes later null checks skip
        // it.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
            audioManager = null;
        }

        if (webView != null) {
            // The WebView is detached from its parent, and its loading, JavaScript, history and
            // child views are stopped or cleared before destroy.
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

    public ImageView topBack;
    public TextView topTitle;
    public ViewGroup topBarContainer;
    public ViewGroup webContainer;
    public StateSwitchLayout stateSwitchLayout;
    public ViewGroup netErrorContainer;
    public TextView svrMsgView;
    public ImageView errorImg;
    ProgressBar progressBar;

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Looks up the fragment_web views that initViews and the web clients use, then wires the
        // back arrow and the error panel's retry tap.
        topBarContainer = view.findViewById(R.id.top_bar_container);
        topBack = view.findViewById(R.id.top_back);
        topTitle = view.findViewById(R.id.top_title);
        webContainer = view.findViewById(R.id.web_container);
        stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
        netErrorContainer = view.findViewById(R.id.net_error_container);
        svrMsgView = view.findViewById(R.id.ssl_id_svr_msg);
        errorImg = view.findViewById(R.id.error_img);
        topBack.setOnClickListener(v -> onBackClick(v));
        netErrorContainer.setOnClickListener(v -> onRetryClick(v));
    }

    public void onBackClick(View view) {
        // Only a click on the top back view triggers the activity's back handling.
        if (view.getId() == R.id.top_back) {
            _mActivity.onBackPressed();
        }
    }

    @Override
    public void switchState(int state, Object extra) {
        super.switchState(state, extra);

        // Passes every state to the state layout; for state 5 with a Throwable extra, the layout
        // also shows its message.
        stateSwitchLayout.switchState(state);
        if (state == 5 && extra instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) extra).getMessage());
        }
    }

    public void onRetryClick(View view) {
        // Reloads url, which holds the last http(s) address the page followed, or the ad's click
        // URL if it followed none.
        webView.loadUrl(url);
    }

    protected void showNetError(WebView view) {
        netErrorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Gives FileUploadHandler the fragment's activity and routes every launch through the
     * permission request, with results returning to onActivityResult.
     */
    class ActivityHost {

        Activity getActivity() {
            return SystemWebFragment.this.getActivity();
        }

        private void startActivityInternal(Intent intent, int requestCode) {
            startActivityForResult(intent, requestCode);
        }

        void startActivityWithPermission(Intent intent, int requestCode) {
            // The launch runs inside the permission subscriber, and only when the request reports
            // granted.
            runIfAddedDelayedOnHandler(
                    () -> startActivityInternal(intent, requestCode)
            );
        }


    }

    /**
     * Handles one file request: startChooser picks and launches an intent, then onFileChosen turns
     * the result into one Uri for the page's callback.
     */
    class FileUploadHandler {
        private final ActivityHost host;
        /**
         * Set once by startChooser; a second startChooser call on the same handler is ignored.
         */
        private ValueCallback<Uri> filePathCallback;
        /**
         * Target file of the most recent camera intent, used when a camera result carries no data
         * URI.
         */
        private String cameraImagePath;
        /**
         * Set when a launch falls back to the generic chooser; a cancel while it is set is
         * absorbed without calling back.
         */
        private boolean waitingForResult;
        private boolean uploadDone;

        public FileUploadHandler(ActivityHost host) {
            this.host = host;
        }

        boolean isUploadDone() {
            return uploadDone;
        }

        void onFileChosen(int resultCode, Intent intent) {
            if (resultCode == Activity.RESULT_CANCELED && waitingForResult) {
                waitingForResult = false;
                return;
            }
            Uri uri = null;
            if (intent != null && resultCode == Activity.RESULT_OK) {
                uri = intent.getData();
            }
            if (uri == null && cameraImagePath != null && resultCode == Activity.RESULT_OK) {
                File cameraFile = new File(cameraImagePath);
                if (cameraFile.exists()) {
                    uri = Uri.fromFile(cameraFile);
                    host.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }
            }
            // filePathCallback must have been set by startChooser before any result arrives.
            filePathCallback.onReceiveValue(uri);
            uploadDone = true;
            waitingForResult = false;
        }

        void startChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            if (this.filePathCallback != null) {
                return;
            }
            this.filePathCallback = filePathCallback;

            String[] acceptTypes = acceptType.split(";");
            String firstType = acceptTypes[0];
            String finalCapture = capture.length() > 0 ? capture : "filesystem";

            if (capture.equals("filesystem")) {
                for (String type : acceptTypes) {
                    String[] keyValue = type.split("=");
                    if (keyValue.length == 2) {
                        String paramKey = keyValue[0];
                        String paramValue = keyValue[1];
                        if ("capture".equals(paramKey)) {
                            finalCapture = paramValue;
                        }
                    }
                }
            }
            // Cleared so only a camera intent built in this call leaves a path for onFileChosen to
            // check.
            cameraImagePath = null;
            // For image, video and audio, a matching capture value launches the recorder directly;
            // otherwise a chooser offers that recorder next to a GET_CONTENT picker for the type.
            // Any other first type opens the generic chooser.
            if (firstType.equals("image/*")) {
                if (finalCapture.equals("camera")) {
                    launchIntent(createCameraIntent());
                } else {
                    Intent cameraIntent = createCameraIntent();
                    Intent chooserIntent = createChooserIntent(cameraIntent);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, createGetContentIntent(firstType));
                    launchIntent(chooserIntent);
                }
            } else if (firstType.equals("video/*")) {
                if (finalCapture.equals("camcorder")) {
                    launchIntent(createVideoIntent());
                } else {
                    Intent videoIntent = createVideoIntent();
                    Intent chooserIntent = createChooserIntent(videoIntent);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, createGetContentIntent(firstType));
                    launchIntent(chooserIntent);
                }
            } else if (firstType.equals("audio/*")) {
                if (finalCapture.equals("microphone")) {
                    launchIntent(createAudioIntent());
                } else {
                    Intent audioIntent = createAudioIntent();
                    Intent chooserIntent = createChooserIntent(audioIntent);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, createGetContentIntent(firstType));
                    launchIntent(chooserIntent);
                }
            } else {
                launchIntent(createFileChooserIntent());
            }
        }

        private void launchIntent(Intent intent) {
            // Every launch uses request code 4. If it throws ActivityNotFoundException,
            // waitingForResult is set and the generic chooser is tried; if that throws as well, a
            // toast says uploads are unavailable.
            try {
                host.startActivityWithPermission(intent, 4);
            } catch (ActivityNotFoundException ex) {
                try {
                    waitingForResult = true;
                    Intent fallbackIntent = createFileChooserIntent();
                    host.startActivityWithPermission(fallbackIntent, 4);
                } catch (ActivityNotFoundException ex2) {
                    Toast.makeText(host.getActivity(), R.string.uploads_disabled, Toast.LENGTH_LONG).show();
                }
            }
        }

        /**
         * Generic picker: GET_CONTENT for any openable file, with camera, video and audio capture
         * offered as extra entries; building it also sets cameraImagePath.
         */
        private Intent createFileChooserIntent() {
            Intent filesIntent = new Intent(Intent.ACTION_GET_CONTENT);
            filesIntent.addCategory(Intent.CATEGORY_OPENABLE);
            filesIntent.setType("*/*");
            Intent chooser = createChooserIntent(createCameraIntent(), createVideoIntent(), createAudioIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, filesIntent);
            return chooser;
        }

        /**
         * The intents passed here appear as initial entries under the choose_upload title, and
         * callers add the main intent as EXTRA_INTENT afterwards.
         */
        private Intent createChooserIntent(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, host.getActivity().getResources().getString(R.string.choose_upload));
            return chooser;
        }

        private Intent createGetContentIntent(String type) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(type);
            return intent;
        }

        private Intent createCameraIntent() {
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            // The photo target is DCIM/browser-photos/<current millis>.jpg, and the folder is
            // created if missing; each call replaces the stored path that onFileChosen checks.
            File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "browser-photos");
            cameraDataDir.mkdirs();
            cameraImagePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraImagePath)));
            return cameraIntent;
        }

        private Intent createVideoIntent() {
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }

        private Intent createAudioIntent() {
            return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        }
    }
}
