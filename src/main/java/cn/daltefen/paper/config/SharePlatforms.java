/*
 * Maps the share SDK names of three platforms to upper-case labels; getPlatformName returns null
 * for any other key.
 */
package cn.daltefen.paper.config;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public class SharePlatforms {
    public static class PlatformNameMap {
        /**
         * Public and mutable, so entries can be added or replaced after the static block fills the
         * map.
         */
        public static Map<String, String> platformNames = new HashMap<>(3);

        static {
            platformNames.put(QQ.NAME, "TENCENT");
            platformNames.put(Wechat.NAME, "WEIXIN");
            platformNames.put(SinaWeibo.NAME, "SINA");
        }

        public static String getPlatformName(String key) {
            return platformNames.get(key);
        }
    }
}
