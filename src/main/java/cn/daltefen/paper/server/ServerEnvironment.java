package cn.daltefen.paper.server;

import com.alipay.sdk.app.EnvUtils;

// Switches the payment environment (SubscribePurchaseActivity: sandbox while the page lives in debug builds).
public final class ServerEnvironment {

    public enum Mode { ONLINE, SANDBOX }

    private ServerEnvironment() {
    }

    public static void switchTo(Mode mode) {
        EnvUtils.setEnv(mode == Mode.SANDBOX ? EnvUtils.EnvEnum.SANDBOX : EnvUtils.EnvEnum.ONLINE);
    }
}
