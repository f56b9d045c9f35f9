/*
 * Forwards a link's event fields to analytics under the id stored among them; any exception is
 * only printed.
 */
package cn.daltefen.paper.util.stats;

import android.text.TextUtils;

import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.link.LinkHelper;

import java.util.HashMap;

public class LinkEventUtils {

    public static void sendLinkEvent(LinkHelper.LinkData linkData) {
        try {
            HashMap<String, String> wapEvent = linkData.wapEvent;
            if (wapEvent != null) {
                String eventId = wapEvent.get("eventId");
                if (!TextUtils.isEmpty(eventId)) {
                    // Mutates the link's own map, so sending the same data twice tracks nothing
                    // the second time.
                    wapEvent.remove("eventId");
                    AnalyticsHelper.trackEventWithMap(eventId, wapEvent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
