/*
 * Shows the privacy policy in the Tencent X5 based `WebFragment`, with the title view set to the
 * policy name. `showNetError` uses the same fallback rule as the system web view variant. Unless
 * the user came from the guide, or no welcome info is loaded, a cached local copy of the policy
 * page is loaded in place of the error screen.
 */
package cn.daltefen.paper.ui.web.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.web.WebFragment;
import cn.daltefen.paper.util.ui.HtmlCacheUtils;

import com.tencent.smtt.sdk.WebView;

/**
 * 隐私政策
 */
public class PrivacyPolicyFragment extends WebFragment {

    public static PrivacyPolicyFragment newPrivacyInstance(Intent parentIntent) {
        Bundle bundle = parentIntent.getExtras();
        PrivacyPolicyFragment mPrivacyPolicyFragment = new PrivacyPolicyFragment();
        mPrivacyPolicyFragment.setArguments(bundle);
        return mPrivacyPolicyFragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.privacy_policy);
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
