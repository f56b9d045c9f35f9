// Stand-in for the Tingyun APM agent (com.networkbench, not served): a no-op hook; no data is collected or sent.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/** Event-trace hooks around activity creation, resume, clicks and page selection. */
public final class NBSEventTraceEngine {
    private NBSEventTraceEngine() {
    }

    public static void onPostCreateEvent(String className) {
    }

    public static void onPostResumeEvent(String className) {
    }

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onPageSelectedEnter(int position, Object listener) {
    }

    public static void onPageSelectedExit() {
    }
}
