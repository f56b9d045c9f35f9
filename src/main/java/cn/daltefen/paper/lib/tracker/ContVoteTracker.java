package cn.daltefen.paper.lib.tracker;

import java.util.List;

import cn.daltefen.paper.bean.newlog.NewLogObject;

/**
 * Event-log records of the channel lists: the page view of a channel with its request and page-view
 * ids, the cards exposed on it, opened cards, votes and user checks. Records go out through
 * {@link ChannelTracker} and {@link NewLogSink}.
 */
public final class ContVoteTracker {

    /** The exposure list of the main channel's adapter, kept for the cards reported later. */
    public static List<?> homeExposureList;
    /** The page-view id of the paike channel list now shown. */
    public static String currentPvId;

    private ContVoteTracker() {
    }

    public static NewLogObject createLogObject() {
        return LogCopier.create();
    }

    public static NewLogObject newLogObject() {
        return LogCopier.create();
    }

    /** Sends a ready record as it is, or the record of a bean. */
    public static void report(Object log) {
        if (log instanceof NewLogObject) {
            NewLogSink.send((NewLogObject) log);
        } else {
            ChannelTracker.send("exposure_in", log);
        }
    }

    /** The cards of a channel list exposed on screen, with the channel and the request id. */
    public static void report(Object nodeId, boolean isChannel, Object reqId, List<?> exposed) {
        sendEach("exposure_in", nodeId, isChannel, reqId, exposed);
    }

    /** A tapped card. */
    public static void track(Object cont) {
        ChannelTracker.send("mc_click", cont);
    }

    public static void track(Object cont, String action) {
        ChannelTracker.send("mc_click", cont, action);
    }

    /** The cards of a channel list being tracked, with the channel and the request id. */
    public static void track(Object nodeId, boolean isChannel, Object reqId, List<?> tracked) {
        sendEach("exposure_in", nodeId, isChannel, reqId, tracked);
    }

    public static void trackCheckUserClick(Object cont, String action) {
        ChannelTracker.send("mc_user", cont, action);
    }

    public static void trackClick(Object page, String action) {
        ChannelTracker.send("mc_click", page, action);
    }

    public static void trackContView(Object cont) {
        ChannelTracker.send("exposure_in", cont);
    }

    public static void trackContentOpen(Object cont) {
        ChannelTracker.send("mc_click", cont, "open");
    }

    public static void trackVote(Object cont, Object option) {
        ChannelTracker.send("mc_vote", cont, option);
    }

    /** The page view of a channel list. */
    public static void trackPageShow(Object nodeId, boolean isChannel, Object reqId, Object pvId) {
        trackPageShowWithSource(nodeId, isChannel, reqId, pvId, "");
    }

    public static void trackPageShowWithSource(Object nodeId, boolean isChannel, Object reqId, Object pvId,
            String source) {
        ChannelTracker.send("pv_in", text(nodeId), isChannel ? "channel" : "node", text(reqId), text(pvId), source);
    }

    public static void trackPageView(Object reqId, Object pvId, String page, String pageType, String source) {
        ChannelTracker.send("pv_in", text(reqId), text(pvId), page, pageType, source);
    }

    private static void sendEach(String act, Object nodeId, boolean isChannel, Object reqId, List<?> items) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            ChannelTracker.send(act, item, text(nodeId), isChannel ? "channel" : "node", text(reqId));
        }
    }

    private static String text(Object o) {
        return o == null ? "" : o.toString();
    }
}
