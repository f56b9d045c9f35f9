/*
 * Shows one cover ad full-page inside the cover pager and opens the ad when it is tapped.
 * newInstance stores the AdInfo in the arguments. onLazyInitView reads it back, hands it to
 * WelcomeAdvertiseView, and either hides the bottom bar for full-show ads or shows the ad logo.
 * While the page is visible it listens on EventBus for click signals and routes them through
 * PageRouter, and it stops listening when the page is hidden.
 */
package cn.daltefen.paper.ui.mine.setting.cover.content;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.event.SignalEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.advertise.view.WelcomeAdvertiseView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.bratetia.player.util.ContextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoverContentFragment extends BaseFragment {

    public View fakeStatusBar;
    public WelcomeAdvertiseView advertiseView;
    public FrameLayout backLayout;
    public View backShadow;
    public ImageView advertiseImage;
    public ViewGroup bottomLayout;
    /**
     * Set in onLazyInitView from the arguments and read by advertiseClickJump. It stays null until
     * the lazy init has run.
     */
    private AdInfo adInfo;


    public static CoverContentFragment newInstance(AdInfo adInfo) {
        Bundle args = new Bundle();
        // This key must match the one read in onLazyInitView, or that method gets no ad back.
        args.putParcelable("key_ad_info", adInfo);
        CoverContentFragment fragment = new CoverContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cover;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        backLayout.setVisibility(View.VISIBLE);
        // Writes the field and a local in one step, so the click subscriber below opens the same
        // ad that is shown here.
        AdInfo adInfo = this.adInfo = getArguments().getParcelable("key_ad_info");
        advertiseView.showAd(adInfo, "advertising_paper_story", false);
        if (PaperCheckUtils.isFullShow(adInfo.getFullShow())) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            ViewDialogUtils.setAdvertiseLogo(advertiseImage);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registering only while visible, and unregistering in onSupportInvisible, keeps the
        // pager's other live pages from also reacting to the same click event. The two calls must
        // stay paired, because EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        advertiseView.resumeIfVisible();
        ContextUtils.onPageVisible(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
        ContextUtils.onPageHidden(this);
    }

    public void onBackClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void advertiseClickJump(SignalEvent event) {
        // Guards against a click signal that arrives before onLazyInitView has set the ad.
        if (adInfo != null) {
            PageRouter.openAd(adInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onH5ClickEvent(EventFactory.ListEvent2 event) {
        PageRouter.openAdFromList(event.list);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        advertiseView = view.findViewById(R.id.advertise_view);
        backLayout = view.findViewById(R.id.back_layout);
        backShadow = view.findViewById(R.id.back_shadow);
        advertiseImage = view.findViewById(R.id.advertise_image);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        backView = view.findViewById(R.id.back);
        backView.setOnClickListener(this::onBackClicked);
    }

    protected View backView;

    void onBackClicked(View view) {
        onBackClick(view);
    }
}
