/*
 * Routes the tap and show reports from cards and pages to one of two trackers, and passes
 * page-opening calls on to ContentJumper or PageRouter. Most public report methods are thin
 * aliases. Each one gives the private record method its own name, an action code such as mc_click,
 * mc_node, mc_user or pv_in, and its arguments. record looks only at the arguments when it chooses
 * between a counted event under the method's name and a record under the action code. The same
 * alias can therefore land in either tracker depending on what the caller passes. The class keeps
 * no state of its own; the two source setters write into EventTracker.
 */
package cn.daltefen.paper.lib.analytics;

import android.content.Context;

import java.util.Map;

import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.PageRouter;

/**
 * What the cards and pages report when tapped or shown: counted events by event id and label or
 * parameters ({@link EventTracker}), records of the tapped card or user in the event log
 * ({@link ChannelTracker}), and the pages opened from a tap ({@link ContentJumper}).
 */
public final class Analytics {

    private Analytics() {
    }

    /** A counted event when the first argument is an event id or label, else a record of the tapped thing. */
    private static void record(String name, String act, Object... args) {
        // Starts true only for a call with no arguments. That is why onPersonalizedClick, report()
        // and trackMoreClick always go to EventTracker under their own name and never use their
        // action code.
        boolean event = args.length == 0;
        // A Map at any position counts, not only the first. For example, trackCardClick(card,
        // params) with params a Map becomes an event, and EventTracker gets "trackCardClick" with
        // the whole argument array.
        for (Object a : args) {
            if (a instanceof Map) {
                event = true;
            }
        }
        // A text or number first argument makes the call an event. trackEvent("share") reaches
        // EventTracker with name "trackEvent" and args ["share"], while trackEvent(card) with a
        // bean goes to ChannelTracker under mc_click. A null first argument passes neither
        // instanceof test, so a lone null takes the record path.
        if (args.length > 0 && (args[0] instanceof CharSequence || args[0] instanceof Number)) {
            event = true;
        }
        // The two paths get different keys: EventTracker receives the calling method's name and
        // ChannelTracker receives the action code, and neither receives both.
        if (event) {
            EventTracker.event(name, args);
        } else {
            // Reached only when there is at least one argument, no Map among them, and a first
            // argument that is neither text nor number, such as a card bean or null.
            ChannelTracker.send(act, args);
        }
    }

    /**
     * followNode and unfollowNode both send mc_node with a single argument. On the record path the
     * two calls look the same, so only the argument can tell them apart.
     */
    public static void followNode(Object a0) {
        record("followNode", "mc_node", a0);
    }
    public static void handleChildClick(Object a0) {
        record("handleChildClick", "mc_click", a0);
    }
    public static void handleCoverClick(Object a0) {
        record("handleCoverClick", "mc_click", a0);
    }
    public static void logClick(Object a0) {
        record("logClick", "mc_click", a0);
    }
    /**
     * Two-argument forms still decide by content. A Map as the second argument makes the call an
     * event even when the first argument is a bean.
     */
    public static void logContentClick(Object a0, Object a1) {
        record("logContentClick", "mc_click", a0, a1);
    }
    public static void logEvent(Object a0) {
        record("logEvent", "mc_click", a0);
    }
    public static void logEvent(Object a0, Object a1) {
        record("logEvent", "mc_click", a0, a1);
    }
    public static void logEventValue(Object a0, Object a1) {
        record("logEventValue", "mc_click", a0, a1);
    }
    public static void logEventWithParams(Object a0, Object a1) {
        record("logEventWithParams", "mc_click", a0, a1);
    }
    public static void logSingleEvent(Object a0) {
        record("logSingleEvent", "mc_click", a0);
    }
    /**
     * Does not go through record. Anything that is not a Context, null included, is dropped
     * without a report; a Context is handed to AnalyticsHelper.onAppKill.
     */
    public static void onAppExit(Object a0) {
        if (a0 instanceof Context) {
            AnalyticsHelper.onAppKill((Context) a0);
        }
    }
    /**
     * The user aliases onAuthorClick, onUserClicked, recordUser, trackUserClick and trackSignIn
     * all share mc_user. A tapped user object therefore lands under the same code whichever alias
     * the page used.
     */
    public static void onAuthorClick(Object a0) {
        record("onAuthorClick", "mc_user", a0);
    }
    public static void onCardClick(Object a0) {
        record("onCardClick", "mc_click", a0);
    }
    public static void onCollectionClick(Object a0) {
        record("onCollectionClick", "mc_collect", a0);
    }
    public static void onContClick(Object a0) {
        record("onContClick", "mc_click", a0);
    }
    public static void onContClicked(Object a0) {
        record("onContClicked", "mc_click", a0);
    }
    public static void onContentClick(Object a0) {
        record("onContentClick", "mc_click", a0);
    }
    public static void onContentClick(Object a0, Object a1) {
        record("onContentClick", "mc_click", a0, a1);
    }
    public static void onEvent(Object a0) {
        record("onEvent", "mc_click", a0);
    }
    public static void onEvent(Object a0, Object a1) {
        record("onEvent", "mc_click", a0, a1);
    }
    public static void onEvent(Object a0, Object a1, Object a2) {
        record("onEvent", "mc_click", a0, a1, a2);
    }
    /**
     * When the label comes first as text, the call reaches EventTracker and mc_node plays no part.
     * The call is sent under mc_node only when the first argument is not text or a number and no
     * Map is passed.
     */
    public static void onEventLabel(Object a0, Object a1) {
        record("onEventLabel", "mc_node", a0, a1);
    }
    public static void onEventValue(Object a0, Object a1) {
        record("onEventValue", "mc_click", a0, a1);
    }
    public static void onEventWithLabel(Object a0, Object a1) {
        record("onEventWithLabel", "mc_node", a0, a1);
    }
    public static void onEventWithMap(Object a0, Object a1) {
        record("onEventWithMap", "mc_click", a0, a1);
    }
    public static void onEventWithParams(Object a0, Object a1) {
        record("onEventWithParams", "mc_click", a0, a1);
    }
    public static void onEventWithParams(Object a0, Object a1, Object a2) {
        record("onEventWithParams", "mc_click", a0, a1, a2);
    }
    public static void onMoreClicked(Object a0) {
        record("onMoreClicked", "mc_more", a0);
    }
    public static void onNodeClick(Object a0) {
        record("onNodeClick", "mc_node", a0);
    }
    public static void onOperationImageClick(Object a0) {
        record("onOperationImageClick", "mc_image", a0);
    }
    public static void onPersonalizedClick() {
        record("onPersonalizedClick", "mc_click");
    }
    public static void onPyqRecCardPraise(Object a0, Object a1) {
        record("onPyqRecCardPraise", "mc_praise", a0, a1);
    }
    public static void onPyqRecStreamPraise(Object a0, Object a1) {
        record("onPyqRecStreamPraise", "mc_praise", a0, a1);
    }
    public static void onSimpleEvent(Object a0) {
        record("onSimpleEvent", "mc_click", a0);
    }
    public static void onStreamClick(Object a0) {
        record("onStreamClick", "mc_click", a0);
    }
    public static void onSubjectImageClick(Object a0) {
        record("onSubjectImageClick", "mc_node", a0);
    }
    public static void onUserClicked(Object a0) {
        record("onUserClicked", "mc_user", a0);
    }
    /**
     * Opening calls bypass record and report nothing here. open, openContDetail and openContent
     * all reach ContentJumper.open with the same single argument.
     */
    public static void open(Object a0) {
        ContentJumper.open(a0);
    }
    public static void openAd(Object a0) {
        ContentJumper.openAd(a0);
    }
    public static void openAskBarTab(Object a0) {
        PageRouter.openHotTopicList(false);
    }
    /**
     * openComment and openLeaveWord both go to ContentJumper.openComment with the same argument.
     */
    public static void openComment(Object a0) {
        ContentJumper.openComment(a0);
    }
    public static void openContDetail(Object a0) {
        ContentJumper.open(a0);
    }
    public static void openContent(Object a0) {
        ContentJumper.open(a0);
    }
    public static void openLeaveWord(Object a0) {
        ContentJumper.openComment(a0);
    }
    public static void openNode(Object a0) {
        ContentJumper.openNode(a0);
    }
    public static void openReport(Object a0, Object a1, Object a2) {
        ContentJumper.openReport(a0);
    }
    /**
     * Same target as the seven-argument openTopicDetail: all seven arguments go to
     * ContentJumper.openTopicById unchanged and in order.
     */
    public static void openRoundTableDetail(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        ContentJumper.openTopicById(a0, a1, a2, a3, a4, a5, a6);
    }
    public static void openTag(Object a0) {
        ContentJumper.openTag(a0);
    }
    public static void openTopicDetail(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        ContentJumper.openTopicById(a0, a1, a2, a3, a4, a5, a6);
    }
    public static void openTopicDetail(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        ContentJumper.openTopicById(a0, a1, a2, a3, a4, a5, a6, a7);
    }
    /**
     * openUser, openUserHome and openUserInfo all go to ContentJumper.openUser.
     */
    public static void openUser(Object a0) {
        ContentJumper.openUser(a0);
    }
    public static void openUserHome(Object a0) {
        ContentJumper.openUser(a0);
    }
    public static void openUserInfo(Object a0) {
        ContentJumper.openUser(a0);
    }
    /**
     * This public overload is told apart from the private router by its number of arguments. With
     * three arguments the inner call can only match record(String, String, Object...), so it
     * routes rather than recursing.
     */
    public static void record(Object a0) {
        record("record", "mc_click", a0);
    }
    public static void recordCont(Object a0) {
        record("recordCont", "mc_click", a0);
    }
    public static void recordUser(Object a0) {
        record("recordUser", "mc_user", a0);
    }
    public static void recordEvent(Object a0) {
        record("recordEvent", "mc_click", a0);
    }
    public static void recordRecommendClick(Object a0, Object a1) {
        record("recordRecommendClick", "mc_click", a0, a1);
    }
    public static void recordTag(Object a0) {
        record("recordTag", "mc_node", a0);
    }
    public static void report() {
        record("report", "mc_click");
    }
    public static void report(Object a0, Object a1) {
        record("report", "mc_click", a0, a1);
    }
    public static void reportAdClick(Object a0, Object a1) {
        record("reportAdClick", "mc_click", a0, a1);
    }
    public static void reportClick(Object a0) {
        record("reportClick", "mc_click", a0);
    }
    public static void reportCollection(Object a0) {
        record("reportCollection", "mc_collect", a0);
    }
    public static void reportContClick(Object a0) {
        record("reportContClick", "mc_click", a0);
    }
    public static void reportContEvent(Object a0) {
        record("reportContEvent", "mc_click", a0);
    }
    public static void reportEvent(Object a0) {
        record("reportEvent", "mc_click", a0);
    }
    public static void reportEvent(Object a0, Object a1) {
        record("reportEvent", "mc_click", a0, a1);
    }
    public static void reportEvent(Object a0, Object a1, Object a2) {
        record("reportEvent", "mc_click", a0, a1, a2);
    }
    public static void reportMap(Object a0, Object a1) {
        record("reportMap", "mc_click", a0, a1);
    }
    /**
     * The pv_in code applies only on the record path. reportPage("Home", params) with text first
     * goes to EventTracker as "reportPage" instead.
     */
    public static void reportPage(Object a0, Object a1) {
        record("reportPage", "pv_in", a0, a1);
    }
    public static void reportEventWithParams(Object a0, Object a1) {
        record("reportEventWithParams", "mc_click", a0, a1);
    }
    public static void reportNodeClick(Object a0, Object a1, Object a2) {
        record("reportNodeClick", "mc_node", a0, a1, a2);
    }
    /**
     * Both source setters store text: null stays null and anything else goes through
     * String.valueOf. An id of 123 is kept as "123", and a bean is kept as its toString.
     */
    public static void setClickedCont(Object a0) {
        EventTracker.setSource(a0 == null ? null : String.valueOf(a0));
    }
    public static void setSourceId(Object a0) {
        EventTracker.setSource(a0 == null ? null : String.valueOf(a0));
    }
    public static void track(Object a0) {
        record("track", "mc_click", a0);
    }
    public static void track(Object a0, Object a1) {
        record("track", "mc_click", a0, a1);
    }
    public static void track(Object a0, Object a1, Object a2) {
        record("track", "mc_click", a0, a1, a2);
    }
    public static void trackAdClick(Object a0, Object a1) {
        record("trackAdClick", "mc_click", a0, a1);
    }
    public static void trackAdvertiseClick(Object a0, Object a1) {
        record("trackAdvertiseClick", "mc_click", a0, a1);
    }
    public static void trackArticle(Object a0) {
        record("trackArticle", "mc_click", a0);
    }
    public static void trackById(Object a0) {
        record("trackById", "mc_click", a0);
    }
    public static void trackByName(Object a0) {
        record("trackByName", "mc_click", a0);
    }
    public static void trackCardClick(Object a0) {
        record("trackCardClick", "mc_click", a0);
    }
    public static void trackCardClick(Object a0, Object a1) {
        record("trackCardClick", "mc_click", a0, a1);
    }
    public static void trackChannelContent(Object a0, Object a1, Object a2) {
        record("trackChannelContent", "mc_node", a0, a1, a2);
    }
    public static void trackChannelEvent(Object a0, Object a1) {
        record("trackChannelEvent", "mc_node", a0, a1);
    }
    public static void trackClick(Object a0) {
        record("trackClick", "mc_click", a0);
    }
    public static void trackClick(Object a0, Object a1) {
        record("trackClick", "mc_click", a0, a1);
    }
    public static void trackClickName(Object a0) {
        record("trackClickName", "mc_click", a0);
    }
    public static void trackCode(Object a0) {
        record("trackCode", "mc_click", a0);
    }
    public static void trackCont(Object a0) {
        record("trackCont", "mc_click", a0);
    }
    public static void trackContClick(Object a0) {
        record("trackContClick", "mc_click", a0);
    }
    public static void trackContentClick(Object a0) {
        record("trackContentClick", "mc_click", a0);
    }
    public static void trackContentClick(Object a0, Object a1) {
        record("trackContentClick", "mc_click", a0, a1);
    }
    public static void trackContentOpen(Object a0, Object a1) {
        record("trackContentOpen", "pv_in", a0, a1);
    }
    public static void trackEvent(Object a0) {
        record("trackEvent", "mc_click", a0);
    }
    public static void trackEvent(Object a0, Object a1) {
        record("trackEvent", "mc_click", a0, a1);
    }
    public static void trackEvent(Object a0, Object a1, Object a2) {
        record("trackEvent", "mc_click", a0, a1, a2);
    }
    public static void trackEventId(Object a0) {
        record("trackEventId", "mc_click", a0);
    }
    public static void trackEventLabel(Object a0, Object a1) {
        record("trackEventLabel", "mc_node", a0, a1);
    }
    public static void trackEventMap(Object a0, Object a1, Object a2) {
        record("trackEventMap", "mc_click", a0, a1, a2);
    }
    public static void trackEventParams(Object a0, Object a1) {
        record("trackEventParams", "mc_click", a0, a1);
    }
    public static void trackEventWithLabel(Object a0, Object a1) {
        record("trackEventWithLabel", "mc_node", a0, a1);
    }
    public static void trackEventWithParams(Object a0, Object a1) {
        record("trackEventWithParams", "mc_click", a0, a1);
    }
    public static void trackEventWithSource(Object a0, Object a1) {
        record("trackEventWithSource", "mc_click", a0, a1);
    }
    public static void trackEventWithValue(Object a0, Object a1) {
        record("trackEventWithValue", "mc_click", a0, a1);
    }
    /**
     * trackExpose, trackExposure, trackPageShow and trackShow share exposure_in. As with the other
     * codes, it is used only when no Map is passed and the first argument is an object other than
     * text or a number.
     */
    public static void trackExpose(Object a0, Object a1) {
        record("trackExpose", "exposure_in", a0, a1);
    }
    public static void trackExposure(Object a0) {
        record("trackExposure", "exposure_in", a0);
    }
    public static void trackFontSizeClick(Object a0, Object a1) {
        record("trackFontSizeClick", "mc_click", a0, a1);
    }
    public static void trackHomeCardClick(Object a0) {
        record("trackHomeCardClick", "mc_click", a0);
    }
    public static void trackItem(Object a0, Object a1) {
        record("trackItem", "mc_click", a0, a1);
    }
    public static void trackItemClick(Object a0, Object a1) {
        record("trackItemClick", "mc_click", a0, a1);
    }
    public static void trackMineEvent(Object a0) {
        record("trackMineEvent", "mc_click", a0);
    }
    public static void trackMoreClick() {
        record("trackMoreClick", "mc_more");
    }
    public static void trackName(Object a0) {
        record("trackName", "mc_click", a0);
    }
    public static void trackNodeSource(Object a0) {
        record("trackNodeSource", "mc_node", a0);
    }
    public static void trackPage(Object a0) {
        record("trackPage", "mc_click", a0);
    }
    public static void trackPage(Object a0, Object a1) {
        record("trackPage", "mc_click", a0, a1);
    }
    public static void trackPageAction(Object a0) {
        record("trackPageAction", "mc_click", a0);
    }
    public static void trackPageShow(Object a0) {
        record("trackPageShow", "exposure_in", a0);
    }
    public static void trackParams(Object a0, Object a1) {
        record("trackParams", "mc_click", a0, a1);
    }
    public static void trackPayClick(Object a0, Object a1) {
        record("trackPayClick", "mc_click", a0, a1);
    }
    public static void trackPayResult(Object a0, Object a1) {
        record("trackPayResult", "mc_click", a0, a1);
    }
    public static void trackPphCardClick(Object a0) {
        record("trackPphCardClick", "mc_click", a0);
    }
    public static void trackShow(Object a0) {
        record("trackShow", "exposure_in", a0);
    }
    public static void trackSimpleEvent(Object a0) {
        record("trackSimpleEvent", "mc_click", a0);
    }
    public static void trackStreamBody(Object a0, Object a1) {
        record("trackStreamBody", "mc_click", a0, a1);
    }
    public static void trackStreamClick(Object a0, Object a1) {
        record("trackStreamClick", "mc_click", a0, a1);
    }
    /**
     * The only alias that uses mc_follow. followNode and unfollowNode use mc_node instead.
     */
    public static void trackSubscribeStatus(Object a0, Object a1) {
        record("trackSubscribeStatus", "mc_follow", a0, a1);
    }
    public static void trackUserClick(Object a0) {
        record("trackUserClick", "mc_user", a0);
    }
    public static void trackSignIn(Object a0) {
        record("trackSignIn", "mc_user", a0);
    }
    public static void unfollowNode(Object a0) {
        record("unfollowNode", "mc_node", a0);
    }
}
