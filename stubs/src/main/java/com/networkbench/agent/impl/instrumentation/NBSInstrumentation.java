// Stand-in for the Tingyun APM agent (com.networkbench, not served): passes the wrapped call straight through.
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

/** Wrapped URL connections. */
public final class NBSInstrumentation {
    private NBSInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
