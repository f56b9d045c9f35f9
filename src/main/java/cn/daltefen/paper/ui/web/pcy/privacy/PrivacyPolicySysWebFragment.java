/*
 * Shows the privacy policy in the base system web fragment under a visible top title. When the
 * page fails to load, it may fall back to a locally cached copy. The fallback applies only when
 * the arguments say the user did not come from the guide and `PaperApp` holds welcome info; in
 * every other case the base error view is shown.
 */
package cn.daltefen.paper.ui.web.pcy.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.web.pcy.SystemWebFragment;
import cn.daltefen.paper.util.ui.HtmlCacheUtils;

public class PrivacyPolicySysWebFragment extends SystemWebFragment {

    public static PrivacyPolicySysWebFragment newInstance(Intent parentIntent) {
        Bundle bundle = parentIntent.getExtras();
        PrivacyPolicySysWebFragment mSysWebFragment = new PrivacyPolicySysWebFragment();
        mSysWebFragment.setArguments(bundle);
        return mSysWebFragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        topTitle.setVisibility(View.VISIBLE);
        topTitle.setText(R.string.privacy_policy);
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    protected void showNetError(WebView webView) {
        //非引导页进入且有欢迎信息时，加载本地缓存的页面
        if (!getArguments().getBoolean("key_from_guide") && PaperApp.getWelcomeInfo() != null) {
            netErrorContainer.setVisibility(View.GONE);
            String url = "file://" + HtmlCacheUtils.getCachedHtmlFile("https://m.news.example/privacy_cy_policy.jsp?v=1.2").getAbsolutePath();
            stateSwitchLayout.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        } else {
            super.showNetError(webView);
        }
    }
}
