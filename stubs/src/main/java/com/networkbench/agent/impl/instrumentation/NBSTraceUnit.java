// Stand-in for the Tingyun APM agent (com.networkbench, not served): a no-op hook; no data is collected or sent.
package com.networkbench.agent.impl.instrumentation;

/** The trace record the plugin adds as a field to instrumented activities. */
public class NBSTraceUnit {
}
