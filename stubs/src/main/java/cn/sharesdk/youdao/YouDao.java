// Stand-in for ShareSDK (com.mob.sdk:ShareSDK, not served): a plain stand-in; no third-party app or account is reachable.
package cn.sharesdk.youdao;

import cn.sharesdk.framework.Platform;

/** The YouDao platform. */
public class YouDao extends Platform {
    public static final String NAME = "YouDao";

    public YouDao() {
        super(NAME);
    }
}
