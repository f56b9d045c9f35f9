package cn.daltefen.paper.source;

import android.text.TextUtils;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.newlog.NewExtraInfo;
import cn.daltefen.paper.bean.newlog.NewLogObject;

// Tracking labels read from a content's log object (VerticalLiveFragment events): the source the
// page was entered from and the channel tab it belongs to.
public final class SourceUtil {

    private SourceUtil() {
    }

    /** The entry source of the live page, or null when its log object names none. */
    public static String getSource(LiveDetailPage page) {
        LivingRoomInfo info = page == null ? null : page.getLiveInfo();
        NewLogObject log = info == null ? null : info.getNewLogObject();
        NewExtraInfo extra = log == null ? null : log.getExtraInfo();
        String source = extra == null ? null : extra.getRefer_enter_source();
        return TextUtils.isEmpty(source) ? null : source;
    }

    /** The channel tab of the log object, else the page it was opened from; "" when neither is known. */
    public static String getChannel(NewLogObject log) {
        if (log == null) {
            return "";
        }
        NewExtraInfo extra = log.getExtraInfo();
        if (extra != null && !TextUtils.isEmpty(extra.getPage_tab())) {
            return extra.getPage_tab();
        }
        return log.getRefer_page_oneid() == null ? "" : log.getRefer_page_oneid();
    }
}
