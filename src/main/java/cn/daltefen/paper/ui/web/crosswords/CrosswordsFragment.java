/*
 * Shows the crosswords web page in a WebView and exposes a JavaScript bridge named "thepaper",
 * through which the page can close the screen, open content, ask for user info, check notification
 * permission and open share panels. onCreate turns the "key_ad_info" argument into adInfo, whose
 * click URL becomes the page address. onLazyInitView then creates the WebView, adds status bar
 * height, user id, notification flag and, depending on login state, an h5 token through buildUrl,
 * records the start host, and lets initWebView set up settings, clients and the bridge before
 * loading. Results go back to the page as javascript: URLs that call shareCallback,
 * sycSystemNotification and userInfoCallback. The WebViewClient switches the state layout, error
 * view and title bar between loading, loaded and offline states.
 */
package cn.daltefen.paper.ui.web.crosswords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.sharesdk.content.ShareInfoShare;
import cn.daltefen.paper.skin.DayNightSkinManager;

import com.google.gson.JsonObject;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

import java.net.URI;
import java.net.URISyntaxException;

import cn.daltefen.paper.lib.login.LoginManager;

import cn.daltefen.paper.ui.web.JsBridge;

import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.paper.lib.display.ViewHelper;

import cn.daltefen.paper.lib.json.JsonUtil;

import cn.daltefen.paper.util.debug.DebugUtils;

import cn.daltefen.paper.lib.click.ClickUtil;

import com.blankj.utilcode.util.NotificationUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Desc 填字类
 */
public class CrosswordsFragment extends BaseFragment {

  /**
   * Current page address; shouldOverrideUrlLoading overwrites it on each navigation, so reloadPage
   * reloads the last page navigated to rather than the first.
   */
  private String url;
  /**
   * Host of the first built URL; sendUserInfo answers only pages on this host.
   */
  private String startHost;
  /**
   * Stays null only when the fragment has no arguments, a case onLazyInitView handles by using an
   * empty base URL.
   */
  private AdvertisingBody adInfo;

  private ViewGroup titleBar;
  private ImageView backButton;
  private ImageView actionIcon;

  private ViewGroup webContainer;
  private WebView webView;
  private StateSwitchLayout stateLayout;
  private ViewGroup errorView;
  private TextView errorText;
  private ImageView headerImage;
  private ProgressBar progressBar;

  private JsBridge jsBridge;
  private boolean webInitialized;
  /**
   * Set when the page asks to open notification settings; cleared once the current setting has
   * been sent back to the page.
   */
  private boolean pendingNotification;
  private PlayerManager presenter;
  private CompositeDisposable disposables;

  private void onErrorClick(View view) {
  }

  /**
   * Click handler for the offline error view; it retries whatever url holds now.
   */
  private void reloadPage(View view) {
    webView.loadUrl(url);
  }

  /**
   * All intent extras become the fragment arguments, so "key_ad_info" reaches onCreate unchanged.
   */
  public static CrosswordsFragment newInstance(Intent intent) {
    Bundle bundle = intent.getExtras();
    CrosswordsFragment fragment = new CrosswordsFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private void onBackClick(View view) {
    if (ClickUtil.isFastClick(view.getId())) {
      return;
    }
    requireActivity().onBackPressed();
  }

  /**
   * Needs url already built, because the last step loads it.
   */
  private void initWebView(WebView web) {
    webInitialized = true;
    WebSettings mWebSettings = web.getSettings();
    mWebSettings.setDefaultTextEncodingName("utf-8");
    mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    mWebSettings.setJavaScriptEnabled(true);
    mWebSettings.setSupportZoom(true);
    mWebSettings.setUseWideViewPort(true);
    mWebSettings.setLoadWithOverviewMode(true);
    mWebSettings.setSavePassword(false);
    mWebSettings.setDomStorageEnabled(true);
    CookieManager.getInstance().setAcceptCookie(true);
    mWebSettings.setUserAgentString(
        mWebSettings.getUserAgentString() + " " + ClipboardUtils.getUserAgentSuffix());
    // Only debug builds get a chrome client, which logs console messages and alerts.
    if (DebugUtils.isDebug()) {
      web.setWebChromeClient(new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
          Logger.e("Web, onConsoleMessage " + consoleMessage.message());
          return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
            JsResult result) {
          Logger.e("Web, onJsAlert " + result);
          return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
          request.grant(request.getResources());
        }
      });
    }

    web.setWebViewClient(new WebViewClient() {

      // Per-load flag: reset when a page starts and set only by the offline error, so
      // onPageFinished does not hide the error view after a failed load.
      boolean loadFailed = false;

      @Override
      public void onPageFinished(WebView view, String url) {
        // Lets the page report to the app whether it contains audio elements
        webView.loadUrl("javascript:var radioTags = document.getElementsByTagName('audio'); var isHtmlAudioPaused = false;"
            + "if(radioTags.length > 0) {try{window.appJs.log('has audio'); window.appJs.hasAudio();}catch(err){}}");
        if (!loadFailed) {
          if (stateLayout != null) {
            stateLayout.setVisibility(View.VISIBLE);
          }
          errorView.setVisibility(View.GONE);
          titleBar.setVisibility(View.GONE);
        }
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loadFailed = false;
        if (stateLayout != null) {
          // Runs only once the state layout has been bound.
          switchState(1);
        }
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request,
          WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only a disconnected-network error (code -2 with this description) shows the error view;
        // other errors leave the layout unchanged.
        if (error.getErrorCode() == -2 && TextUtils
            .equals(error.getDescription(), "net::ERR_INTERNET_DISCONNECTED")) {
          loadFailed = true;
          stateLayout.setVisibility(View.GONE);
          errorView.setVisibility(View.VISIBLE);
          titleBar.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every navigation stays inside this WebView and is remembered in url for reloadPage.
        CrosswordsFragment.this.url = url;
        view.loadUrl(url);
        return true;
      }
    });
    // Bridge methods run on a WebView thread, so the ones that touch the UI post their work
    // through runOnMainThread; each is guarded against repeated fast calls.
    jsBridge =
        new JsBridge(web) {
          @JavascriptInterface
          public void closeH5() {
            if (ClickUtil.isFastClick("closeH5")) {
              return;
            }
            ClipboardUtils.runOnMainThread(
                this::closeWindow);
          }

          @JavascriptInterface
          public void newsClicked(String data) {
            if (ClickUtil.isFastClick(data)) {
              return;
            }

            // Fields are separated by "|" and the first one is ignored; for example "x|news|42"
            // gives type "news" and id "42", while "x|news" leaves id empty and returns.
            String[] params = data.split("\\|");
            final String type = params.length > 1 ? params[1] : "";
            final String id = params.length > 2 ? params[2] : "";

            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(id)) {
              return;
            }
            ContentJumper.jumpTo(id, type);
          }

          @JavascriptInterface
          public void getUserInfo(String functionTypeParam) {
            if (ClickUtil.isFastClick(functionTypeParam)) {
              return;
            }
            ClipboardUtils.runOnMainThread(() -> requestUserInfo(
                functionTypeParam));
          }

          @JavascriptInterface
          public void openSystemNotification() {
            if (ClickUtil.isFastClick("openSystemNotification")) {
              return;
            }
            pendingNotification = true;
            ClipboardUtils.runOnMainThread(
                this::checkSystemNotification);
          }

          @JavascriptInterface
          public void commonShare(final String data) {
            if (ClickUtil.isFastClick(data)) {
              return;
            }
            final ShareInfo info = JsonUtil.fromJson(data, ShareInfo.class);
            if (info == null) {
              return;
            }
            // A one-element array lets the callback write the code. The mapping is Wechat 1, QQ 2,
            // WechatMoments 3, QZone 4, SinaWeibo 5. An unknown name keeps whatever value the
            // array already held, which is 0 before the first known share.
            final int[] platformCode = new int[1];
            // The panel reports the ShareSDK platform name of each completed share.
            new ShareInfoShare(getContext(), info, shareType -> {
                switch (shareType) {
                  case "Wechat":
                    platformCode[0] = 1;
                    break;
                  case "WechatMoments":
                    platformCode[0] = 3;
                    break;
                  case "QQ":
                    platformCode[0] = 2;
                    break;
                  case "QZone":
                    platformCode[0] = 4;
                    break;
                  case "SinaWeibo":
                    platformCode[0] = 5;
                    break;
                }
                // The result goes to the page only when the share info's type is "1".
                if (TextUtils.equals("1", info.getShareType())) {
                  notifyShareResult(platformCode[0]);
                }
            }).showDialog(getChildFragmentManager());
          }

          @JavascriptInterface
          public void crosswordsCoverShare(String data) {
            if (ClickUtil.isFastClick(data)) {
              return;
            }
            final ShareInfo info = JsonUtil.fromJson(data, ShareInfo.class);
            if (info != null) {
              // Cover shares open the same panel but report nothing back to the page.
              new ShareInfoShare(getContext(), info, shareType -> { }).showDialog(getChildFragmentManager());
            }
          }

          private void requestUserInfo(final String functionType) {
            if (LoginManager.getInstance().isLogin()) {
              sendUserInfoDirect(functionType);
            } else {
              // When logged out, the login flow runs first and user info is sent from its
              // callback.
              LoginManager.getInstance()
                  .requestLogin(() -> sendUserInfoDirect(functionType));
            }
          }

          private void sendUserInfoDirect(final String functionType) {
            CrosswordsFragment.this.sendUserInfo(functionType);
          }

          private void checkSystemNotification() {
            // If notifications are already on, the page is told at once and the flag is cleared.
            // Otherwise the settings screen opens and the flag stays set, so onSupportVisible
            // reports the setting on return.
            if (NotificationUtils.areNotificationsEnabled()) {
              pendingNotification = false;
              notifySystemNotification(NotificationUtils.areNotificationsEnabled());
            } else {
              ClipboardUtils.openNotificationSettings();
            }
          }

          private void closeWindow() {
            CrosswordsFragment.this.backPressed();
          }
        };
    // "thepaper" is the global name the page uses to reach the bridge.
    web.addJavascriptInterface(jsBridge, "thepaper");
    web.loadUrl(url);
  }

  /**
   * Adds the h5 token (skipped when logged in without one) and the extra parameters to the query.
   */
  public String buildUrl(String url, String urlExtra) throws URISyntaxException {
    // The existing raw query is kept verbatim and placed before the new parameters.
    URI uri = new URI(url);
    final String sid = uri.getRawQuery();
    UserInfo userInfo = LoginManager.getInstance().getUser();
    String h5Token = userInfo == null ? "" : userInfo.getH5Token();
    // The token is added when logged out (with an empty value) or when logged in with a non-empty
    // token; a login without a token skips it. For example, raw query "a=1" and extra "x=2" while
    // logged out give "a=1&h5Token=&x=2".
    if (!LoginManager.getInstance().isLogin() || !TextUtils.isEmpty(h5Token)) {
      if (sid == null) {
        urlExtra = "h5Token=" + h5Token + "&" + urlExtra;
      } else {
        urlExtra = sid + "&" + "h5Token=" + h5Token + "&" + urlExtra;
      }
    } else {
      if (sid != null) {
        urlExtra = sid + "&" + urlExtra;
      }
    }
    // The address is rebuilt without its query, and then encodedQuery sets the combined string so
    // it is not encoded a second time; the fragment is kept.
    URI base = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment());
    return Uri.parse(base.toString()).buildUpon().encodedQuery(urlExtra).build().toString();
  }

  public void notifyShareResult(int data) {
    // The code is written into the script as a bare number, for example shareCallback(3) for
    // WechatMoments.
    webView.loadUrl("javascript:shareCallback(" + data + ")");
  }

  public void notifySystemNotification(boolean open) {
    // Java prints the boolean as true or false, which the script reads as a JS boolean.
    webView.loadUrl("javascript:sycSystemNotification(" + open + ")");
  }

  private boolean isStartHost(String pageUrl) {
    if (startHost == null || pageUrl == null) {
      return false;
    }
    // Hosts are compared ignoring case; a page URL without a host yields false.
    return startHost.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
  }

  public void sendUserInfo(String functionType) {
    // Pages that have navigated away from the start host get no user data.
    if (webView == null || !isStartHost(webView.getUrl())) {
      return;
    }
    JsonObject object = new JsonObject();
    UserInfo info = LoginManager.getInstance().getUser();

    // Logged-out users still get every key, with empty values.
    if (info == null) {
      object.addProperty("userId", "");
      object.addProperty("userName", "");
      object.addProperty("userImgUrl", "");
      object.addProperty("h5Token", "");
    } else {
      object.addProperty("userId", info.getUserId());
      object.addProperty("userName", info.getSname());
      object.addProperty("userImgUrl", info.getPic());
      object.addProperty("h5Token", info.getH5Token());
    }
    object.addProperty("functionType", functionType);
    // JsonObject's string form is a JSON literal, so the callback receives an object argument.
    webView.loadUrl("javascript:userInfoCallback(" + object + ")");
  }

  @Override
  public void bindView(View v) {
    super.bindView(v);
    titleBar = v.findViewById(R.id.aM);
    backButton = v.findViewById(R.id.UL);
    actionIcon = v.findViewById(R.id.BF);
    webContainer = v.findViewById(R.id.QX);
    stateLayout = v.findViewById(R.id.nI);

    errorView = v.findViewById(R.id.Ow);
    errorText = v.findViewById(com.bribetec.stateswitchlayout.R.id.b);
    headerImage = v.findViewById(R.id.Eb);

    // Tapping the error view reloads the page.
    errorView.setOnClickListener(this::reloadPage);
    backButton.setOnClickListener(this::onBackClick);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.p5;
  }

  @Override
  protected void initImmersionBar() {
    immersionBar.titleBar(titleBar).keyboardEnable(true)
        .statusBarDarkFont(!DayNightSkinManager.isNight()).init();
  }

  @Override
  public boolean onBackPressedSupport() {
    // Back steps through the WebView history first and leaves the screen only when there is none.
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return super.onBackPressedSupport();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, disposables and presenter stay null; onDestroy checks for this.
    if (getArguments() == null) {
      return;
    }

    String ad_info = getArguments().getString("key_ad_info");

    if (ad_info != null) {
      adInfo = JsonUtil.fromJson(ad_info, AdvertisingBody.class);
    }

    if (adInfo == null) {
      // The fallback keeps getClick non-null for buildUrl.
      adInfo = new AdvertisingBody();
      adInfo.setClick("");
    }

    disposables = new CompositeDisposable();
    // The presenter shares the disposables that onDestroy disposes.
    presenter = new PlayerManager(disposables, requireContext());
    presenter.start();
  }

  @Override
  public void onDestroy() {
    if (disposables != null && !disposables.isDisposed()) {
      disposables.dispose();
    }
    if (webView != null) {
      ViewParent parent = webView.getParent();
      // The WebView is detached from its parent before it is stopped, has JavaScript turned off,
      // is cleared and then destroyed.
      if (parent != null) {
        ((ViewGroup) parent).removeView(webView);
      }
      webView.stopLoading();
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(false);
      webView.clearHistory();
      webView.clearView();
      webView.removeAllViews();
      webView.destroy();
    }
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The bridge is unsubscribed when the view goes away, while the WebView itself is torn down
    // later in onDestroy.
    if (jsBridge != null) {
      jsBridge.unSubscribe();
    }
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    errorView.setVisibility(View.GONE);
    progressBar = stateLayout.getLoadingView().findViewById(R.id.TA);
    stateLayout.setErrorClickListener(this::onErrorClick);

    // The WebView is created once, so a repeated lazy init does not add a second one or reload.
    if (webView == null) {
      webView = new WebView(getContext());
      ViewGroup.LayoutParams layoutParams =
          new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      webView.setLayoutParams(layoutParams);
      webContainer.addView(webView);
      String adBaseUrl = adInfo != null ? adInfo.getClick() : "";
      // The status bar height in pixels is divided by the WebView scale before it goes to the
      // page. systemNotificationOpen is "1" or "0".
      String urlExtra = "safeStatusBarHeight=" + (ViewHelper.getStatusBarHeight() / webView.getScale())
          + "&userId="
          + LoginManager.getInstance().getUserId()
          + "&systemNotificationOpen=" + (NotificationUtils.areNotificationsEnabled() ? "1" : "0");
      try {
        url = buildUrl(adBaseUrl, urlExtra);
        startHost = Uri.parse(url).getHost();
      } catch (URISyntaxException e) {
        e.printStackTrace();
        stateLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        titleBar.setVisibility(View.VISIBLE);
      }
      initWebView(webView);
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Handles the return from notification settings opened by checkSystemNotification.
    if (webView != null && pendingNotification) {
      pendingNotification = false;
      notifySystemNotification(NotificationUtils.areNotificationsEnabled());
    }
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // The title bar starts hidden and is shown only with the offline error view.
    titleBar.setVisibility(View.GONE);
  }
}
