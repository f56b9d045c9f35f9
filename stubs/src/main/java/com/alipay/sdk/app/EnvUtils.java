// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android, not served): billing stand-in, every payment ends unpaid (user cancelled).
package com.alipay.sdk.app;

/** Which Alipay environment (online or sandbox) payments go to. */
public final class EnvUtils {
    public enum EnvEnum { ONLINE, SANDBOX, PRE_SANDBOX }

    private static EnvEnum env = EnvEnum.ONLINE;

    private EnvUtils() {
    }

    public static void setEnv(EnvEnum value) {
        env = value;
    }

    public static boolean isSandBox() {
        return env == EnvEnum.SANDBOX;
    }
}
