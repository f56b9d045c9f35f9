/*
 * Exposes two methods to page JavaScript through the WebView bridge: one marks the owning
 * WebFragment as holding audio by setting its public hasAudio field, the other copies non-null
 * page messages to logcat.
 */
package cn.daltefen.paper.ui.web.js.bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.daltefen.paper.ui.web.WebFragment;

public class JsInterface {

    private final WebFragment webFragment;

    public JsInterface(WebFragment webFragment) {
        this.webFragment = webFragment;
    }

    /**
     * 包含有声音资源时的回调
     */
    @JavascriptInterface
    public void hasAudio() {
        webFragment.hasAudio = true;
        Log.d("TAG", "this webview has audio");
    }

    @JavascriptInterface
    public void log(String log) {
        if (log != null) {
            Log.i("TAG", "from webview log: " + log);
        }
    }
}
