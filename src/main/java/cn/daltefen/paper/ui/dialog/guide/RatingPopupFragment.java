/*
 * Rating popup, shown at most once under the fixed key guide_rating_cont by the same
 * set-and-preference check as NoviceGuideFragment, with its own layout. Its three buttons open the
 * app market page for this app's package, close the popup, or open feedback through LoginGuard;
 * each ignores repeated taps, records an analytics event and dismisses. Taps elsewhere on the
 * popup do not dismiss it.
 */
package cn.daltefen.paper.ui.dialog.guide;

import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.market.AppInstallHelper;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RatingPopupFragment extends NoviceGuideFragment {

    public static RatingPopupFragment newInstance() {
        Bundle bundle = new Bundle();
        // No layout argument is stored; getLayoutId is overridden instead.
        RatingPopupFragment fragment = new RatingPopupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void showRatingGuide(BaseFragment baseFragment) {
        if (!shownGuides.contains("guide_rating_cont")) {
            if (isGuideEnabled("guide_rating_cont")) {
                disableGuide("guide_rating_cont");
                RatingPopupFragment.newInstance()
                        .show(baseFragment.getChildFragmentManager(),
                                baseFragment.getClass().getSimpleName());
                AnalyticsHelper.trackEvent("");
            }
            shownGuides.add("guide_rating_cont");
        }
    }

    protected View rateView;
    protected View closeView;
    protected View toSayView;

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        NBSActionInstrumentation.onClickEventExit();
    }

    public void onRateClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // The package name comes from a string resource, read through the application context.
        AppInstallHelper.openAppMarket(context, PaperApp.appContext.getString(R.string.app_package));
        AnalyticsHelper.trackEventWithDesc("", "");
        dismiss();
    }

    public void onCloseClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        AnalyticsHelper.trackEventWithDesc("", "");
        dismiss();
    }

    public void onToSayClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        AnalyticsHelper.trackEventWithDesc("", "");
        // dismiss runs right after, whatever LoginGuard decides.
        LoginGuard.runIfLoggedIn(PageRouter::openFeedback);
        dismiss();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        rateView = view.findViewById(R.id.rate);
        closeView = view.findViewById(R.id.close);
        toSayView = view.findViewById(R.id.to_say);

        rateView.setOnClickListener(this::onRateClick);
        closeView.setOnClickListener(this::onCloseClick);
        toSayView.setOnClickListener(this::onToSayClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rate_us_content;
    }
}
