/*
 * Shows a dialog whose only content is a WebView that loads the check page at the URL given to
 * setUrl. The page reports its result by calling getSlideData on the object exposed to JavaScript
 * as "testInterface". That call closes the dialog and passes the string to the SlideCallback. The
 * WebView is found in onCreateDialog, configured and loaded in onStart, and destroyed in
 * onDestroy. So setUrl and setCallback must be called before the dialog starts.
 */
package cn.daltefen.paper.ui.mine.registerNew.smartverify;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.ViewGroup;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import cn.daltefen.paper.widget.dialog.BaseDialogFragment;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.MediaAccessPermissionsCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.calnolor.paper.R;

import cn.daltefen.paper.util.debug.DebugUtils;

import cn.daltefen.paper.lib.log.Logger;

public class SmartVerifyDialogFragment extends BaseDialogFragment {
    public interface SlideCallback {
        void onSlideResult(String data);
    }

    private WebView webView;
    private String url;
    private SlideCallback callback;

    /**
     * Handler for the cancel button: it closes the dialog without calling the callback, so the
     * caller gets no result in that case.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_smart_verify);
        // A touch outside the window does not close the dialog, so the page cannot be skipped by
        // accident.
        dialog.setCanceledOnTouchOutside(false);

        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dismissDialog(dialog, v));
        // Kept in a field because onStart configures this view and onDestroy releases it; onStart
        // assumes it is already set.
        webView = dialog.findViewById(R.id.web_view);

        return dialog;
    }

    /** The check page spans the screen width; its height follows the page. */
    private void initWindow() {
        // getDialog() is null when the fragment has no dialog, and then the layout is simply left
        // alone.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the WebView's resources before the fragment is torn down; the field is null if
        // onCreateDialog never ran.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // onStart runs on every restart of the fragment, so the settings are applied again and the
        // page is loaded fresh each time.
        super.onStart();
        initWindow();
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        // no cache
        webView.getSettings().setCacheMode(2);
        //  处理页面内跳转
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation stays inside this same WebView, and returning true tells the
                // WebView the load was handled here.
                view.loadUrl(url);
                return true;
            }
        });
        // JavaScript must be on, or the page could never reach the bridge registered on the next
        // line.
        webView.getSettings().setJavaScriptEnabled(true);
        // The page reaches the bridge as window.testInterface; only methods marked
        // @JavascriptInterface are callable from the page.
        webView.addJavascriptInterface(new SlideJsBridge(), "testInterface");
        // Page console messages and alerts are logged only in debug builds; release builds keep
        // the default chrome behaviour.
        if (DebugUtils.isDebug()) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    Logger.e("Web", "onConsoleMessage " + consoleMessage.message());
                    return super.onConsoleMessage(consoleMessage);
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    Logger.e("Web", "onJsAlert " + result);
                    return super.onJsAlert(view, url, message, result);
                }
            });
        }
        // Every media permission request from the page is answered at once with no resources (0L)
        // and false for the last argument.
        webView.setWebChromeClientExtension(new ProxyWebChromeClientExtension() {
            @Override
            public boolean onPermissionRequest(final String origin, final long resources, final MediaAccessPermissionsCallback callback) {
                callback.invoke(origin, 0L, false);
                return true;
            }
        });
        // Loads whatever setUrl stored, so setUrl must have been called before the dialog starts.
        webView.loadUrl(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCallback(SlideCallback callback) {
        this.callback = callback;
    }

    public class SlideJsBridge {
        @JavascriptInterface
        public void getSlideData(String data) {
            // Closes the dialog first, then passes the page's string on; setCallback must have
            // been called before the page reports.
            dismiss();
            callback.onSlideResult(data);
        }
    }
}
