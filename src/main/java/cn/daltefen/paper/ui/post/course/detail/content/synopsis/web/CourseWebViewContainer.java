/*
 * Hosts a pooled WebView that renders a course introduction as HTML and sizes itself to the height
 * the page reports. loadData builds the HTML and loads it once. When the page finishes loading,
 * the client calls the page's webOnload and webOnChange scripts, and the page reports its height
 * back through the "thepaper" bridge. The first height report either sets the view height or, if
 * it exceeds 80% of the screen, keeps the default height and overlays a see-more view that expands
 * to the full height on click. Font preference changes, skin changes and configuration changes
 * re-run the page scripts.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.web;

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
import cn.daltefen.paper.data.source.remote.config.ServerConfig;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.link.LinkHelper;
import cn.daltefen.paper.ui.post.news.base.web.WebViewPool;
import cn.daltefen.paper.util.AdClickHelper;
import cn.daltefen.paper.util.DurationUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import skin.support.widget.SkinCompatSupportable;

public class CourseWebViewContainer extends FrameLayout implements SkinCompatSupportable {
    private static final String TAG = CourseWebViewContainer.class.getSimpleName();

    /**
     * This is both the starting height and the cap, at 80% of the screen height, computed once
     * when the class loads; a 2000 px screen gives 1600.
     */
    private static final int WEB_DEFAULT_HEIGHT = (int)(ScreenUtils.getScreenHeight() * 0.8);

    private WebView mWebView;
    private CourseInfo mCourseInfo;
    // web自身计算的高度
    private int mWebCalHeight;
    // web最终使用的高度
    private int mWebContHeight;
    /**
     * Set once the first height report is handled, whether the content fit or the see-more view
     * was added; after that, reports only resize.
     */
    private boolean mHasShowSeeMore;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener;

    public CourseWebViewContainer(Context context) {
        this(context, null);
    }

    public CourseWebViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseWebViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getContext());
    }

    @Override
    public void dispatchConfigurationChanged(Configuration newConfig) {
        super.dispatchConfigurationChanged(newConfig);
        // Waits 300 ms after a configuration change, then re-runs the page's webOnload script.
        postDelayed(() -> runJavascriptWebOnload(mWebView), 300);
    }

    private void init(Context context) {
        // The WebView comes from a shared pool and is handed back in onDestroyView.
        mWebView = WebViewPool.getInstance().obtain(context);
        addView(mWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WEB_DEFAULT_HEIGHT));

        // Only the "font_key" preference triggers a web update, and it is sent as a font change
        // with no skin change.
        mOnSharedPreferenceChangeListener = (sp, key) -> {
            if (TextUtils.equals("font_key", key)) {
                onChangeWeb(true, false);
            }
        };
        mSharedPreferences = getContext().getSharedPreferences("paper.prop", Context.MODE_PRIVATE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The preference listener is active only while this view is attached, paired with the
        // unregister in onDetachedFromWindow.
        mSharedPreferences.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
    }

    public void loadData(CourseInfo courseInfo) {
        // Only the first call loads content: mCourseInfo is set here, so later calls with any
        // course are ignored.
        if (mCourseInfo == null) {
            initWebView(mWebView);

            mCourseInfo = courseInfo;

            String content = courseInfo.getIntroduction();
            String baseUrl = ServerConfig.getInstance().getBaseUrl();
            // The introduction is wrapped into a full page by CourseWebHelper.buildHtml and loaded
            // against the server base URL, so relative references resolve against that URL.
            mWebView.loadDataWithBaseURL(baseUrl, CourseWebHelper.buildHtml(content), "text/html", "utf-8", null);
        }
    }

    private void addSeeMore() {
        // Setting the flag here keeps later height reports from adding a second see-more view.
        mHasShowSeeMore = true;
        final View seeMoreView = LayoutInflater.from(getContext()).inflate(R.layout.course_web_see_more, this, false);
        seeMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                removeView(seeMoreView);

                // Removing the overlay leaves one child, so later height reports resize the web
                // view directly.
                setWebViewHeight(mWebCalHeight);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Anchored to the bottom, so it covers the lower edge of the default-height web view.
        params.gravity = Gravity.BOTTOM;
        addView(seeMoreView, params);
    }

    private void initWebView(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The short delays queue webOnload before webOnChange, so the onload script runs
                // first.
                postDelayed(() -> runOnloadScript(view), 3);
                postDelayed(() -> runOnChangeScript(view), 6);
            }

            private void runOnloadScript(WebView view) {
                runJavascriptWebOnload(view);
            }

            private void runOnChangeScript(WebView view) {
                runJavascriptWebOnChange(view, true, false);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                    WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LogUtils.e(TAG, "onReceivedError " + webResourceError.getDescription());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true refuses every navigation, which keeps the web view on the loaded
                // HTML.
                return true;
            }
        });

        addJavascriptInterface(webView);
    }

    protected void addJavascriptInterface(WebView webView) {
        // Page script calls both bridge methods under the name "thepaper". Bridge calls arrive off
        // the UI thread, so each method posts its work to this view's thread before it touches
        // views or fields.
        webView.addJavascriptInterface(new Object() {

            //返回一条完整个新闻信息
            @JavascriptInterface
            @SuppressWarnings("unused")
            public void newsClicked(final String json) {
                // Returns early, before any parsing, when ClickFilter.shouldFilter flags this
                // payload.
                if (ClickFilter.shouldFilter(json)) {
                    return;
                }
                System.out.println(json);
                post(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        LinkHelper.LinkData linkData = (LinkHelper.LinkData) (!(gson instanceof Gson)
                                ? gson.fromJson(json, LinkHelper.LinkData.class)
                                : NBSGsonInstrumentation.fromJson(gson, json, LinkHelper.LinkData.class));
                        // A link whose contId and contType are both "0" is ignored; any other link
                        // is passed to AdClickHelper with position -1 and an empty string.
                        if (TextUtils.equals(linkData.contId, "0") && TextUtils.equals(linkData.contType, "0")) {
                            //MUST DO NOTHING
                        } else {
                            AdClickHelper.handleClick(linkData, -1, "");
                        }
                    }
                });
            }

            @JavascriptInterface
            @SuppressWarnings("unused")
            public void contentHeight(final String jsonData) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        float time = DurationUtils.parseDuration(jsonData);
                        // The reported value is parsed by DurationUtils.parseDuration and
                        // multiplied by CourseWebHelper.getWebScale; a report of 500 at scale 2.0
                        // gives 1000.
                        mWebCalHeight = (int)(time * CourseWebHelper.getWebScale(mWebView));

                        if (!mHasShowSeeMore) {
                            // With a 1600 cap, a height of 1000 fits and is applied at once. A
                            // height of 2000 keeps the default height and adds the see-more
                            // overlay, whose click later applies the stored 2000.
                            if (mWebCalHeight <= WEB_DEFAULT_HEIGHT) {
                                mHasShowSeeMore = true;
                                setWebViewHeight(mWebCalHeight);
                            } else {
                                addSeeMore();
                            }
                        } else {
                            // A single child means no see-more overlay is showing, so the new
                            // height is applied; while the overlay shows, the height is only
                            // stored for its click.
                            if (getChildCount() == 1) {
                                setWebViewHeight(mWebCalHeight);
                            }
                        }
                    }
                });
            }

        }, "thepaper");
    }

    private void runJavascriptWebOnload(WebView webView) {
        webView.loadUrl("javascript:webOnload()");
    }

    private void runJavascriptWebOnChange(WebView webView, boolean fontChange, boolean skinChange) {
        webView.loadUrl("javascript:webOnChange("
                + CourseWebHelper.buildChangeArgs(fontChange, skinChange) + ")");
    }

    private void setWebViewHeight(int height) {
        boolean heightZero = false;

        // A zero height is never applied; instead the web view is reloaded, which runs
        // onPageFinished and its scripts again.
        if (height == 0) {
            heightZero = true;
        }

        // Skips layout work when the height equals the last one applied. The web view and this
        // container both get the same height, so the container matches the page.
        if (mWebContHeight != height && !heightZero) {
            mWebContHeight = height;

            ViewGroup.LayoutParams linearParams = mWebView.getLayoutParams();
            linearParams.height = height;
            mWebView.setLayoutParams(linearParams);

            ViewGroup.LayoutParams params2 = getLayoutParams();
            params2.height = height;
            setLayoutParams(params2);
        }

        if (heightZero) {
            mWebView.post(() -> mWebView.reload());
        }
    }

    public void onChangeWeb(boolean fontChange, boolean skinChange) {
        // Posting defers the script call to this view's thread; both the font preference listener
        // and applySkin come through here.
        if (mWebView != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    runJavascriptWebOnChange(mWebView, fontChange, skinChange);
                }
            });
        }
    }

    public void onDestroyView() {
        // Hands the web view back to WebViewPool, pairing the obtain in init.
        WebViewPool.getInstance().recycle(mWebView);
    }

    @Override
    public void applySkin() {
        onChangeWeb(false, true);
    }
}
