/*
 * Static shortcuts: debug messages go to Logger under its default tag or a given one, and card
 * clicks go to ChannelTracker. recordClick and logClick both call trackClick, so they are
 * interchangeable.
 */
package cn.daltefen.paper.lib.log;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

/**
 * Debug lines (see {@link Logger}) and click records of cards (see {@link ChannelTracker}).
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(Object message) {
        Logger.d(message);
    }

    public static void d(String tag, Object message) {
        Logger.d(tag, message);
    }

    public static void debug(Object message) {
        Logger.debug(message);
    }

    public static void recordClick(Object card) {
        ChannelTracker.trackClick(card);
    }

    public static void logClick(Object card) {
        ChannelTracker.trackClick(card);
    }

    public static void logMoreClick(Object card) {
        ChannelTracker.trackMoreClick(card);
    }

    public static void logContentClick(Object log, Object contId) {
        // The log object and content id are passed on to trackContentClick untouched.
        ChannelTracker.trackContentClick(log, contId);
    }
}
