/*
 * Turns loosely typed analytics calls into counted events for AnalyticsHelper, and page timing for
 * MobclickAgent. Every named wrapper forwards its arguments to event along with its own method
 * name, which becomes the event id when no argument supplies an all-digit id. event sorts the
 * arguments into an id, a label and a parameter map, then picks one of three AnalyticsHelper calls
 * by which of label and map it found. The static source string is shared state that setSource
 * writes and getSource reads; event does not read it.
 */
package cn.daltefen.paper.lib.tracker;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.analytics.AnalyticsHelper;

/**
 * Counted statistics events (the analytics SDK through {@link AnalyticsHelper}): an event id, with a
 * label or parameters. Numeric texts among the arguments are the event id (the method name when there
 * is none), other texts the label, a map the parameters; a card or user stands for its id.
 */
public final class EventTracker {

    /**
     * Starts empty, and setSource turns null into empty, so getSource never returns null.
     */
    private static String source = "";

    private EventTracker() {
    }

    /**
     * Arguments are read left to right and each slot keeps its first value. Of texts, numbers and
     * booleans, the first non-empty all-digit one becomes the id and the first other non-empty one
     * the label. Any other non-null object fills an empty label with NewLogs.idOf, and null
     * arguments are skipped. For example, onEvent("1024", "share", card) gives id "1024" and label
     * "share", and the card is dropped because the label is already set.
     */
    public static void event(String name, Object... args) {
        String id = null;
        String label = null;
        Map<String, String> params = null;
        for (Object a : args) {
            // A later map replaces an earlier one wholesale, and keys and values are stringified
            // with String.valueOf, so a null becomes "null".
            if (a instanceof Map) {
                params = new HashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) a).entrySet()) {
                    params.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            } else if (a instanceof CharSequence || a instanceof Number || a instanceof Boolean) {
                String s = a.toString();
                // isDigitsOnly rejects signs and points, so -5 or 1.5 become labels, as does true.
                // The isEmpty check is needed because isDigitsOnly accepts an empty string. Once
                // the id is set, a second all-digit text can still become the label.
                if (id == null && TextUtils.isDigitsOnly(s) && !s.isEmpty()) {
                    id = s;
                } else if (label == null && !s.isEmpty()) {
                    label = s;
                }
            } else if (a != null && label == null) {
                label = NewLogs.idOf(a);
            }
        }
        // trackChannelClick(channel, "home") has no digit text, so the id is "trackChannelClick",
        // the label is the channel's id and "home" is dropped.
        if (id == null) {
            id = name;
        }
        if (params != null) {
            // The label goes into the map under the key "label", overwriting any entry of that
            // name from the caller's map.
            if (label != null) {
                params.put("label", label);
            }
            AnalyticsHelper.trackEventWithMap(id, params);
        } else if (label != null) {
            AnalyticsHelper.trackEventWithDesc(id, label);
        } else {
            AnalyticsHelper.trackEvent(id);
        }
    }

    /** The place the user came from, sent with later events of the page. */
    public static void setSource(String from) {
        source = from == null ? "" : from;
    }

    public static void setSourcePage(String from) {
        setSource(from);
    }

    public static String getSource() {
        return source;
    }

    /**
     * Pages are named by the simple class name, so the start and end calls must pass objects of
     * the same class to pair up; an anonymous class and null both give an empty name.
     */
    public static void onPageStart(Object page) {
        MobclickAgent.onPageStart(page == null ? "" : page.getClass().getSimpleName());
    }

    public static void onPageEnd(Object page) {
        MobclickAgent.onPageEnd(page == null ? "" : page.getClass().getSimpleName());
    }

    /**
     * Each wrapper below only supplies its own name as the fallback id; the sorting of its
     * arguments is left to event.
     */
    public static void onAdClick(Object a0) {
        event("onAdClick", a0);
    }
    public static void onContClick(Object a0) {
        event("onContClick", a0);
    }
    public static void onContObjectEvent(Object a0) {
        event("onContObjectEvent", a0);
    }
    public static void onEvent(Object a0) {
        event("onEvent", a0);
    }
    public static void onEvent(Object a0, Object a1) {
        event("onEvent", a0, a1);
    }
    public static void onEvent(Object a0, Object a1, Object a2) {
        event("onEvent", a0, a1, a2);
    }
    public static void onEventMap(Object a0, Object a1) {
        event("onEventMap", a0, a1);
    }
    public static void onEventMap(Object a0, Object a1, Object a2) {
        event("onEventMap", a0, a1, a2);
    }
    public static void onEventWithParams(Object a0, Object a1) {
        event("onEventWithParams", a0, a1);
    }
    public static void recordClick(Object a0) {
        event("recordClick", a0);
    }
    public static void reportCardClick(Object a0) {
        event("reportCardClick", a0);
    }
    public static void reportSource(Object a0) {
        event("reportSource", a0);
    }
    public static void track(Object a0) {
        event("track", a0);
    }
    public static void track(Object a0, Object a1) {
        event("track", a0, a1);
    }
    public static void trackAction(Object a0) {
        event("trackAction", a0);
    }
    public static void trackArticleClick(Object a0) {
        event("trackArticleClick", a0);
    }
    public static void trackCard(Object a0) {
        event("trackCard", a0);
    }
    public static void trackCardClick(Object a0) {
        event("trackCardClick", a0);
    }
    public static void trackChannel(Object a0) {
        event("trackChannel", a0);
    }
    public static void trackChannelClick(Object a0, Object a1) {
        event("trackChannelClick", a0, a1);
    }
    public static void trackCityReport(Object a0, Object a1) {
        event("trackCityReport", a0, a1);
    }
    public static void trackClick(Object a0) {
        event("trackClick", a0);
    }
    public static void trackClick(Object a0, Object a1) {
        event("trackClick", a0, a1);
    }
    public static void trackCont(Object a0, Object a1) {
        event("trackCont", a0, a1);
    }
    public static void trackContClick(Object a0) {
        event("trackContClick", a0);
    }
    public static void trackContEvent(Object a0, Object a1) {
        event("trackContEvent", a0, a1);
    }
    public static void trackContent(Object a0) {
        event("trackContent", a0);
    }
    public static void trackContent(Object a0, Object a1) {
        event("trackContent", a0, a1);
    }
    public static void trackContentClick(Object a0, Object a1, Object a2) {
        event("trackContentClick", a0, a1, a2);
    }
    public static void trackEvent(Object a0) {
        event("trackEvent", a0);
    }
    public static void trackEvent(Object a0, Object a1) {
        event("trackEvent", a0, a1);
    }
    public static void trackEvent(Object a0, Object a1, Object a2) {
        event("trackEvent", a0, a1, a2);
    }
    public static void trackEventValue(Object a0, Object a1) {
        event("trackEventValue", a0, a1);
    }
    public static void trackEventWithParams(Object a0, Object a1) {
        event("trackEventWithParams", a0, a1);
    }
    public static void trackEventWithValue(Object a0, Object a1) {
        event("trackEventWithValue", a0, a1);
    }
    public static void trackLabel(Object a0, Object a1) {
        event("trackLabel", a0, a1);
    }
    /**
     * With no arguments this always sends an event whose id is the method name, with no label or
     * map.
     */
    public static void trackMessage() {
        event("trackMessage");
    }
    public static void trackMore(Object a0) {
        event("trackMore", a0);
    }
    public static void trackName(Object a0, Object a1) {
        event("trackName", a0, a1);
    }
    public static void trackOpen(Object a0, Object a1) {
        event("trackOpen", a0, a1);
    }
    /**
     * Of these five arguments only one id and one label survive, plus the last map if any; every
     * other argument is dropped.
     */
    public static void trackPageView(Object a0, Object a1, Object a2, Object a3, Object a4) {
        event("trackPageView", a0, a1, a2, a3, a4);
    }
    public static void trackParams(Object a0, Object a1) {
        event("trackParams", a0, a1);
    }
    public static void trackSearch() {
        event("trackSearch");
    }
    public static void trackShow(Object a0) {
        event("trackShow", a0);
    }
    public static void trackSubjectClick(Object a0, Object a1) {
        event("trackSubjectClick", a0, a1);
    }
    public static void trackTab(Object a0) {
        event("trackTab", a0);
    }
    public static void trackToolbar() {
        event("trackToolbar");
    }
    public static void trackUserEvent(Object a0, Object a1) {
        event("trackUserEvent", a0, a1);
    }
}
