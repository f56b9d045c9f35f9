/*
 * One process-wide store, created eagerly, of the current play address and the latest play
 * records. Both setters lock on the instance.
 */
package cn.daltefen.paper.lib.video;

import java.util.LinkedHashMap;
import java.util.Map;

// Keeps what the vertical card video played last (PaperVideoViewVertical).
public class PlaybackStats {

    private static final int MAX_RECORDS = 20;
    private static final PlaybackStats INSTANCE = new PlaybackStats();

    private String playUrl;
    /**
     * Kept in insertion order and capped at 20. Putting a 21st new key drops the oldest one, while
     * putting an existing key replaces its value without moving it.
     */
    private final Map<String, String> records = new LinkedHashMap<String, String>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
            return size() > MAX_RECORDS;
        }
    };

    public static PlaybackStats getInstance() {
        return INSTANCE;
    }

    public synchronized void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public synchronized void recordPlay(String key, String videoJson) {
        records.put(key, videoJson);
    }
}
