/*
 * Posts the app's UI events on the default EventBus. Sticky events are kept for subscribers that
 * register later; plain ones reach only current subscribers.
 */
package cn.daltefen.paper.util.ui;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.DismissEvent;
import cn.daltefen.paper.event.PlaceholderEvent;
import cn.daltefen.paper.event.RefreshEvent;
import cn.daltefen.paper.event.ShowEvent;
import cn.daltefen.paper.util.PaperCheckUtils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    /**
     * 发送关注事件
     */
    public static void postAttentionEvents() {
        EventBus.getDefault().postSticky(new PlaceholderEvent());
        // The refresh is sent at most once: clearing the flag after posting stops later calls from
        // repeating it, even while it is still the first install.
        if (PaperApp.getFirstAttentionSuccess() && PaperCheckUtils.isFirstInstall()) {//首次关注成功且首次安装时才发送
            EventBus.getDefault().post(new RefreshEvent());
            PaperApp.setFirstAttentionSuccess(false);
        }
    }

    /**
     * 发送关注事件
     */
    public static void postAttentionEvent() {
        EventBus.getDefault().postSticky(new PlaceholderEvent());
    }

    public static void postChannelEvent() {
        EventBus.getDefault().postSticky(new DismissEvent());
    }

    /**
     * 发送显示事件
     */
    public static void postTabEvent() {
        EventBus.getDefault().post(new ShowEvent());
    }
}
