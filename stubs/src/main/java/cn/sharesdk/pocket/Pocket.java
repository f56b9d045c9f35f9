// Stand-in for ShareSDK (com.mob.sdk:ShareSDK, not served): a plain stand-in; no third-party app or account is reachable.
package cn.sharesdk.pocket;

import cn.sharesdk.framework.Platform;

/** The Pocket platform. */
public class Pocket extends Platform {
    public static final String NAME = "Pocket";

    public Pocket() {
        super(NAME);
    }
}
