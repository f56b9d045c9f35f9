package cn.daltefen.paper.util.cache2;

import android.webkit.WebView;

import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.ui.post.news.base.util.DetailHtmlBuilder;

import java.util.ArrayList;

/**
 * Page helpers for the web views built on {@link android.webkit.WebView}: the same article page,
 * webOnChange and webOnload protocol as {@link DetailHtmlBuilder}.
 */
public final class WebUtils {

    private WebUtils() {
    }

    /** Page units to pixels. */
    @SuppressWarnings("deprecation")
    public static float getScale(WebView webView) {
        return webView.getScale();
    }

    /** Wraps the article body into the full detail page. */
    public static String wrapHtml(String html) {
        return DetailHtmlBuilder.buildHtml(html);
    }

    /** The webOnChange argument; only the flagged settings are sent. */
    public static String buildChangeParams(boolean fontChange, boolean lineHeightSpaceChange,
                                           boolean textSpaceChange, boolean checkNetWorkChange) {
        return DetailHtmlBuilder.buildParamsJson(fontChange, lineHeightSpaceChange, textSpaceChange, checkNetWorkChange);
    }

    /** The webOnload argument: the votes already cast among voteIds, and all votes. */
    public static String buildOnloadParams(ArrayList<String> voteIds, ArrayList<VoteObject> votes) {
        return DetailHtmlBuilder.buildVoteJson(voteIds, votes);
    }

    /** Lets the app's web views be inspected from a desktop browser. */
    public static void enableDebug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
