// Stand-in for the Tingyun APM agent (com.networkbench, not served): a no-op hook; no data is collected or sent.
package com.networkbench.agent.impl.api.v2;

/** Marker the plugin adds to classes that carry a trace field. */
public interface TraceFieldInterface {
}
