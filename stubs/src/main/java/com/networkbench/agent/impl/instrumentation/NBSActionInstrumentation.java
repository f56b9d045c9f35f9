// Stand-in for the Tingyun APM agent (com.networkbench, not served): a no-op hook; no data is collected or sent.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/** User-action hooks the vendor plugin put around click, long-click, page-select and key handlers. */
public final class NBSActionInstrumentation {
    private NBSActionInstrumentation() {
    }

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onLongClickEventEnter(View view, Object listener) {
    }

    public static void onLongClickEventExit() {
    }

    public static void onPageSelectedEnter(int position, Object listener) {
    }

    public static void onPageSelectedExit() {
    }

    public static void onKeyDownAction(int keyCode, String className) {
    }
}
