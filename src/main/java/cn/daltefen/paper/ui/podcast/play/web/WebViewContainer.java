/*
 * Hosts one WebView that renders an article's HTML and sizes itself to the page. Page scripts
 * report the content height and horizontally scrolling bands through JavaScript bridges, and the
 * container multiplies them by the WebView scale to get pixels before it resizes or records touch
 * regions. loadContent installs the client and bridges, then loads the wrapped HTML. When the page
 * finishes, delayed tasks push vote state and a layout notification back into it. Font preference
 * and network changes reach the page through refreshWebView, while clicks, votes, share, search,
 * copy and selection calls from the page become navigation, EventBus events, analytics or toasts.
 */
package cn.daltefen.paper.ui.podcast.play.web;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.app.App;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.NewsTimeline;
import cn.daltefen.paper.bean.VoteObjectBody;
import cn.daltefen.paper.lib.link.PaperLinkActivity;
import cn.daltefen.paper.ui.post.news.base.data.NewsClickedBean;
import cn.daltefen.paper.ui.post.news.base.data.VoteOptionBean;
import cn.daltefen.paper.ui.post.news.base.web.CustomWebView;
import cn.daltefen.paper.ui.post.news.base.web.dict.WebTextSelectionParams;
import cn.daltefen.paper.ui.post.news.base.web.WebViewListener;
import cn.daltefen.paper.ui.post.news.base.web.WebViewSettings;
import cn.daltefen.paper.util.db.VoteStorage;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.ClipboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.network.NetStateListener;
import cn.daltefen.paper.lib.network.NetworkMonitor;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.event.PageEvent;
import cn.daltefen.paper.event.ShareInfoEvent;
import cn.daltefen.paper.event.TimelineActionEvent;

import cn.daltefen.paper.util.ui.VoteUtils;

import cn.daltefen.paper.event.VoteEvent;

import cn.daltefen.paper.lib.activity.ActivityUtils;
import cn.daltefen.paper.util.number.NumberParser;

import cn.daltefen.paper.html.StyleUtils;

import cn.daltefen.paper.util.cache2.WebUtils;

import cn.daltefen.paper.lib.json.JsonUtil;

import cn.daltefen.paper.lib.click.ClickUtil;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class WebViewContainer extends FrameLayout implements NetStateListener {

    private static final String TAG = "WebViewContainer";

    /**
     * The page being shown. It stays null until the first loadContent and gates later loads and
     * vote re-injection.
     */
    private ContDetailPage contentPage;
    private WebView webView;
    /**
     * Last height applied by setWebViewHeight, in pixels; a repeated report of the same height
     * causes no relayout.
     */
    private int webHeight;
    private WebViewListener listener;

    /**
     * True when the loaded HTML contains transform-style; in that case move events ask ancestors
     * not to intercept.
     */
    private boolean hasTransformStyle = false;

    /**
     * Y of the current touch in this view's coordinates. It is set on down and move, reset to 0 on
     * up or cancel, and matched against visibleRects.
     */
    private float lastTouchY;
    private int touchSlop;
    /**
     * Vertical pixel bands where horizontal swipes belong to the page. Only top and bottom are
     * set; left and right stay 0.
     */
    private ArrayList<Rect> visibleRects;

    private long loadStartTime;
    /**
     * Set when onPageFinished runs; the media bridge ignores clicks until then.
     */
    private boolean pageLoaded;

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, so a
     * lambda with no other reference could be collected and stop firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    private SharedPreferences prefs;

    public WebViewContainer(@NonNull Context context) {
        this(context, null);
    }

    public WebViewContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewContainer(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(getContext());
    }

    /**
     * Creates the WebView and starts listening to network changes. Preference listening waits for
     * attach.
     */
    private void init(Context context) {
        webView = WebViewSettings.getInstance().createWebView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height later forced by
        // setWebViewHeight.
        addView(webView, new FrameLayout.LayoutParams(-1, -2));
        visibleRects = new ArrayList<>();
        prefListener = (sharedPreferences, key) -> onPrefChanged(sharedPreferences, key);
        // Mode 0 is MODE_PRIVATE. The font keys read in onPrefChanged live in this file.
        prefs = getContext().getSharedPreferences("paper.prop", 0);
        NetworkMonitor.getInstance().addListener(this);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Installs the client that handles page finish, errors and link taps, then registers the
     * bridges. loadContent calls this before loading HTML, so both are ready for the first page.
     */
    private void setupWebView(WebView webView) {
        webView.setWebViewClient(
                new WebViewClient() {
                    private void injectVoteStateAsync(WebView webView) {
                        injectVoteState(webView);
                    }

                    // Sends only the second flag, the same one a font-key preference change sends.
                    private void notifyLayoutChange(WebView webView) {
                        notifyWebOnChange(webView, false, true, false, false);
                    }

                    // Hides any selection UI a CustomWebView may still show; other WebView types
                    // are left alone.
                    private void clearCustomSelection() {
                        if (WebViewContainer.this.webView instanceof CustomWebView) {
                            ((CustomWebView) WebViewContainer.this.webView).hideSelection();
                        }
                    }

                    private void postPageEvent(int hashCode) {
                        EventBus.getDefault().postSticky(new PageEvent(hashCode));
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Set before the delayed tasks are queued, so a media click arriving just
                        // after finish is accepted.
                        pageLoaded = true;

                        // Without an activity the hash is -1. The PageEvent is sticky, so
                        // subscribers that register after the 30 ms post still receive it.
                        BaseActivity activity = ActivityUtils.getBaseActivity(getContext());
                        int code = activity == null ? -1 : activity.hashCode();
                        postDelayed(() -> postPageEvent(code), 30);

                        // The delays fix the order: vote injection and selection clearing at 3 ms
                        // run before the layout notification at 6 ms, and that notification clears
                        // visibleRects.
                        postDelayed(() -> injectVoteStateAsync(view), 3);
                        postDelayed(() -> notifyLayoutChange(view), 6);
                        postDelayed(() -> clearCustomSelection(), 3);
                    }

                    @Override
                    public void onReceivedError(
                            WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        // Load errors are only logged; the page is not retried here.
                        Logger.e(TAG, "onReceivedError " + error.getDescription());
                    }

                    // Every URL is consumed, so the WebView never navigates by itself. Only
                    // non-empty URLs with the app's link scheme lead anywhere, through a VIEW
                    // intent to PaperLinkActivity; all others are dropped.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!TextUtils.isEmpty(url) && url.startsWith("app.news.example:")) {
                            Intent i =
                                    new Intent(
                                            "android.intent.action.VIEW",
                                            Uri.parse(url),
                                            getContext(),
                                            PaperLinkActivity.class);
                            getContext().startActivity(i);
                        }
                        return true;
                    }
                });

        addJsInterfaces(webView);
    }

    /**
     * Matches on Y only, with both edges inclusive: for a band from 300 to 900, a touch at 900
     * counts and one at 901 does not.
     */
    private boolean isTouchInVisibleRect() {
        int touchY = (int) lastTouchY;
        for (Rect rect : visibleRects) {
            if (touchY >= rect.top && touchY <= rect.bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * The font-size key maps to the first refresh flag and the font key to the second; any other
     * key is ignored.
     */
    private void onPrefChanged(SharedPreferences sharedPreferences, String key) {
        if (TextUtils.equals("font_size_key", key)) {
            refreshWebView(true, false, false, false);
        } else if (TextUtils.equals("font_key", key)) {
            refreshWebView(false, true, false, false);
        }
    }

    private void reloadWebView() {
        webView.reload();
    }

    /**
     * The height arrives already scaled to pixels. A nonzero height that differs from webHeight
     * resizes both the WebView and this container so they match, and a zero height leaves both
     * sizes alone.
     */
    private void setWebViewHeight(int height) {
        Log.d(TAG, "webContHeight = " + height);

        // a zero height means the page did not lay out, so reload it
        boolean shouldReloadWebView = height == 0;
        if (webHeight != height && !shouldReloadWebView) {
            webHeight = height;
            ViewGroup.LayoutParams wvParams = webView.getLayoutParams();
            wvParams.height = height;
            webView.setLayoutParams(wvParams);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = height;
            setLayoutParams(params);
        }

        if (shouldReloadWebView) {
            // Posted to the WebView's queue, so the reload runs after the current message
            // finishes.
            webView.post(() -> reloadWebView());
        }
    }

    /**
     * A band with the same top and bottom as an existing entry is skipped, so a page that reports
     * one band twice keeps a single entry.
     */
    private void addVisibleRect(int top, int bottom) {
        Rect visibleRect = new Rect();
        visibleRect.top = top;
        visibleRect.bottom = bottom;
        for (Rect cRect : visibleRects) {
            if (visibleRect.top == cRect.top
                    && visibleRect.bottom == cRect.bottom) {
                return;
            }
        }

        visibleRects.add(visibleRect);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows attach and detach, so a detached container gets no font updates.
        prefs.registerOnSharedPreferenceChangeListener(prefListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        prefs.unregisterOnSharedPreferenceChangeListener(prefListener);
    }

    /**
     * Returns true while the current touch lies in a registered band, so a parent that asks
     * whether a child can scroll sideways before taking a swipe leaves that swipe to the page.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (isTouchInVisibleRect()) {
            return true;
        }
        return super.canScrollHorizontally(direction);
    }

    /**
     * The intercept result comes from FrameLayout unchanged. This override only tracks the touch
     * Y, and for transform-style pages it keeps ancestors out during moves and lets them back in
     * on up or cancel.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d(TAG, "onInterceptTouchEvent start ");
        boolean kt = super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "onInterceptTouchEvent ACTION_DOWN ");
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastTouchY = 0;
                Log.d(TAG, "onInterceptTouchEvent ACTION_CANCEL,ACTION_UP ");
                if (hasTransformStyle) {
                    requestDisallowInterceptTouchEvent(false);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                lastTouchY = ev.getY();
                Log.d(TAG, "onInterceptTouchEvent ACTION_MOVE ");
                if (hasTransformStyle) {
                    requestDisallowInterceptTouchEvent(true);
                }

                break;
        }
        Log.d(TAG, "onInterceptTouchEvent end ,intercept:" + kt);
        return kt;
    }

    /**
     * Tracks the same Y for touches this view handles itself, then defers to FrameLayout.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "onTouchEvent start ");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                Log.d(TAG, "onTouchEvent ACTION_DOWN ");
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "onTouchEvent ACTION_UP, ACTION_CANCEL ");
                lastTouchY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "onTouchEvent ACTION_MOVE ");
                lastTouchY = event.getY();
                break;
        }
        Log.d(TAG, "onTouchEvent end ");
        return super.onTouchEvent(event);
    }

    /**
     * Skipped until a page has loaded, because injectVoteState reads that page's votes.
     */
    private void reinjectVoteState() {
        if (contentPage == null) {
            return;
        }
        injectVoteState(webView);
    }

    @Override
    public void dispatchConfigurationChanged(Configuration newConfig) {
        super.dispatchConfigurationChanged(newConfig);
        // Vote state is pushed into the page again 300 ms after a configuration change.
        postDelayed(this::reinjectVoteState, 300);
    }

    /**
     * Disconnect, mobile and Wi-Fi each set only the network-change flag; unknown connections
     * trigger nothing.
     */
    @Override
    public void onNetAllDisconnect() {
        refreshWebView(false, false, false, true);
    }

    @Override
    public void onMobileConnect() {
        refreshWebView(false, false, false, true);
    }

    @Override
    public void onWifiConnect() {
        refreshWebView(false, false, false, true);
    }

    @Override
    public void onUnknownConnect() {}

    /**
     * Loads only when no page is present yet; loadContent with refresh true replaces a page.
     */
    public void loadPage(ContDetailPage contentPage) {
        loadContent(contentPage, false);
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebViewContainerListener(WebViewListener listener) {
        this.listener = listener;
    }

    public WebViewListener getWebViewContainerListener() {
        return this.listener;
    }

    /**
     * Registers two script objects: the first carries most page callbacks, and the second only
     * forwards media clicks. JavascriptInterface methods run off the UI thread, so most of them
     * post to this view before touching views, the EventBus or the page, and sendTimeSec hands off
     * through ClipboardUtils.runOnMainThread.
     */
    protected void addJsInterfaces(WebView webView) {
        webView.addJavascriptInterface(
                new Object() {
                    private void notifyListener(String data) {
                        if (listener != null) {
                            listener.onSendTimeSec(data);
                        }
                    }

                    // Reached through voteInfo on the UI thread. It stores the choice and
                    // broadcasts a VoteEvent. Then, for each vote whose id matches, it logs one
                    // analytics event labelled PK or regular and reports the vote with the article
                    // id.
                    private void onVoteSelected(String json) {
                        final VoteOptionBean bean =
                                (VoteOptionBean) JsonUtil.fromJson(json, VoteOptionBean.class);
                        VoteStorage.getInstance().saveChoice(bean.getVote_id(), bean.getOption_id());
                        EventBus.getDefault()
                                .post(new VoteEvent(bean.getVote_id(), bean.getOption_id()));

                        ArrayList<VoteObjectBody> votes =
                                contentPage.getContentDetail().getVotes();
                        if (votes != null) {
                            for (VoteObjectBody vote : votes) {
                                if (TextUtils.equals(vote.getVoteId(), bean.getVote_id())) {
                                    if (VoteUtils.isPkVote(vote)) {
                                        Analytics.onEvent("378", "PK投票");
                                    } else {
                                        Analytics.onEvent("378", "普通投票");
                                    }
                                    ChannelTracker.reportVote(
                                            contentPage.getContentDetail().getContId(),
                                            vote,
                                            bean.getOption_id());
                                }
                            }
                        }
                    }

                    // The page sends the height in CSS units. Multiplying by the WebView scale and
                    // truncating gives pixels, so "850.5" at scale 3.0 becomes 2551.
                    @JavascriptInterface
                    public void contentHeight(final String height) {
                        WebViewContainer.this.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        int i =
                                                (int) (NumberParser.parseNumber(height)
                                                        * WebUtils.getScale(WebViewContainer.this.webView));
                                        setWebViewHeight(i);
                                    }
                                });
                    }

                    // Both edges are scaled the same way before the band is stored: "120" and
                    // "360" at scale 2.5 become 300 and 900.
                    @JavascriptInterface
                    public void initHorizontalComponent(final String horizontalTop, String bottom) {
                        WebViewContainer.this.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        int top =
                                                (int) (NumberParser.parseNumber(horizontalTop)
                                                        * WebUtils.getScale(WebViewContainer.this.webView));
                                        int bottom1 =
                                                (int) (NumberParser.parseNumber(bottom)
                                                        * WebUtils.getScale(WebViewContainer.this.webView));
                                        addVisibleRect(top, bottom1);
                                    }
                                });
                    }

                    // ClickUtil drops identical payloads that repeat within its window; an
                    // accepted vote is handled later on the UI thread.
                    @JavascriptInterface
                    public void voteInfo(String data) {
                        if (ClickUtil.isRepeatedCall(data)) {
                            return;
                        }
                        System.out.println(data);
                        post(() -> onVoteSelected(data));
                    }

                    // The two timeline callbacks post TimelineActionEvent 1 for share and 2 for
                    // read more, and each guards against repeats with its own key.
                    @JavascriptInterface
                    public void timeLineShare() {
                        if (ClickUtil.isRepeatedCall("timeLineShare")) {
                            return;
                        }
                        System.out.println("timeLineShare");
                        WebViewContainer.this.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new TimelineActionEvent(1));
                                    }
                                });
                    }

                    @JavascriptInterface
                    public void timeLineReadMore() {
                        if (ClickUtil.isRepeatedCall("timeLineReadMore")) {
                            return;
                        }
                        System.out.println("timeLineReadMore");
                        WebViewContainer.this.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new TimelineActionEvent(2));
                                    }
                                });
                    }

                    // The repeat guard is keyed on the whole JSON string, so only identical
                    // payloads are dropped.
                    @JavascriptInterface
                    public void newsClicked(String json) {
                        if (ClickUtil.isRepeatedCall(json)) {
                            return;
                        }
                        System.out.println(json);
                        WebViewContainer.this.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        com.google.gson.Gson gson =
                                                new com.google.gson.Gson();
                                        final StreamBody info =
                                                gson.fromJson(json, StreamBody.class);
                                        // Opens the stream unless both contId and forwardType are
                                        // "0". For example, contId "0" with forwardType "5" still
                                        // navigates. The analytics below run whether or not
                                        // navigation happened, once the article detail is present.
                                        if (!TextUtils.equals(info.getContId(), "0") ||
                                                !TextUtils.equals(info.getForwardType(), "0")) {
                                            ContentJumper.openStream(info);
                                        }

                                        ContentObject content = contentPage.getContentDetail();
                                        if (content == null) {
                                            return;
                                        }

                                        // A click from the timeline logs one event with the
                                        // article id and, when the article has a timeline, the
                                        // timeline id too.
                                        if (TextUtils.equals(info.getSource(), "timeline")) {
                                            Map map = new HashMap<>();
                                            map.put("source", "文章详情页");
                                            map.put("choice", "相关稿件");

                                            NewsTimeline newsTimeline = content.getTimeline();
                                            if (newsTimeline != null) {
                                                map.put("timeline_id", newsTimeline.getTimelineId());
                                            }
                                            map.put(
                                                    "news_id",
                                                    contentPage.getContentDetail().getContId());
                                            Analytics.onEventWithMap("454", map);
                                        }

                                        // Listed forward types log a paid-article event. The two
                                        // case groups differ only in the click_item label, and any
                                        // other type logs nothing.
                                        if (!TextUtils.isEmpty(info.getForwardType())) {
                                            switch (info.getForwardType()) {
                                                case "75":
                                                case "112":
                                                    {
                                                        Map params =
                                                                new HashMap<>(2);
                                                        params.put(
                                                                "payarticle_id",
                                                                contentPage
                                                                        .getContentDetail()
                                                                        .getContId());
                                                        params.put("click_item", "立即查看");
                                                        Analytics.onEventWithMap("560", params);
                                                        break;
                                                    }
                                                case "77":
                                                case "114":
                                                    {
                                                        Map params =
                                                                new HashMap<>(2);
                                                        params.put(
                                                                "payarticle_id",
                                                                contentPage
                                                                        .getContentDetail()
                                                                        .getContId());
                                                        params.put("click_item", "试看结束");
                                                        Analytics.onEventWithMap("560", params);
                                                        break;
                                                    }
                                            }
                                        }
                                    }
                                });
                    }

                    // Reads cur only to test it. If cur is exactly "[BR]" a toast is shown;
                    // otherwise each "[BR]" in the whole raw JSON, not just cur, becomes a
                    // newline, and the result goes out in a ShareInfoEvent. Malformed JSON or a
                    // missing cur is logged and dropped.
                    @JavascriptInterface
                    public void getContentShareInfo(final String data) {
                        WebViewContainer.this.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.e("shareInfo:" + data);
                                        try {
                                            JSONObject jsonObject = new JSONObject(data);
                                            String share = jsonObject.getString("cur");
                                            if (share.equals("[BR]")) {
                                                ToastUtil.show(R.string.Lc);
                                            } else {
                                                share = data.replace("[BR]", "\n");
                                                EventBus.getDefault().post(new ShareInfoEvent(share));
                                            }
                                        } catch (JSONException e) {
                                            Logger.e(TAG, "getContentShareInfo " + e.getMessage());
                                        }
                                    }
                                });
                    }

                    // Forwarded to the listener through ClipboardUtils.runOnMainThread; with no
                    // listener set, the value is discarded.
                    @JavascriptInterface
                    public void sendTimeSec(String time) {
                        ClipboardUtils.runOnMainThread(() -> notifyListener(time));
                    }

                    // Cuts the search text to at most 50 characters: an 80-character selection
                    // searches its first 50, while a 10-character one is used whole.
                    @JavascriptInterface
                    public void onSearch(final String keyword) {
                        WebViewContainer.this.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.e("searchInfo:" + keyword);
                                        ContentJumper.openSearch(
                                                "文章详情页选中词",
                                                keyword.substring(
                                                        0, Math.min(keyword.length(), 50)));
                                    }
                                });
                    }

                    // Copies the text, shows a confirmation toast and logs one analytics event.
                    @JavascriptInterface
                    public void onCopy(final String copyData) {
                        WebViewContainer.this.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.e("copyInfo:" + copyData);
                                        ClipboardUtils.copy(copyData);
                                        ToastUtil.show(R.string.D1);
                                        Analytics.onEvent(
                                                "440", App.get().getString(R.string.y5));
                                    }
                                });
                    }

                    // Parses the selection geometry sent by the page and asks the WebView to draw
                    // its own selection UI. The cast expects the WebView to be a CustomWebView.
                    @JavascriptInterface
                    public void onTextSelected(String json) {
                        WebViewContainer.this.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        WebTextSelectionParams dict =
                                                (WebTextSelectionParams) JsonUtil.fromJson(json,
                                                        WebTextSelectionParams.class);
                                        ((CustomWebView) WebViewContainer.this.webView)
                                                .showTextSelection(dict);
                                    }
                                });
                    }
                },
                "thepaper");

        webView.addJavascriptInterface(
                new Object() {
                    // Ignored until pageLoaded is set, and a payload that parses to null is also
                    // dropped. The four position fields are scaled from CSS units to pixels before
                    // the bean is posted: pos_y 100 at scale 2.75 becomes 275.
                    @JavascriptInterface
                    public void newsClicked(String json) {
                        post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!pageLoaded) {
                                            return;
                                        }
                                        com.google.gson.Gson gson =
                                                new com.google.gson.Gson();
                                        NewsClickedBean bean =
                                                gson.fromJson(json, NewsClickedBean.class);
                                        if (bean == null) {
                                            return;
                                        }
                                        WebView container = WebViewContainer.this.webView;
                                        bean.setPos_x(
                                                (int) (bean.getPos_x() * WebUtils.getScale(container)));
                                        bean.setPos_y(
                                                (int) (bean.getPos_y() * WebUtils.getScale(container)));
                                        bean.setPos_h(
                                                (int) (bean.getPos_h() * WebUtils.getScale(container)));
                                        bean.setPos_w(
                                                (int) (bean.getPos_w() * WebUtils.getScale(container)));
                                        EventBus.getDefault().post(bean);
                                    }
                                });
                    }
                },
                "media");
    }

    /**
     * Runs only for the first page or when refresh is true; any other call is ignored.
     * Highlighting is enabled when the page's hide-highlight filter is 0. The client and bridges
     * are installed before contentPage is assigned, and hasTransformStyle is computed from the
     * same HTML that is then loaded.
     */
    public void loadContent(ContDetailPage contentPage, boolean refresh) {
        if (this.contentPage == null || refresh) {
            loadStartTime = System.currentTimeMillis();
            if (webView instanceof CustomWebView) {
                ((CustomWebView) webView).setHighlightEnabled(contentPage.getHideHighlightFilter() == 0);
            }

            setupWebView(webView);
            this.contentPage = contentPage;

            String html = contentPage.getContentDetail().getHtml();
            hasTransformStyle =
                    StyleUtils.containsStyle(
                            this.contentPage.getContentDetail().getHtml(), "transform-style");

            // Uses a null base URL; WebUtils.wrapHtml wraps the article body, which then loads as
            // UTF-8 HTML.
            webView.loadDataWithBaseURL(
                    null, WebUtils.wrapHtml(html), "text/html", "utf-8", null);
        }
    }

    /**
     * Posted, so the script call runs on the UI thread after messages already queued; the four
     * flags pass straight to notifyWebOnChange.
     */
    public void refreshWebView(
            final boolean fontChange,
            final boolean lineHeightSpaceChange,
            final boolean textSpaceChange,
            final boolean checkNetWorkChange) {
        if (webView != null) {
            post(
                    new Runnable() {
                        @Override
                        public void run() {
                            notifyWebOnChange(
                                    webView,
                                    fontChange,
                                    lineHeightSpaceChange,
                                    textSpaceChange,
                                    checkNetWorkChange);
                        }
                    });
        }
    }

    /**
     * Calls the page's webOnChange function with parameters that WebUtils builds from the four
     * flags.
     */
    public void notifyWebOnChange(
            WebView webView,
            boolean fontChange,
            boolean lineHeightSpaceChange,
            boolean textSpaceChange,
            boolean checkNetWorkChange) {
        webView.loadUrl(
                "javascript:webOnChange"
                        + "("
                        + WebUtils.buildChangeParams(
                                fontChange,
                                lineHeightSpaceChange,
                                textSpaceChange,
                                checkNetWorkChange)
                        + ")");
        // 页面重新渲染 清空可视区域
        visibleRects.clear();
    }

    /**
     * Tells the page which votes exist by calling its webOnload function. For each vote it logs
     * one exposure event labelled PK or regular, collects the id and registers the vote with
     * VoteUtils. With no votes the id list is empty. contentPage must be set before this is
     * called.
     */
    public void injectVoteState(WebView webView) {
        ArrayList<VoteObjectBody> votes = contentPage.getContentDetail().getVotes();
        ArrayList<String> voteIds = new ArrayList<>();
        if (votes != null) {
            for (VoteObjectBody voteObjectBody : votes) {
                if (VoteUtils.isPkVote(voteObjectBody)) {
                    Analytics.onEvent("379", "PK投票");
                } else {
                    Analytics.onEvent("379", "普通投票");
                }
                voteIds.add(voteObjectBody.getVoteId());
                VoteUtils.register(voteObjectBody);
            }
        }
        String voteState = "javascript:webOnload" + "(" + WebUtils.buildOnloadParams(voteIds, votes) + ")";
        webView.loadUrl(voteState);
    }
}
