/*
 * Full-window ad layer that inflates a layout holding an ad web view and a close icon, and wires
 * the icon to tear the layer down. Every constructor runs init, which binds both children, makes
 * the web view transparent so the page beneath shows through, and adjusts the close icon for the
 * status bar. Callers load an AdInfo and may reveal the close icon. Closing detaches the layer
 * from its parent, then stops and destroys the web view, so the layer must not be loaded again
 * afterwards.
 */
package cn.daltefen.paper.ui.advertise.view.onPop;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.util.common.ContextUtils;

import com.gyf.immersionbar.ImmersionBar;

public class OnPopAdvertiseFrameLayout extends FrameLayout {
    public OnPopAdvertiseWebView webView;
    public ImageView close;

    public OnPopAdvertiseFrameLayout(Context context) {
        super(context);
        init();
    }

    public OnPopAdvertiseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnPopAdvertiseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating into this attaches the layout's views as children, so bindView can find them
        // by id right after.
        inflate(getContext(), R.layout.on_pop_ad_layout, this);
        bindView(this);
        // 设置背景为透明
        webView.setBackgroundColor(Color.TRANSPARENT);
        ImmersionBar.setTitleBar(ContextUtils.getActivity(getContext()), close);
        close.setOnClickListener(v -> closeSelf());
    }

    public void load(AdInfo adInfo) {
        webView.load(adInfo);
    }

    public void showCloseIcon() {
        // The icon's starting visibility comes from the layout; this class only ever shows it and
        // never hides it again.
        close.setVisibility(VISIBLE);
    }

    private void closeSelf() {
        // 从父view中删除自己
        ViewParent parent = getParent();
        // Detaching first takes the layer off screen before the web view is torn down; the
        // teardown still runs when there is no parent.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        // Loading is stopped, scripts are turned off, and history and child views are cleared
        // before destroy, so the page does no more work once the view is gone.
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.destroy();
    }

    public void closeView() {
        closeSelf();
    }

    /**
     * Both lookups are cast without a check, so these ids must belong to an OnPopAdvertiseWebView
     * and an ImageView inside the given root.
     */
    public void bindView(View view) {
        webView = (OnPopAdvertiseWebView) view.findViewById(R.id.web_view);
        close = (ImageView) view.findViewById(R.id.close);
    }

}
