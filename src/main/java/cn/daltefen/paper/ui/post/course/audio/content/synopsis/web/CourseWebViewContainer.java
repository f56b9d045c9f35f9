/*
 * Hosts a pooled WebView that shows a course introduction and sizes itself to the page.
 * setCourseInfo loads the generated HTML once. After the page finishes loading, the container
 * calls the page's webOnload and webOnChange, and a JavaScript bridge named thepaper reports
 * content height and link taps back. Content up to the cap is shown at full height; taller content
 * is clipped at the cap under a see-more overlay that expands it when tapped.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.link.LinkHelper;
import cn.daltefen.paper.ui.post.news.base.web.WebViewCache;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import skin.support.widget.SkinCompatSupportable;

public class CourseWebViewContainer extends FrameLayout implements SkinCompatSupportable {
    private static final String TAG = CourseWebViewContainer.class.getSimpleName();
    private WebView webView;
    /**
     * Cap for the collapsed height: 80% of the screen height, computed once when the class loads,
     * so later screen-size changes do not update it. Example: a 2000px screen gives 1600.
     */
    private static final int maxHeight = (int) (Double.valueOf(ScreenUtils.getScreenHeight()) * 0.8);

    /**
     * contentHeight is the page's reported height multiplied by the WebView scale; currentHeight
     * is the last height applied, and it lets repeated equal heights skip the layout update.
     */
    private int contentHeight;
    private int currentHeight;
    private CourseInfo courseInfo;
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    private SharedPreferences preferences;

    /**
     * Set once the collapsed-or-expanded choice is made; after that, height reports cause a resize
     * only when no see-more overlay is showing.
     */
    private boolean expanded;

    public CourseWebViewContainer(Context context) {
        this(context, null);
    }

    public CourseWebViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseWebViewContainer(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView(getContext());
    }

    @Override
    public void dispatchConfigurationChanged(Configuration newConfig) {
        super.dispatchConfigurationChanged(newConfig);
        // Runs the page's webOnload again 300 ms after a configuration change, posted to this
        // view.
        postDelayed(this::refreshWebView, 300);
    }

    private void refreshWebView() {
        callWebOnload(webView);
    }

    private void initWebView(Context context) {
        // The WebView comes from a shared cache and starts at the capped height until the page
        // reports its real height.
        webView = WebViewCache.getInstance().acquire(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, maxHeight));
        preferenceListener = this::onPreferenceChanged;
        // The listener is built here but registered only while attached, and only a change to
        // "font_key" triggers a font update.
        preferences = getContext().getSharedPreferences("paper.prop", Context.MODE_PRIVATE);
    }

    private void onPreferenceChanged(
            SharedPreferences sharedPreferences, String key) {
        if (TextUtils.equals("font_key", key)) {
            notifyThemeChange(true, false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows the attach and detach cycle, so font changes made while detached
        // are not pushed to the page.
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    public void setCourseInfo(CourseInfo courseInfo) {
        // Only the first CourseInfo is loaded, and the client and bridge are set up only then;
        // later calls are ignored even if they carry different data.
        if (this.courseInfo == null) {
            setupWebView(webView);
            this.courseInfo = courseInfo;
            String body = courseInfo.getIntroduction();
            String html = CourseWebHtmlHelper.buildHtml(body);
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    private void showSeeMore() {
        // expanded is set as soon as the overlay appears, so later height reports are ignored
        // while the overlay is still a child.
        expanded = true;
        final View seeMore = LayoutInflater.from(getContext())
                .inflate(R.layout.course_web_see_more, this, false);
        seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping removes the overlay and grows to the last reported content height; with
                // only the WebView left, later height reports resize again.
                removeView(seeMore);
                setWebViewHeight(contentHeight);
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        addView(seeMore, lp);
    }

    private void setupWebView(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // webOnload runs 3 ms and webOnChange 6 ms after the page finishes loading,
                // keeping that order; the change call reports only a font change.
                postDelayed(() -> callOnloadJs(view), 3);
                postDelayed(() -> callOnChangeJs(view), 6);
            }

            private void callOnloadJs(WebView view) {
                callWebOnload(view);
            }

            private void callOnChangeJs(WebView view) {
                callWebOnChange(view, true, false);
            }

            @SuppressLint("NewApi")
            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView,
                    com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest,
                    com.tencent.smtt.export.external.interfaces.WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LogUtils.e(TAG,
                            "onReceivedError " + webResourceError.getDescription());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView follows no navigation itself.
                return true;
            }
        });
        addJsBridge(webView);
    }

    @SuppressLint("JavascriptInterface")
    protected void addJsBridge(WebView webView) {
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void newsClicked(String json) {
                // Bridge methods are called off the UI thread. A call whose JSON CallGuard reports
                // as repeated is dropped, and the rest of the work is posted so it runs on the UI
                // thread.
                if (CallGuard.isRepeatedCall(json)) {
                    return;
                }
                System.out.println(json);
                CourseWebViewContainer.this.post(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        LinkHelper.LinkData data = gson.fromJson(json, LinkHelper.LinkData.class);
                        // The link is opened unless both contId and contType equal "0", and it is
                        // tagged as link type 3 before routing.
                        if (!TextUtils.equals(data.contId, "0") || !TextUtils.equals(data.contType, "0")) {
                            data.linkType = 3;
                            PageRouter.handleLinkDefault(data);
                        }
                    }
                });
            }

            @JavascriptInterface
            public void contentHeight(String json) {
                CourseWebViewContainer.this.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: the page reports "800" at scale 1.5, giving 1200px. If that is
                        // within maxHeight the view takes that height; otherwise the see-more
                        // overlay is added and the WebView keeps the capped height.
                        contentHeight = (int) (NumberParser.parse(json) * CourseWebHtmlHelper
                                .getScale(CourseWebViewContainer.this.webView));
                        if (!expanded) {
                            if (contentHeight <= maxHeight) {
                                expanded = true;
                                setWebViewHeight(contentHeight);
                            } else {
                                showSeeMore();
                            }
                        } else {
                            // After expansion, a new report resizes only when the WebView is the
                            // only child, meaning no overlay is showing.
                            if (getChildCount() == 1) {
                                setWebViewHeight(contentHeight);
                            }
                        }
                    }
                });
            }
        }, "thepaper");
    }

    private void callWebOnload(WebView view) {
        view.loadUrl("javascript:webOnload()");
    }

    private void callWebOnChange(WebView webView, boolean fontChanged, boolean nightModeChanged) {
        // Example: a font-only change with a non-system font produces
        // javascript:webOnChange({"font":"1"}).
        String js = "javascript:webOnChange(" + CourseWebHtmlHelper
                .buildThemeJson(fontChanged, nightModeChanged) + ")";
        webView.loadUrl(js);
    }

    private void setWebViewHeight(int height) {
        // A height of 0 never resizes and instead posts a page reload to the WebView. Any other
        // height resizes both the WebView and this container, unless it equals the last height
        // applied.
        boolean force = height == 0;
        if (currentHeight != height && !force) {
            currentHeight = height;
            ViewGroup.LayoutParams lp = webView.getLayoutParams();
            lp.height = height;
            webView.setLayoutParams(lp);

            lp = getLayoutParams();
            lp.height = height;
            setLayoutParams(lp);
        }
        if (force) {
            webView.post(this::reloadPage);
        }
    }

    private void reloadPage() {
        webView.reload();
    }

    public void notifyThemeChange(boolean fontChanged, boolean nightModeChanged) {
        if (webView != null) {
            // The script call is posted, so it runs on the UI thread after anything already
            // queued.
            post(new Runnable() {
                @Override
                public void run() {
                    callWebOnChange(webView, fontChanged, nightModeChanged);
                }
            });
        }
    }

    @Override
    public void applySkin() {
        // A skin change reaches the page as a night-mode change only.
        notifyThemeChange(false, true);
    }
}
