/*
 * Shows a mall web page inside a WebView that is created lazily and wired to page-state switching,
 * file uploads and a JavaScript bridge, while the presenter decides how the start URL is fetched.
 * Before the first load, a logged-in user who has not yet allowed the "seashell" entry must accept
 * a dialog, or the host activity is finished. Each instance pushes itself onto the host
 * MallActivity's stack in onViewCreated and removes itself in onDestroyView. Markers inside
 * clicked URLs open new pages, close pages or flag other pages for reload through that stack.
 * Those flags are acted on in onHiddenChanged when a page is shown again, and file picks go
 * through the inner FileChooser and ActivityLauncher with request code 4 after a storage and
 * camera permission request.
 */
package cn.daltefen.paper.ui.mine.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.fragment.app.FragmentActivity;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.mine.seashell.SeashellActivity;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class MallFragment extends BaseFragment implements UserManager.UserStateListener, MallContract.MallView {
    private MallContract.MallPresenter presenter;
    public ViewGroup webContainer;
    public StateSwitchLayout stateSwitchLayout;
    public ViewGroup topBarContainer;
    public ImageView topBack;
    public TextView topTitle;
    public ImageView topOther;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Current page address: read from the arguments, replaced by setUrlAndLoad, and compared in
     * handleUrl so that a click on the same address reloads it in place.
     */
    private String url;
    /**
     * Read from "key_mall_request"; it defaults to false when the extra is absent. When true,
     * showDefaultLoading hands the URL to the presenter's loadWithRequest instead of loading it
     * directly.
     */
    private boolean needsRequest;
    /**
     * Holds the chooser of the latest file request; results with request code 4 are routed to it,
     * and onDestroyView cancels it if it is still pending.
     */
    private FileChooser fileChooser;
    /**
     * Read only when the page becomes visible again in onHiddenChanged. needsUrlReload reloads the
     * activity's "url" extra and is set on the bottom page by a "dbbackrootrefresh" link;
     * needsReload reloads the current page and is set by markOthersForReload.
     */
    protected boolean needsUrlReload = false, needsReload = false;
    /**
     * Set by onReturnToPage and consumed by the next doUpdateVisitedHistory callback, which clears
     * the WebView history once so back navigation cannot return past that load.
     */
    protected boolean clearHistoryOnLoad = false;

    /**
     * 传值进入
     *
     * @param intent intent
     * @return 本对像
     */
    public static MallFragment newInstance(Intent intent) {
        // The whole extras bundle becomes the arguments, so initData can read "key_mall_url" and
        // "key_mall_request" from them.
        Bundle args = intent.getExtras();
        MallFragment fragment = new MallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built with this fragment as its view and is disposed in onDestroyView.
        presenter = new MallPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        url = getArguments().getString("key_mall_url");
        needsRequest = getArguments().getBoolean("key_mall_request");
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void initImmersionBar() {
        // The top bar container is used as the immersion title bar so it is padded below the
        // status bar; dark status-bar icons are requested with 0.2 as the alpha passed for devices
        // that cannot darken them.
        immersionBar.titleBar(topBarContainer).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        topOther.setVisibility(View.INVISIBLE);
        topTitle.setText(getResources().getString(R.string.mall_loading));
        // Registered here and removed in onDestroyView, so userStateChange only fires while the
        // view exists.
        UserManager.addStateListener(this);
    }

    @Override
    public void switchState(int state, Object object) {
        super.switchState(state, object);
        stateSwitchLayout.switchState(state);
        // Only state 5 carrying a Throwable puts the throwable's message into the layout's
        // server-message view; other states just switch the layout.
        if (state == 5 && object instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) object).getMessage());
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // This progress bar sits in the layout's loading view and is fed by onProgressChanged of
        // the WebView chrome client.
        progressBar = stateSwitchLayout.getLoadingView().findViewById(R.id.progress_bar);

        // The WebView is built only once per fragment, even if lazy init runs again; it fills the
        // container (-1 is MATCH_PARENT) and is configured before any URL is loaded.
        if (webView == null) {
            webView = new WebView(getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
            webView.setLayoutParams(params);
            webContainer.addView(webView);
            configureWebView(webView);
        }

        UserInfo userInfo = UserManager.getUser();
        // A logged-in user whose "seashell" entry passes PaperCheckUtils.isOneBg loads at once;
        // otherwise the consent dialog is shown first. Users who are not logged in, or have no
        // cached user, load directly.
        if (hasLogin(false) && userInfo != null) {
            if (userInfo.getAllowThirdPartyGetInfo() != null && PaperCheckUtils.isOneBg(userInfo.getAllowThirdPartyGetInfo().get("seashell"))) {
                showDefaultLoading();
            } else {
                showSeashellDialog(userInfo, false);
            }
        } else {
            showDefaultLoading();
        }
    }

    /**
     * 获取海螺弹窗
     *
     * @param userInfo userInfo
     */
    void showSeashellDialog(UserInfo userInfo, boolean needsChange) {
        // The dialog cannot be dismissed by back or outside touch, so the user must choose allow,
        // which loads the page, or cancel, which finishes the activity.
        Dialog dialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_seashell_shop);
        // 用户头像
        if (!TextUtils.isEmpty(userInfo.getPic())) {
            ImageLoader.getInstance().loadUrl(userInfo.getPic(), (ImageView) dialog.findViewById(R.id.user_src), ImageLoader.roundAvatarOptions());
        }
        // 用户名
        if (!TextUtils.isEmpty(userInfo.getSname())) {
            ((TextView) dialog.findViewById(R.id.user_name)).setText(userInfo.getSname());
        }
        // 海螺数量
        if (!TextUtils.isEmpty(userInfo.getTotalSeashells())) {
            ((TextView) dialog.findViewById(R.id.user_seashell)).setText(String.format(getString(R.string.seashell_num), userInfo.getTotalSeashells()));
        }
        // 申请文本
        ((TextView) dialog.findViewById(R.id.request_for_information)).setText(Html.fromHtml(getString(R.string.request_for_information)));
        // 不允许
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> onDialogCancel(dialog, v));
        // 允许
        TextView allow = dialog.findViewById(R.id.allow); // 加粗
        allow.getPaint().setFakeBoldText(true);
        // Allow is wired to onDialogAllow with the needsChange value the dialog was opened with,
        // which selects what happens after consent.
        dialog.findViewById(R.id.allow).setOnClickListener(v ->
                onDialogAllow(dialog, userInfo, needsChange, v));

        dialog.show();
    }

    private void onDialogCancel(Dialog dialog, View v) {
        dialog.dismiss();
        // Declining leaves the mall entirely by finishing the host activity rather than just
        // closing this page.
        finishActivity();
    }

    private void onDialogAllow(Dialog dialog, UserInfo userInfo, boolean needsChange, View v) {
        dialog.dismiss();
        // Consent is sent through the presenter and also written into the cached user, creating
        // the map when it is null, so later checks in onLazyInitView and userStateChange pass
        // without a server round trip.
        presenter.saveFlag("seashell", "1");
        Map<String, String> map = userInfo.getAllowThirdPartyGetInfo();
        if (map == null) {
            map = new HashMap<>();
            userInfo.setAllowThirdPartyGetInfo(map);
        }
        map.put("seashell", "1");
        UserManager.updateUser(userInfo);
        // needsChange is true when the dialog came from a login change (userStateChange), so the
        // already loaded page is refreshed via onReturnToPage; from first load (false) the start
        // URL is loaded now.
        if (needsChange) {
            onReturnToPage();
        } else {
            showDefaultLoading();
        }
    }

    /**
     * 正常显示地址加载页
     */
    public void showDefaultLoading() {
        // The order of checks matters: an empty URL shows the empty state; a URL containing
        // "dbredirect" goes to the presenter's redirect, even when needsRequest is set; otherwise
        // needsRequest chooses a presenter request over a direct WebView load.
        if (TextUtils.isEmpty(url)) {
            presenter.showEmptyState();
        } else if (url.contains("dbredirect")) {
            presenter.redirectUrl(url);
        } else if (needsRequest) {
            presenter.loadWithRequest(url);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * 转回本页需要执行的操作
     */
    public void onReturnToPage() {
        String openUrl = url;
        if (openUrl.contains("dbnewopen")) {
            openUrl = openUrl.replace("dbnewopen", "none");
        }
        // When this is the only page on the mall stack, the presenter's empty state is shown; in
        // every case the WebView history is cleared after the next history update.
        int stackSize = getMallStack().size();
        if (stackSize == 1) {
            presenter.showEmptyState();
        }
        // clear history after next doUpdateVisitedHistory
        clearHistoryOnLoad = true;
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @Override
    protected SwipeBackLayout.EdgeLevel getEdgeLevel() {
        return SwipeBackLayout.EdgeLevel.MIN;
    }

    /**
     * 获取页面栈
     *
     * @return 栈
     */
    public Stack<MallFragment> getMallStack() {
        // Returns the host MallActivity's shared stack; under any other host each call returns a
        // new empty stack, so pushes to it are not kept and its size reads 0.
        Stack<MallFragment> stack = new Stack<>();
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MallActivity) {
            return ((MallActivity) activity).getMallStack();
        }
        return stack;
    }

    /**
     * Checks if there is something to go back on WebHistory. If found, it goes back at that page.
     * If not found, just close the fragment view.
     *
     * @param virtualStateView : The view which initially triggered the call of this method
     */
    public void onBackClick(View virtualStateView) {
        // Repeated taps on the same view id within CallGuard's interval are ignored.
        if (CallGuard.isFastClick(virtualStateView.getId())) {
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            // With no WebView history left, the target fragment is told first, with RESULT_OK and
            // 99 as the two arguments, and then this page closes through closeFragment.
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(Activity.RESULT_OK, 99, new Intent());
            }
            closeFragment(this);
        }
    }

    @Override
    public void openUrl(String url) {
        setUrlAndLoad(url);
    }

    /**
     * 设定WebView的url并加载
     *
     * @param url url
     */
    public void setUrlAndLoad(String url) {
        this.url = url;
        // Replacing url also changes which address handleUrl treats as "same page" for later
        // clicks.
        webView.loadUrl(url);
    }

    /**
     * Enables JavaScript, DOM storage, databases, the app cache, cookies, zoom and multiple
     * windows, then attaches the chrome client (progress and file chooser), the view client (URL
     * routing, state switching and history clearing) and the "myObj" JavaScript bridge.
     */
    private void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setSavePassword(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setSupportZoom(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        CookieManager.getInstance().setAcceptCookie(true);
        // The client suffix from ClipboardUtils is appended to the default user agent so the web
        // page can tell it is running inside this app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + ClipboardUtils.getUserAgentSuffix());
        webSettings.setSupportMultipleWindows(true);
        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setDrawingCacheEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // Progress arrives as 0 to 100 and is shown on the loading view's bar; the check
                // covers callbacks that arrive before onLazyInitView has found the bar.
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
            }

            public void onReceivedTitle(WebView webView, String str) {

            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                String allTypes = "";
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                for (int i = 0; i < acceptTypes.length; i++) {
                    if (acceptTypes[i] != null && acceptTypes[i].length() != 0) {
                        allTypes += acceptTypes[i] + ";";
                    }
                }
                if (allTypes.length() == 0) {
                    allTypes = "*/*";
                }
                // Adapts the single-Uri callback used by FileChooser to the Uri[] callback the
                // WebView expects; a null Uri (cancel or no pick) is passed on as a null array.
                openFileChooser(new ValueCallback<Uri>() {
                    @Override
                    public void onReceiveValue(Uri value) {
                        onUriReceived(value);
                    }

                    public void onUriReceived(Uri uri) {
                        Uri[] uris = null;
                        if (uri != null) {
                            uris = new Uri[]{uri};
                        }
                        filePathCallback.onReceiveValue(uris);
                    }
                }, allTypes, "filesystem");
                // Returning true tells the WebView that this app will answer filePathCallback; it
                // is answered through FileChooser.onResult, including the cancel sent from
                // onDestroyView.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // A new FileChooser is made for every request, so its one-callback guard in open
                // only applies within that instance.
                fileChooser = new FileChooser(new ActivityLauncher());
                fileChooser.open(uploadMsg, acceptType, capture);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            boolean loadFailed = false;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is routed through handleUrl, whose return value decides whether
                // the WebView loads the URL itself (false) or the app has handled it (true).
                return handleUrl(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                // Each page start and finish switches the state layout, to 1 and 4 respectively;
                // the null check skips this when the view has not been bound.
                loadFailed = false;
                if (stateSwitchLayout != null) {
                    switchState(1);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (stateSwitchLayout != null) {
                    switchState(4);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                loadFailed = true;
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // The flag is cleared before clearHistory so that only the first history update
                // after onReturnToPage wipes the history.
                if (clearHistoryOnLoad) {
                    clearHistoryOnLoad = false;
                    view.clearHistory();
                }
            }
        });

        // Exposed to page scripts as window.myObj; wrpJsClick acts only on the exact strings
        // "duibaToLogin" and "duibaToPoint" and ignores anything else.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void wrpJsClick(String json) {
                if (StringUtils.equals(json, "duibaToLogin")) {
                    AnalyticsHelper.trackEvent("");
                    LoginGuard.checkLogin(true);
                } else if (StringUtils.equals(json, "duibaToPoint")) {
                    AnalyticsHelper.trackEvent("");
                    // 跳转贝壳页面
                    if (hasLogin(false)) {
                        // Request code 102 makes onActivityResult call onReturnToPage when the
                        // seashell screen returns.
                        startActivityForResult(new Intent(getContext(), SeashellActivity.class), 102);
                    } else {
                        LoginGuard.checkLogin(true);
                    }

                    // The action can change user points, so every other page on the stack is
                    // flagged to reload when it is shown again.
                    if (getMallStack().size() > 1) {
                        markOthersForReload();
                    }
                }
            }
        }, "myObj");
    }

    /**
     * 处理页面内的地址跳转
     *
     * @param view view
     * @param url  url
     * @return 判断
     */
    protected boolean handleUrl(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // Navigating to the address already held in url is loaded in place and reported as
        // handled.
        if (this.url.equals(url)) {
            view.loadUrl(url);
            return true;
        } else if (url.startsWith("")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            // Links ending in ".apk", or with ".apk?" in them, are handed to an ACTION_VIEW intent
            // instead of being loaded in the WebView.
            if (url.endsWith(".apk") || url.contains(".apk?")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }

            // Marker checks use contains, so their order matters: "dbbackrootrefresh" also
            // contains "dbbackroot" and "dbback", so the longer markers must be tested first;
            // "dbnewopen" opens the link as a new mall page whose target is this page with request
            // code 100.
            if (url.contains("dbnewopen")) {
                Intent intent = new Intent();
                intent.putExtra("key_mall_url", url);
                MallFragment fragment = MallFragment.newInstance(intent);
                fragment.setTargetFragment(this, 100);
                start(fragment);
            } else if (url.contains("dbbackrefresh")) {
                String toUrl = url.replace("dbbackrefresh", "none");
                Intent intent = new Intent();
                intent.putExtra("key_mall_url", toUrl);
                // The child passes 100 as the second argument of onActivityResult, which the
                // parent reads as resultCode, so the parent loads the "key_mall_url" extra before
                // this page closes.
                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(Activity.RESULT_OK, 100, intent);
                }
                closeFragment(this);
            } else if (url.contains("dbbackrootrefresh")) {
                String toUrl = url.replace("dbbackrootrefresh", "none");
                // With more pages below, the bottom page is flagged to reload the activity's "url"
                // extra when shown again, then every page above it is popped.
                if (getMallStack().size() == 1) {
                    closeFragment(this);
                } else {
                    getMallStack().get(0).needsUrlReload = true;
                    popToFirstMallPage();
                }
            } else if (url.contains("dbbackroot")) {
                String toUrl = url.replace("dbbackroot", "none");
                if (getMallStack().size() == 1) {
                    closeFragment(this);
                } else {
                    popToFirstMallPage();
                }
            } else if (url.contains("dbback")) {
                String toUrl = url.replace("dbback", "none");
                closeFragment(this);
            } else {
                // An "autologin" link changes the login state, so the other stacked pages are
                // flagged to reload while this page loads the link.
                if (url.contains("autologin")) {
                    if (getMallStack().size() > 1) {
                        markOthersForReload();
                    }
                }
                view.loadUrl(url);
            }
            // Every http or https link is reported as handled, including ones this page loads
            // itself with view.loadUrl.
            return true;
        } else {
            // Returning false leaves the link to the WebView's own loading.
            return false;
        }
    }

    /**
     * 关闭
     *
     * @param fragment fragment
     */
    public void closeFragment(MallFragment fragment) {
        // The last page on the stack is closed through the activity's back handling, which leaves
        // the mall; otherwise only the given fragment is popped.
        if (fragment != null) {
            if (getMallStack().size() <= 1) {
                _mActivity.onBackPressed();
            } else {
                fragment.popSelf();
            }
        }
    }

    /**
     * 清理管理器
     */
    public void popToFirstMallPage() {
        Stack<MallFragment> stack = getMallStack();
        int size = stack.size();
        // Pops size - 1 pages from the top, e.g. a stack of 3 loses its top 2, leaving only the
        // first page pushed.
        for (int i = 0; i < size - 1; i++) {
            stack.pop().popSelf();
        }
    }

    /**
     * 标记其他页面需要刷新
     */
    public void markOthersForReload() {
        Stack<MallFragment> stack = getMallStack();
        int size = stack.size();
        // Flags every page on the stack except this one; the flags take effect in each page's
        // onHiddenChanged.
        for (int i = 0; i < size; i++) {
            if (stack.get(i) != this) {
                stack.get(i).needsReload = true;
            }
        }
    }

    public void popSelf() {
        pop();
    }

    /**
     * 接收回调值
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode 100 comes from a child's "dbbackrefresh" link and loads its URL, if it is
        // non-empty; request code 102 is the seashell screen; request code 4 is the file chooser,
        // whose result is forwarded with the original result code.
        if (resultCode == 100) {
            String url = data.getStringExtra("key_mall_url");
            if (!TextUtils.isEmpty(url)) {
                setUrlAndLoad(url);
                needsUrlReload = false;
            }
        } else if (requestCode == 102) {
            onReturnToPage();
            needsUrlReload = false;
        } else if (requestCode == 4) {               // file chooser
            if (fileChooser != null) {
                fileChooser.onResult(resultCode, data);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible: a URL reload wins over a plain reload, and with neither flag
        // set the page's onDBNewOpenBack hook is run when it exists, after which onReturnToPage
        // runs.
        if (!hidden) {
            // 是否需要重新加载
            if (needsUrlReload) {
                setUrlAndLoad(_mActivity.getIntent().getStringExtra("url"));
                needsUrlReload = false;
            } else if (needsReload) {
                webView.reload();
                needsReload = false;
            } else if (webView != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // onReturnToPage runs in the evaluation callback, so it waits until the script
                    // has finished; below KitKat evaluateJavascript is not available and it runs
                    // at once.
                    webView.evaluateJavascript("if(window.onDBNewOpenBack){onDBNewOpenBack()}", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            onReturnToPage();
                        }
                    });
                } else {
                    onReturnToPage();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The push here and the removal in onDestroyView keep the shared stack in line with the
        // views that are alive, which closeFragment, popToFirstMallPage and markOthersForReload
        // rely on.
        getMallStack().push(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
        getMallStack().remove(this);
        UserManager.removeStateListener(this);

        // An unanswered chooser is cancelled so the WebView callback still receives null before
        // this view goes away.
        if (fileChooser != null && !fileChooser.isCompleted()) {
            fileChooser.onResult(Activity.RESULT_CANCELED, null);
            fileChooser = null;
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed only when the fragment itself is destroyed, not with its
            // view.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void userStateChange(boolean isLogin) {
        // After login, consent is checked again: with consent the page is refreshed through
        // onReturnToPage; without it the dialog opens with needsChange true; with no cached user
        // the page is refreshed. Logout is ignored.
        if (isLogin) {
            UserInfo userInfo = UserManager.getUser();
            if (userInfo != null) {
                if (userInfo.getAllowThirdPartyGetInfo() != null && PaperCheckUtils.isOneBg(userInfo.getAllowThirdPartyGetInfo().get("seashell"))) {
                    onReturnToPage();
                } else {
                    showSeashellDialog(userInfo, true);
                }
            } else {
                onReturnToPage();
            }
            // Cleared here so that a pending URL reload flag does not also reload the page when it
            // is shown again.
            needsUrlReload = false;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // System back first walks back through the WebView history and only leaves the page when
        // there is none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        topBarContainer = view.findViewById(R.id.top_bar_container);
        topBack = view.findViewById(R.id.top_back);
        topTitle = view.findViewById(R.id.top_title);
        topOther = view.findViewById(R.id.top_other);
        webContainer = view.findViewById(R.id.web_container);
        stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
        topBack.setOnClickListener(v -> onTopBackClick(v));
    }

    void onTopBackClick(View v) {
        onBackClick(v);
    }

    private void runIfAddedDelayedOnHandler(final Runnable r) {
        // Both storage read and camera are requested together; RxPermissions emits true only when
        // both are granted. On refusal, a pending chooser is cancelled so the page's callback is
        // answered, and then a toast is shown.
        new RxPermissions(_mActivity)
                .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .subscribe(granted -> {
                    if (!granted && fileChooser != null) {
                        fileChooser.onResult(Activity.RESULT_CANCELED, null);
                    }
                    runIfGranted(r, granted);
                });
    }

    private static void runIfGranted(Runnable r, Boolean granted) throws Exception {
        // The launch runs only when permission is granted; otherwise only the permission toast
        // appears.
        if (granted) {
            r.run();
        } else {
            ToastUtils.showShort(R.string.update_pic_permissions);
        }
    }

    /**
     * Handles file chooser requests from the WebView: launches the matching intent through an
     * {@link ActivityLauncher} and passes the selected Uri to the held callback.
     */
    class FileChooser {

        private final ActivityLauncher launcher;
        /**
         * The WebView's callback for this request; answered once in onResult.
         */
        private ValueCallback<Uri> callback;
        /**
         * Destination of the last camera capture intent built; used as the result when the camera
         * returns OK without data, then cleared.
         */
        private Uri cameraImageUri;
        private boolean completed;
        /**
         * Set when the first launch threw ActivityNotFoundException and the generic file picker
         * was started instead.
         */
        private boolean fallbackLaunched;

        public FileChooser(ActivityLauncher launcher) {
            this.launcher = launcher;
        }

        boolean isCompleted() {
            return completed;
        }

        void onResult(int resultCode, Intent data) {
            // A cancel while the fallback is marked only clears the mark and keeps the callback
            // pending, so a later result can still reach it.
            if (resultCode == Activity.RESULT_CANCELED && fallbackLaunched) {
                fallbackLaunched = false;
                return;
            }

            // Data is read only from RESULT_OK; any other code delivers null to the callback.
            Uri uri = (data != null && resultCode == Activity.RESULT_OK) ? data.getData() : null;
            // Camera apps that write to EXTRA_OUTPUT may return no data, so the prepared camera
            // URI is used and a media scan broadcast is sent for it.
            if (uri == null && resultCode == Activity.RESULT_OK && cameraImageUri != null) {
                uri = cameraImageUri;
                cameraImageUri = null;
                // let the media scanner pick up the captured file
                Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                launcher.getHostActivity().sendBroadcast(media);
            }
            callback.onReceiveValue(uri);
            completed = true;
            fallbackLaunched = false;
        }

        /**
         * Open file chooser from the WebView client.
         * Launches the intent matching the first accept type and the capture param, or a generic
         * file chooser otherwise
         *
         * @param callback   : file path callback from webview client
         * @param acceptType : accept types of the file chooser, separated by ';'
         * @param capture    : capture source, e.g. camera, camcorder, microphone or filesystem
         */
        void open(ValueCallback<Uri> callback, String acceptType, String capture) {
            // A second open on the same instance is ignored while a callback is held.
            if (this.callback != null) {
                return;
            }
            this.callback = callback;
            String[] types = acceptType.split(";");
            String firstType = types[0];
            String captureMode = capture.length() > 0 ? capture : "filesystem";
            if (capture.equals("filesystem")) {
                for (String t : types) {
                    String[] tokens = t.split("=");
                    if (tokens.length == 2 && "capture".equals(tokens[0])) {
                        captureMode = tokens[1];
                    }
                }
            }
            // Reset so that only a camera intent built for this request can supply cameraImageUri.
            cameraImageUri = null;

            if (firstType.equals("image/*")) {
                if (captureMode.equals("camera")) {
                    launchIntent(createCameraIntent());
                    return;
                }
                Intent camera = createCameraIntent();
                Intent chooser = createChooser(camera);
                chooser.putExtra(Intent.EXTRA_INTENT, createGetContentIntent("image/*"));
                launchIntent(chooser);
            } else if (firstType.equals("video/*")) {
                if (captureMode.equals("camcorder")) {
                    launchIntent(createVideoIntent());
                    return;
                }
                Intent camcorder = createVideoIntent();
                Intent chooser = createChooser(camcorder);
                chooser.putExtra(Intent.EXTRA_INTENT, createGetContentIntent("video/*"));
                launchIntent(chooser);
            } else if (firstType.equals("audio/*")) {
                if (captureMode.equals("microphone")) {
                    launchIntent(createAudioIntent());
                    return;
                }
                Intent audio = createAudioIntent();
                Intent chooser = createChooser(audio);
                chooser.putExtra(Intent.EXTRA_INTENT, createGetContentIntent("audio/*"));
                launchIntent(chooser);
            } else {
                launchIntent(createFileIntent());
            }
        }

        private void launchIntent(Intent intent) {
            try {
                // Every launch goes through the permission request first and uses request code 4,
                // which onActivityResult routes back to this chooser.
                launcher.startActivityWithPermission(intent, 4);
            } catch (ActivityNotFoundException e) {
                try {
                    // The mark is set before the fallback launch so the cancel handling in
                    // onResult can tell this case apart.
                    fallbackLaunched = true;
                    launcher.startActivityWithPermission(createFileIntent(), 4);
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(launcher.getHostActivity(), R.string.uploads_disabled, Toast.LENGTH_LONG).show();
                }
            }
        }

        // Create an intent which let user choose the appropriate intent to use
        private Intent createFileIntent() {
            Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
            fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
            fileIntent.setType("*/*");
            // Building this chooser calls createCameraIntent, which also sets cameraImageUri, so a
            // camera pick made from the generic picker can still be returned.
            Intent chooser = createChooser(createCameraIntent(), createVideoIntent(), createAudioIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, fileIntent);
            return chooser;
        }

        // Create a chooser from the main intent
        private Intent createChooser(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            // The given intents appear as extra choices next to the chooser's EXTRA_INTENT, which
            // each caller sets.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, launcher.getHostActivity().getResources().getString(R.string.choose_upload));
            return chooser;
        }

        // Create an intent from android content lib
        private Intent createGetContentIntent(String acceptType) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(acceptType);
            return intent;
        }

        // Create an intent to capture image
        private Intent createCameraIntent() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File rootDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // The file name is the current time in milliseconds plus ".jpg" inside the public DCIM
            // directory, e.g. "<millis>.jpg".
            String filePath = new File(rootDataDir.getAbsolutePath()).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            Uri cameraDestinationUri = Uri.fromFile(new File(filePath));
            // Above Android P, a MediaStore row is inserted with that name and its content URI
            // replaces the file URI as the capture destination.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                Uri contentUri = MediaStore.Images.Media.getContentUri("external");
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, cameraDestinationUri.getLastPathSegment());
                values.put(MediaStore.Images.ImageColumns.TITLE, cameraDestinationUri.getLastPathSegment());
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
                cameraDestinationUri = PaperApp.appContext.getContentResolver().insert(contentUri, values);
            }
            // Stored so onResult can return the capture when the camera app sends back no data.
            cameraImageUri = cameraDestinationUri;
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraDestinationUri);

            return cameraIntent;
        }

        // Create an intent to capture video
        private Intent createVideoIntent() {
            return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }

        // Create an intent to capture audio
        private Intent createAudioIntent() {
            return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        }
    }

    /**
     * Lets FileChooser reach the host activity and start activities for a result through this
     * fragment, so results come back to this fragment's onActivityResult.
     */
    class ActivityLauncher {
        Activity getHostActivity() {
            return getActivity();
        }

        void startActivityWithPermission(final Intent intent, int requestCode) {
            // The start is deferred until the storage and camera permissions have been answered,
            // and happens only when both are granted.
            runIfAddedDelayedOnHandler(() -> startActivityNow(intent, requestCode));
        }

        private void startActivityNow(Intent intent, int requestCode) {
            startActivityForResult(intent, requestCode);
        }
    }
}
