package cn.daltefen.paper.payenv;

import com.alipay.sdk.app.EnvUtils;

// Switches the payment environment (SubscribePurchaseFragment: sandbox in debug builds).
public final class PayEnv {

    public enum EnvType { ONLINE, SANDBOX }

    private PayEnv() {
    }

    public static void setEnv(EnvType type) {
        EnvUtils.setEnv(type == EnvType.SANDBOX ? EnvUtils.EnvEnum.SANDBOX : EnvUtils.EnvEnum.ONLINE);
    }
}
