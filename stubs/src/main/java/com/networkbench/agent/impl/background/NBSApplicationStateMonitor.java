// Stand-in for the Tingyun APM agent (com.networkbench, not served): a no-op hook; no data is collected or sent.
package com.networkbench.agent.impl.background;

/** Foreground/background tracking hooks called from onStart/onStop. */
public final class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    private NBSApplicationStateMonitor() {
    }

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String className) {
    }

    public void activityStopped(String className) {
    }
}
