/*
 * Draws the X5 text-selection helper. When X5 reports the selection area, it places an invisible
 * view over that area inside the WebView. Once that view is laid out, it shows a MenuPopup for the
 * selected text, anchored on it. The highlight view and the menu are the only state: each update
 * replaces both, and hideSelectionView removes both. The remaining selection callbacks do nothing,
 * and getText returns null.
 */
package cn.daltefen.paper.ui.post.news.base.web.callback;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import cn.daltefen.paper.ui.post.news.base.web.callback.popup.MenuPopup;
import cn.daltefen.paper.util.common.ContextUtils;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.ISelectionInterface;
import com.tencent.smtt.sdk.WebView;

public class SelectionHelper implements ISelectionInterface {

    private final WebView webView;
    private View highlightView;
    private MenuPopup menuPopup;

    public SelectionHelper(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void hideSelectionView() {
        removeHighlightView();
        dismissMenu();
    }

    /**
     * removeViewInLayout detaches the view without requesting a new layout pass.
     */
    private void removeHighlightView() {
        if (highlightView != null) {
            webView.removeViewInLayout(highlightView);
            highlightView = null;
        }
    }

    private void dismissMenu() {
        if (menuPopup != null) {
            menuPopup.dismiss();
            menuPopup = null;
        }
    }

    @Override
    public void updateHelperWidget(Rect clientRect, Rect handleRect) {
        Context context = webView.getContext();
        if (highlightView != null) {
            webView.removeViewInLayout(highlightView);
        }
        highlightView = new View(context);

        int w = handleRect.right - clientRect.left;
        int h = handleRect.bottom - clientRect.top;
        if (w <= 0) w = 10;
        if (h <= 0) h = 10;

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
        lp.leftMargin = clientRect.left;
        lp.topMargin = clientRect.top;

        webView.addView(highlightView, lp);

        // Posting defers showMenu until the new view is attached and measured, so the menu reads a
        // real size and window position.
        highlightView.post(this::showMenu);
    }

    private void showMenu() {
        // hideSelectionView may run before the posted call fires; in that case there is nothing to
        // anchor to.
        if (highlightView == null) {
            return;
        }
        dismissMenu();
        IX5WebViewExtension iX5WebViewExtension = webView.getX5WebViewExtension();
        // Without the X5 extension the selection is the empty string and the menu still opens;
        // with the extension, a null selection means no menu.
        String selection = iX5WebViewExtension == null
                        ? "" : iX5WebViewExtension.getSelectionText();
        if (selection == null) {
            return;
        }
        selection = selection.replaceAll("", "");
        // Line breaks are dropped, so the text used for copy, dictionary and search is a single
        // line.
        selection = selection.replaceAll("[\n\r]", "");
        menuPopup = MenuPopup.create(
                        highlightView.getContext(), () -> scheduleLeaveSelection(iX5WebViewExtension));
        // The menu is shown only when ContextUtils.isContextValid accepts the context. It is still
        // kept in menuPopup either way, so a later dismissMenu handles it.
        if (ContextUtils.isContextValid(highlightView.getContext())) {
            menuPopup.showAt(highlightView, selection);
        }
    }

    /**
     * Leaving selection mode runs 30 ms later on the highlight view's queue, not inside the menu's
     * click handler; leaveSelection ignores a null extension.
     */
    private void scheduleLeaveSelection(IX5WebViewExtension iX5WebViewExtension) {
        highlightView.postDelayed(() -> leaveSelection(iX5WebViewExtension), 30);
    }

    private static void leaveSelection(IX5WebViewExtension iX5WebViewExtension) {
        if (iX5WebViewExtension != null) {
            iX5WebViewExtension.leaveSelectionMode();
        }
    }

    @Override
    public void onRetrieveFingerSearchContextResponse(String s, String s1, int i) {
    }

    @Override
    public void onSelectCancel() {
    }

    @Override
    public void onSelectionChange(Rect rect, Rect rect1, int i, int i1, short i2) {
    }

    @Override
    public void onSelectionBegin(Rect rect, Rect rect1, int i, int i1, short i2) {
    }

    @Override
    public void onSelectionBeginFailed(int i, int i1) {
    }

    @Override
    public void onSelectionDone(Rect rect, boolean b) {
    }

    @Override
    public void setText(String s, boolean b) {
    }

    @Override
    public String getText() {
        return null;
    }
}
