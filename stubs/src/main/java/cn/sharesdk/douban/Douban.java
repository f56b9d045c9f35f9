// Stand-in for ShareSDK (com.mob.sdk:ShareSDK, not served): a plain stand-in; no third-party app or account is reachable.
package cn.sharesdk.douban;

import cn.sharesdk.framework.Platform;

/** The Douban platform. */
public class Douban extends Platform {
    public static final String NAME = "Douban";

    public Douban() {
        super(NAME);
    }
}
