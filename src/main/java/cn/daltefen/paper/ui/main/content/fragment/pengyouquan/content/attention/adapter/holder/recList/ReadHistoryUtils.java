/*
 * Null-checked bridges from the recommended-users card to ChannelTracker: a null card object is
 * dropped silently, otherwise it is handed over unchanged.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.recList;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.tracker.ChannelTracker;

// PengyouquanRecListViewHolder: click records of the recommended-users card.
public class ReadHistoryUtils {
    public static void recordRecListRefresh(ListContObject contObject) {
        if (contObject != null) {
            ChannelTracker.record(contObject);
        }
    }

    /**
     * Only the more click goes to the tracker's dedicated click log.
     */
    public static void recordRecListMoreClick(ListContObject contObject) {
        if (contObject != null) {
            ChannelTracker.logMoreClick(contObject);
        }
    }
}
