// Stand-in for ShareSDK (com.mob.sdk:ShareSDK, not served): a plain stand-in; no third-party app or account is reachable.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

/** The SinaWeibo platform. */
public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}
