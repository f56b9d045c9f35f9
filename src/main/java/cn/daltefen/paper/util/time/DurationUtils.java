package cn.daltefen.paper.util.time;

import android.text.TextUtils;

/** Reads the durations the server sends. */
public class DurationUtils {

    /**
     * Seconds in a duration given as plain seconds ("90.5") or as "mm:ss" / "hh:mm:ss". A blank or
     * unreadable value gives 0.
     */
    public static float toSeconds(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return 0;
        }
        try {
            float seconds = 0;
            for (String part : duration.trim().split(":")) {
                seconds = seconds * 60 + Float.parseFloat(part);
            }
            return seconds;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
