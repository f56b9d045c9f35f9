package cn.daltefen.paper.config;

import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * 推送消息相关配置
 */
public class PushConfig {
    /**
     * 普通消息Tag，小米设备为空""
     */
    public static final String orderUpdateTag = MiPushRegistar.checkDevice() ? "" : "thepapercn_orderUpdate";

}
