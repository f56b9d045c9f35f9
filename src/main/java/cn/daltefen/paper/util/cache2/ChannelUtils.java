/*
 * Reads the app's distribution channel once and caches it in a static field, using "samplechannel"
 * when the reader returns nothing.
 */
package cn.daltefen.paper.util.cache2;

import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;

import com.leon.channel.helper.ChannelReaderUtil;

public class ChannelUtils {
    private static String channel;

    /**
     * 获取渠道号，为空时使用默认渠道
     */
    public static String getChannel() {
        if (channel == null) {
            String value = ChannelReaderUtil.getChannel(PaperApp.appContext);
            channel = TextUtils.isEmpty(value) ? "samplechannel" : value;
        }
        return channel;
    }
}
