/*
 * Plain data holder for a web page's pop-up request, with its url, media type, close type and key
 * event stored as strings, plus static checks that read those codes.
 */
package cn.daltefen.paper.ui.advertise.view.onPop;

import android.text.TextUtils;

public class WebOnPopBean {
    String url;
    String media_type;
    String close_type;
    String key_event;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getClose_type() {
        return close_type;
    }

    public void setClose_type(String close_type) {
        this.close_type = close_type;
    }

    public String getKey_event() {
        return key_event;
    }

    public void setKey_event(String key_event) {
        this.key_event = key_event;
    }

    /**
     * Codes are compared with TextUtils.equals, so a null value never matches and no check throws.
     * A key event of "0" means show and "1" means hide, and a close type of "0" means the close
     * icon stays hidden.
     */
    public static class Utils {

        /**
         * 显示事件
         */
        public static boolean isShowEvent(String eventName) {
            return TextUtils.equals(eventName, "0");
        }

        /**
         * 隐藏事件
         */
        public static boolean isHideEvent(String eventName) {
            return TextUtils.equals(eventName, "1");
        }

        /**
         * 是否不显示关闭按钮
         */
        public static boolean isNotShowCloseIcon(String closeType) {
            return TextUtils.equals(closeType, "0");
        }
    }
}
