/*
 * Shows an article's HTML in a WebView taken from WebViewCache and resizes itself to the content
 * height that the page reports. loadData builds and loads the HTML once. When the page finishes,
 * the client queues calls to webOnload (vote data) and webOnChange, then posts a sticky
 * CountHolder event. Two JavaScript bridges, "thepaper" and "media", receive page callbacks, move
 * the work onto this view's message queue, and turn it into EventBus events, navigation, analytics
 * and height changes. Font preference changes and network changes send webOnChange again. The page
 * reports horizontal-swipe bands, which are kept in mDisableRanges and tested against the last
 * touch Y in canScrollHorizontally.
 */
package cn.daltefen.paper.ui.post.news.base.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.link.LinkHelper;
import cn.daltefen.paper.lib.link.PaperLinkActivity;
import cn.daltefen.paper.lib.network.NetStateListener;
import cn.daltefen.paper.ui.post.news.base.data.NewsClickedBean;
import cn.daltefen.paper.ui.post.news.base.data.VoteOptionBean;
import cn.daltefen.paper.ui.post.news.base.holder.CountHolder;
import cn.daltefen.paper.ui.post.news.base.holder.SizeHolder;
import cn.daltefen.paper.ui.post.news.base.util.DetailHtmlBuilder;
import cn.daltefen.paper.ui.post.news.base.web.callback.SelectionHelper;
import cn.daltefen.paper.ui.post.news.base.web.callback.WebViewLongClickExtension;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache.KeyValueCache;
import cn.daltefen.paper.util.common.ContextUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.VoteUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * webview 容器 方便缓存
 */
public class WebViewContainer extends FrameLayout implements NetStateListener {

    private static final String TAG = WebViewContainer.class.getSimpleName();

    /**
     * Acquired from WebViewCache in init and handed back by onDestroyView; it is the only child
     * this container adds.
     */
    private WebView mWebView;

    private SharedPreferences mSharedPreferences;

    /**
     * Registered only while the view is attached, so preference edits made while it is detached
     * never reach the page.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener;

    /**
     * The last height applied, in pixels, starting at 0; a report equal to it causes no new layout
     * pass.
     */
    private int mWebContHeight;

    /**
     * Vertical bands, using only top and bottom and already scaled to view pixels, in which this
     * view claims horizontal scrolling; every webOnChange empties it.
     */
    private ArrayList<Rect> mDisableRanges;
    /**
     * Y of the latest down or move event in this container, reset to 0 on up or cancel;
     * isDisableSwipeRange compares it with the bands.
     */
    private float mLastY;
    /**
     * Set only by the first loadData; runJavascriptWebOnload and the bridge callbacks dereference
     * it, so they assume loadData has already run.
     */
    private ContDetailPage mContDetailPage;
    /**
     * Set in onPageFinished and never cleared here; until then the "media" bridge ignores
     * newsClicked.
     */
    private boolean mPageFinished;
    /**
     * Records when loadData started, so onPageFinished can print the load time in milliseconds.
     */
    private long timeTag;
    private long timeTag2;

    public WebViewContainer(Context context) {
        this(context, null);
    }

    public WebViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the WebView is acquired and added as soon as the view is
        // created, before any layout or attach.
        init(getContext());
    }

    @Override
    public void dispatchConfigurationChanged(Configuration newConfig) {
        super.dispatchConfigurationChanged(newConfig);
        // Sends webOnload with the vote list again 300 ms after a configuration change. It reads
        // mContDetailPage, so it is skipped until loadData has run.
        postDelayed(() -> {
            if (mContDetailPage != null) {
                runJavascriptWebOnload(mWebView);
            }
        }, 300);
    }

    private void init(Context context) {
        // The WebView is added with full width and wrap-content height; setWebViewHeight later
        // replaces that height with the reported pixel value.
        mWebView = WebViewCache.getInstance().acquire(context);
        addView(mWebView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mDisableRanges = new ArrayList<>();

        // Only the "font_size_key" and "font_key" keys react, setting the fontSize and font flags
        // respectively; all other keys in the file are ignored.
        mOnSharedPreferenceChangeListener = (sharedPreferences, key) -> {
            if (TextUtils.equals("font_size_key", key)) {
                onChangeWeb(true, false, false, false);
            } else if (TextUtils.equals("font_key", key)) {
                onChangeWeb(false, true, false, false);
            }
        };
        // 监听字体大小
        mSharedPreferences = getContext().getSharedPreferences("paper.prop", Context.MODE_PRIVATE);
        // It stays registered until onDestroyView removes it, so that method has to be called for
        // this listener to be dropped.
        PaperApp.addNetChangeListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so re-attaching registers the
        // listener again without adding duplicates.
        mSharedPreferences.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only records mLastY for the swipe-band check; the event still goes to super unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
                mLastY = 0;
                break;
            case MotionEvent.ACTION_UP:
                mLastY = 0;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Tracking Y here as well catches moves that the WebView child consumes and that never
        // reach onTouchEvent; interception is left to super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
                mLastY = 0;
                break;
            case MotionEvent.ACTION_UP:
                mLastY = 0;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void loadData(ContDetailPage contDetailPage) {
        // Only the first call does anything; later calls are ignored, even with a different page,
        // because mContDetailPage is already set.
        if (mContDetailPage == null) {
            timeTag = System.currentTimeMillis();

            // The client and bridges must be installed before loading, otherwise early callbacks
            // such as onPageFinished and contentHeight would be missed.
            initWebView(mWebView);
            this.mContDetailPage = contDetailPage;
            String html = contDetailPage.getContent().getHtml();
            String loadHtml = DetailHtmlBuilder.buildHtml(html);
            // The HTML is loaded with no base URL, from DetailHtmlBuilder.buildHtml applied to the
            // content HTML.
            mWebView.loadDataWithBaseURL(null, loadHtml, "text/html", "utf-8", null);
        }
    }

    private void initWebView(final WebView webView) {
        IX5WebViewExtension x5WebViewExtension = webView.getX5WebViewExtension();
        // The long-click and text-selection helpers are installed only when the X5 extension is
        // present; otherwise the WebView keeps its default handling.
        if (x5WebViewExtension != null) {
            x5WebViewExtension.setWebViewClientExtension(new WebViewLongClickExtension(webView));
            x5WebViewExtension.setSelectListener(new SelectionHelper(webView));
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true for every URL, so the WebView never navigates by itself; only URLs
                // with the app scheme open PaperLinkActivity, and all others are dropped.
                if (!TextUtils.isEmpty(url) && url.startsWith("app.news.example:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url), getContext(), PaperLinkActivity.class);
                    getContext().startActivity(intent);
                }
                return true;
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                mPageFinished = true;
                BaseActivity activity = ContextUtils.getActivity(getContext());
                // 发布事件
                final int eventHasCode = activity == null ? -1 : activity.hashCode();
                System.out.println("event post eventHasCode " + eventHasCode);
                // Delays of 3, 6 and 30 ms queue webOnload, then webOnChange, then the sticky
                // event; a subscriber that registers later still receives the last CountHolder.
                postDelayed(() -> postPageFinishedEvent(eventHasCode), 30);
                postDelayed(() -> runWebOnload(view), 3);
                postDelayed(() -> runWebOnChange(view), 6);

                System.out.println("web " + (System.currentTimeMillis() - timeTag));
            }

            private void runWebOnChange(WebView webView) {
                // Only the font flag is set, so after each load the page applies the current font
                // without any size, network or night-mode change.
                runJavascriptWebOnChange(webView, false, true, false, false);
            }

            private void runWebOnload(WebView webView) {
                runJavascriptWebOnload(webView);
            }

            private void postPageFinishedEvent(int eventHasCode) {
                EventBus.getDefault().postSticky(new CountHolder(eventHasCode));
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // The error description is logged only on API 23 and above; on earlier levels the
                // error passes to super only.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LogUtils.e(TAG, "onReceivedError " + webResourceError.getDescription());
                }
            }
        });
        addJavascriptInterface(webView);
    }

    protected void addJavascriptInterface(final WebView webView) {
        // Page script calls these methods, so each one hands its work to this view with post or
        // postDelayed instead of touching views directly.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void timeLineShare() {
                // The guard is keyed by method name, so repeated taps are dropped; an accepted
                // call posts SizeHolder(1) after 300 ms, and timeLineReadMore posts SizeHolder(2)
                // the same way.
                if (CallGuard.isRepeatedCall("timeLineShare")) {
                    return;
                }
                System.out.println("timeLineShare");
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new SizeHolder(1));
                    }
                }, 300);
            }

            @JavascriptInterface
            public void timeLineReadMore() {
                if (CallGuard.isRepeatedCall("timeLineReadMore")) {
                    return;
                }
                System.out.println("timeLineReadMore");
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new SizeHolder(2));
                    }
                }, 300);
            }

            @JavascriptInterface
            public void newsClicked(String json) {
                // Keyed by the whole JSON string, so only an identical payload counts as a repeat;
                // a click on a different link passes.
                if (CallGuard.isRepeatedCall(json)) {
                    return;
                }
                System.out.println(json);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LinkHelper.LinkData linkData = new Gson().fromJson(json, LinkHelper.LinkData.class);
                        // contId 与 contType 均为 "0" 时不跳转
                        if (!(TextUtils.equals(linkData.contId, "0") && TextUtils.equals(linkData.contType, "0"))) {
                            linkData.linkType = 2;
                            PageRouter.handleLinkStart(linkData, mContDetailPage.getContent().getContId());
                        }
                        // Timeline links also track event 454 with the source page, the choice,
                        // the timeline id and the article id.
                        if (linkData != null && linkData.isFromTimeLine()) {
                            Map<String, String> objectObjectHashMap = new HashMap<>();
                            objectObjectHashMap.put("source", "文章详情页");
                            objectObjectHashMap.put("choice", "相关稿件");
                            objectObjectHashMap.put("timeline_id", mContDetailPage.getContent().getNewsTimeline().getTimelineId());
                            objectObjectHashMap.put("news_id", mContDetailPage.getContent().getContId());
                            AnalyticsHelper.trackEventWithMap("454", objectObjectHashMap);
                        }
                    }
                }, 300);
            }

            @JavascriptInterface
            public void voteInfo(String json) {
                // Guarded by the raw JSON, so voting a second time with the same vote and option
                // payload is dropped.
                if (CallGuard.isRepeatedCall(json)) {
                    return;
                }
                System.out.println(json);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        VoteOptionBean voteOptionBean = new Gson().fromJson(json, VoteOptionBean.class);
                        // The chosen option is saved under the vote id and announced with a
                        // PairRequest before the analytics step, even when the page has no
                        // matching vote.
                        KeyValueCache.save(voteOptionBean.getVote_id(), voteOptionBean.getOption_id());
                        EventBus.getDefault().post(new PairRequest(voteOptionBean.getVote_id(), voteOptionBean.getOption_id()));

                        ArrayList<VoteObject> votes = mContDetailPage.getContent().getVotes();
                        if (votes != null) {
                            // Each page vote whose id matches tracks event 378 as either PK or
                            // normal, then reports the chosen option through LogEvents.
                            for (VoteObject vote : votes) {
                                if (TextUtils.equals(vote.getVoteId(), voteOptionBean.getVote_id())) {
                                    if (VoteUtils.isSingleChoice(vote)) {
                                        AnalyticsHelper.trackEventWithDesc("378", "PK投票");
                                    } else {
                                        AnalyticsHelper.trackEventWithDesc("378", "普通投票");
                                    }
                                    // 上报投票
                                    LogEvents.reportVoteWithObject(mContDetailPage.getContent().getContId(), vote, voteOptionBean.getOption_id());
                                }
                            }
                        }
                    }
                }, 300);
            }

            // 获取到内容高度后给webview设置高度
            @JavascriptInterface
            public void contentHeight(final String contentHeight) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Page units are converted to pixels with the web scale and truncated; for
                        // example, 1000 at a scale of 2.5 gives 2500.
                        int webContHeight = (int) (NumberParser.parse(contentHeight) * DetailHtmlBuilder.getWebScale(mWebView));
                        setWebViewHeight(webContHeight);
                    }
                });
            }

            // 记录需要响应水平滑动的区域
            @JavascriptInterface
            public void initHorizontalComponent(final String topStr, final String bottomStr) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Both bounds use the same scale, so with a scale of 2 a band reported as
                        // 120 to 300 becomes 240 to 600.
                        int top = (int) (NumberParser.parse(topStr) * DetailHtmlBuilder.getWebScale(mWebView));
                        int bottom = (int) (NumberParser.parse(bottomStr) * DetailHtmlBuilder.getWebScale(mWebView));
                        setWebViewHorizontalComponent(top, bottom);
                    }
                });
            }
        }, "thepaper");

        // Unlike the "thepaper" bridge, this newsClicked has no repeat guard, is ignored until the
        // page has finished loading, and posts the bean itself with its geometry converted to
        // pixels.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void newsClicked(final String json) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mPageFinished) {
                            System.out.println(json);
                            NewsClickedBean newsClickedBean = new Gson().fromJson(json, NewsClickedBean.class);
                            // Gson returns null for empty input, and in that case nothing is
                            // posted.
                            if (newsClickedBean != null) {
                                newsClickedBean.setPos_x((int) (newsClickedBean.getPos_x() * DetailHtmlBuilder.getWebScale(mWebView)));
                                newsClickedBean.setPos_y((int) (newsClickedBean.getPos_y() * DetailHtmlBuilder.getWebScale(mWebView)));
                                newsClickedBean.setPos_h((int) (newsClickedBean.getPos_h() * DetailHtmlBuilder.getWebScale(mWebView)));
                                newsClickedBean.setPos_w((int) (newsClickedBean.getPos_w() * DetailHtmlBuilder.getWebScale(mWebView)));
                                EventBus.getDefault().post(newsClickedBean);
                            }
                        }
                    }
                });
            }
        }, "media");
    }

    private void runJavascriptWebOnload(WebView webView) {
        String jsonParams;
        // Each call, including the repeat after a configuration change, tracks event 379 again for
        // every vote and marks it as voted locally.
        ArrayList<VoteObject> votes = mContDetailPage.getContent().getVotes();
        ArrayList<String> voteId = new ArrayList<>();
        if (votes != null) {
            for (VoteObject vote : votes) {
                if (VoteUtils.isSingleChoice(vote)) {
                    AnalyticsHelper.trackEventWithDesc("379", "PK投票");
                } else {
                    AnalyticsHelper.trackEventWithDesc("379", "普通投票");
                }
                voteId.add(vote.getVoteId());
                VoteUtils.markVotedLocally(vote);
            }
        }
        // With null votes the id list stays empty and null is passed along with it; the builder
        // turns both into the webOnload argument.
        jsonParams = DetailHtmlBuilder.buildVoteJson(voteId, votes);
        webView.loadUrl("javascript:webOnload(" + jsonParams + ")");
    }

    private void runJavascriptWebOnChange(WebView webView, boolean fontSize, boolean font, boolean netChange, boolean nightMode) {
        webView.loadUrl("javascript:webOnChange(" + DetailHtmlBuilder.buildParamsJson(fontSize, font, netChange, nightMode) + ")");
        // Clearing the bands here means horizontal swiping is claimed again only after the page
        // calls initHorizontalComponent once more.
        mDisableRanges.clear();
    }

    // 设置webview高度，高度为0时重新加载
    private void setWebViewHeight(int contentHeight) {
        System.out.println("webContHeight = " + contentHeight);
        // A reported height of 0 triggers a reload instead of a resize, and mWebContHeight keeps
        // its old value.
        boolean shouldReloadWebView = contentHeight == 0;
        // A height equal to the last one is skipped. Otherwise both the WebView and this container
        // get it, which needs this view to have layout params, meaning it already has a parent.
        if (mWebContHeight != contentHeight && !shouldReloadWebView) {
            mWebContHeight = contentHeight;
            ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
            layoutParams.height = contentHeight;
            mWebView.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = contentHeight;
            setLayoutParams(lp);
        }
        if (shouldReloadWebView) {
            mWebView.post(() -> mWebView.reload());
        }
    }

    // 设置响应水平滑动区域
    private void setWebViewHorizontalComponent(int top, int bottom) {
        // Only top and bottom are filled in; left and right stay 0 because the band check looks at
        // Y alone.
        Rect rect = new Rect();
        rect.top = top;
        rect.bottom = bottom;
        boolean hasRect = false;
        // A band is added only when no stored band has the same top and bottom, so repeated
        // reports of the same component do not pile up.
        for (Rect range : mDisableRanges) {
            if (rect.top == range.top && rect.bottom == range.bottom) {
                hasRect = true;
                break;
            }
        }
        if (!hasRect) {
            mDisableRanges.add(rect);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // 水平滚动响应 直接return true
        return isDisableSwipeRange() || super.canScrollHorizontally(direction);
    }

    private boolean isDisableSwipeRange() {
        boolean result = false;
        // Bounds are inclusive: with a band of 240 to 600, a Y of 600 matches and 601 does not.
        // Because mLastY is reset to 0, a band starting at 0 still matches after a touch ends.
        int y = (int) mLastY;
        for (Rect rect : mDisableRanges) {
            if (y >= rect.top && y <= rect.bottom) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Public entry for changes made elsewhere; the flags are passed straight to webOnChange,
     * posted so the script call runs on this view's thread.
     */
    public void onChangeWeb(final boolean fontSize, final boolean font, final boolean netChange, final boolean nightMode) {
        if (mWebView != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    runJavascriptWebOnChange(mWebView, fontSize, font, netChange, nightMode);
                }
            });
        }
    }

    /**
     * It removes the network listener and returns the WebView to WebViewCache, but the WebView
     * stays a child of this container here.
     */
    public void onDestroyView() {
        // 反注册网络监听
        PaperApp.removeNetChangeListener(this);
        WebViewCache.getInstance().recycle(mWebView);
    }

    @Override
    public void onNetAllDisconnect() {
        // Every network state change sends the same webOnChange, with only the netChange flag set.
        onChangeWeb(false, false, true, false);
    }

    @Override
    public void onMobileConnect() {
        // Like the disconnect case, this sends webOnChange with only the netChange flag set.
        onChangeWeb(false, false, true, false);
    }

    @Override
    public void onWifiConnect() {
        onChangeWeb(false, false, true, false);
    }

}
