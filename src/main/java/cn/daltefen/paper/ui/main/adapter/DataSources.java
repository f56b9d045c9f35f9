package cn.daltefen.paper.ui.main.adapter;

// Serves AbsNewsCardAdapter and the card holders: what a feed's data-source code (the dataSource
// the card adapters are built with) allows.
public final class DataSources {

    public static final int HOME_CHANNEL = 0;
    public static final int HOME_FIRST = 1;
    public static final int COLUMN = 12;
    public static final int VIDEO_COLUMN = 13;
    public static final int AUDIO_VISUAL = 16;
    public static final int PODCAST = 18;
    public static final int PODCAST_LIST = 20;
    public static final int PODCAST_AGGREGATION = 21;

    private DataSources() {
    }

    /** The "not interested" entry belongs to the home recommendation feeds. */
    public static boolean showDislike(int dataSource) {
        return dataSource == HOME_CHANNEL || dataSource == HOME_FIRST;
    }

    /** The home page's first feed. */
    public static boolean isHomeFeed(int dataSource) {
        return dataSource == HOME_FIRST;
    }

    /** A home channel's feed. */
    public static boolean isHomeChannel(int dataSource) {
        return dataSource == HOME_CHANNEL;
    }

    /** A column's feed (the drawer's column pages). */
    public static boolean isColumnFeed(int dataSource) {
        return dataSource == COLUMN || dataSource == VIDEO_COLUMN;
    }

    /** The audio-visual tab and the podcast pages. */
    public static boolean isAudioType(int dataSource) {
        return dataSource == AUDIO_VISUAL || dataSource == PODCAST
                || dataSource == PODCAST_LIST || dataSource == PODCAST_AGGREGATION;
    }

    /** Audio pages draw their own themed background behind the cards. */
    public static boolean shouldClearBackground(int dataSource) {
        return isAudioType(dataSource);
    }
}
