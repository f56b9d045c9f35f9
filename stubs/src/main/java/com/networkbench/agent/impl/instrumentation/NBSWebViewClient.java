// Stand-in for the Tingyun APM agent (com.networkbench, not served): passes the wrapped call straight through.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

/** The WebViewClient base the plugin substitutes; it adds nothing. */
public class NBSWebViewClient extends WebViewClient {
}
