// Stand-in for the Tingyun APM agent (com.networkbench, not served): a no-op hook; no data is collected or sent.
package com.networkbench.agent.impl;

/** Agent API: user identification for crash reports (ignored here). */
public final class NBSAppAgent {
    private NBSAppAgent() {
    }

    public static void setUserIdentifier(String userId) {
    }

    public static void setUserCrashMessage(String key, String value) {
    }
}
