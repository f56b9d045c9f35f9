/*
 * Hosts the politics section: a tab strip bound to a pager of child pages supplied by the
 * presenter, a search entry, an ask button and a subscription panel that expands below the tabs.
 * The presenter is created in onCreate, started in initSwipeBack (where the pager adapter is
 * built) and disposed in onDestroyView. A requested tab is kept as a pending alias until it can be
 * applied. That happens either when the pager is first built or through a delayed switch scheduled
 * on resume, on event registration or from selectTab. The panel gets a freshly added child
 * fragment on each expansion and drops it after collapsing.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.BetterTabLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.main.DoubleBackFragment;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.custom.view.ExpandLayout;
import cn.daltefen.paper.event.GovAttentionEvent;
import cn.daltefen.paper.event.HoveringViewEvent;
import cn.daltefen.paper.event.TabReselectEvent;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.main.content.ContentCallback;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.SubscribeFragment;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.ui.DrawableUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bribetec.exttablayout.widget.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoliticsFragment extends DoubleBackFragment
        implements BetterTabLayout.OnTabSelectedListener, ContentCallback, PoliticsContract.View2 {

    @BindView(R.id.fp_tabLayout)
    TabLayout mTabLayout;

    @BindView(R.id.fp_viewPager)
    ViewPager mViewPager;

    @BindView(R.id.fp_search_tip)
    TextView mSearchTip;

    @BindView(R.id.fp_subscribe_icon)
    ImageView mSubIcon;

    @BindView(R.id.pf_subscribe_container)
    FrameLayout mSubscribeContainer;

    @BindView(R.id.fp_gov_go_ask)
    ImageView mGovGoAsk;

    @BindView(R.id.expand_view)
    ExpandLayout mExpandLayout;

    @BindView(R.id.pf_subscribe)
    LinearLayout mPfSubscribe;

    /**
     * Created in onCreate, so it exists before initSwipeBack starts it and before any delayed tab
     * switch is posted through it.
     */
    PoliticsContract.Presenter presenter;

    PoliticsPagerAdapter pagerAdapter;

    /**
     * Non-null only while the panel holds an added fragment. removeSubscribeFragment clears it
     * once the collapse completes.
     */
    SubscribeFragment subscribeFragment;

    SearchHotInfo searchHotInfo;
    /**
     * hasPendingTab and pendingTab carry a tab request until the pager can apply it.
     * consumePendingTabPosition clears the flag.
     */
    protected boolean hasPendingTab;
    protected String pendingTab;

    public static PoliticsFragment newInstance() {

        Bundle args = new Bundle();

        PoliticsFragment fragment = new PoliticsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_politics;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }


    @Override
    protected void initSwipeBack(@Nullable Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        presenter.start();
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(this);
        pagerAdapter = new PoliticsPagerAdapter(
                getChildFragmentManager(), presenter.getTabs(hostContext));
        // Any pending tab is consumed here, so the adapter starts on that page and a later
        // scheduled switch finds nothing left to do. For example, with four pages, alias "3"
        // starts on index 3 and "7" falls back to 0.
        int position = consumePendingTabPosition();
        pagerAdapter.setInitPrimaryItemPosition(position);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(position, false);
        mGovGoAsk.setImageDrawable(DrawableUtils
                .tintDrawable(mGovGoAsk.getContext(), R.drawable.woyaotiwen,
                        R.color.special_image_tint_color));

        // When the welcome config supplies an image address, that image is loaded and tinted with
        // the same color as the bundled icon, then replaces it. Without a config, the tinted
        // default stays.
        WelcomeInfo info = PaperApp.getWelcomeInfo();
        if (info != null) {
            String govGoAskImg = info.getConfig().getGovGoAskImg();
            if (!StringUtils.isEmpty(govGoAskImg)) {
                Glide.with(hostContext).load(govGoAskImg).into(new ImageViewTarget(mGovGoAsk) {
                    @Override
                    protected void setResource(@Nullable Object resource) {
                        applyDrawable((Drawable) resource);
                    }

                    protected void applyDrawable(@Nullable Drawable drawable) {
                        if (drawable != null) {
                            ((ImageView) view).setImageDrawable(DrawableUtils.tintDrawable(drawable, ((ImageView) view).getResources()
                                    .getColorStateList(R.color.special_image_tint_color)));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (pagerAdapter != null) {
            // Skipped if the adapter is not built yet. The delayed call sets the offscreen limit
            // to the page count, so no page is destroyed when switching tabs.
            postDelayedIfAdded(this::setOffscreenLimit, 50L);
        }
    }

    private void setOffscreenLimit() {
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PoliticsPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming and registering for events both retry a pending tab switch, because selectTab
        // may have been called while the fragment was not visible.
        scheduleTabSwitch();
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        EventBus.getDefault().register(this);
        scheduleTabSwitch();
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(mTabLayout)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }


    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        // Selecting any tab also collapses an open subscription panel.
        trackTabClick(tab.getPosition());
        if (mExpandLayout.isExpanded()) {
            hideSubscribe();
        }
    }

    private void trackTabClick(int position) {
        switch (position) {
            case 0:
                EventTracker.onEvent("");
                break;
            case 1:
                EventTracker.onEvent("");
                break;
            case 2:
                EventTracker.onEvent("");
                break;
            case 3:
                EventTracker.onEvent("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        if (pagerAdapter != null) {
            // Reselecting the current tab lets the adapter notify its pages, and collapses the
            // panel only if it is open, since hideSubscribe checks this itself.
            pagerAdapter.notifyTabReselected();
        }
        hideSubscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabReselected(TabReselectEvent event) {
        // Only main-tab index 2 is handled: the panel is collapsed and the pages are told the main
        // tab was reselected.
        if (event.index == 2 && pagerAdapter != null) {
            hideSubscribe();
            pagerAdapter.notifyMainTabReselected();
        }
    }


    @OnClick(R.id.pf_subscribe)
    void clickSubscribe() {
        // The expand layout's state decides whether this click opens or closes the panel.
        if (mExpandLayout.isExpanded()) {
            hideSubscribe();
        } else {
            showSubscribe();
        }
    }


    @Override
    public void showSearchHot(SearchHotInfo searchHotInfo) {
        // A result with no gov keys leaves both the hint and the stored info unchanged. Otherwise,
        // the first key fills the hint and the whole info is kept for the search page.
        if (searchHotInfo.getGovkeys() != null && searchHotInfo.getGovkeys().size() > 0) {
            String firstText = searchHotInfo.getGovkeys().get(0);
            mSearchTip.setText(getString(R.string.tip_search_key, firstText));
            this.searchHotInfo = searchHotInfo;
        }
    }

    @OnClick(R.id.fp_search)
    void clickSearch() {
        // Fast repeated taps on this id are dropped before tracking and navigation.
        if (ClickGuard.isFastClick(R.id.fp_search)) {
            return;
        }
        EventTracker.onEvent("");
        Postcard postcard = ARouter.getInstance().build("/politics/search/SearchActivity");
        // The hot-search info is attached only after showSearchHot has stored one.
        if (searchHotInfo != null) {
            postcard.withParcelable("key_search_hot_info", searchHotInfo);
        }
        postcard.navigation();
    }

    @OnClick(R.id.fp_gov_go_ask)
    void clickGovGoAsk() {
        if (ClickGuard.isFastClick(R.id.fp_gov_go_ask)) {
            return;
        }
        PageJumper.openGovAsk((NodeObject) null, false);
    }

    private void showSubscribe() {
        // A new child fragment is created and added on every expansion.
        subscribeFragment = SubscribeFragment.newInstance();
        FragmentTransaction fm = getChildFragmentManager().beginTransaction();
        fm.add(R.id.pf_subscribe_container, subscribeFragment);
        fm.show(subscribeFragment);
        fm.commit();
        mSubIcon.setImageResource(R.drawable.ic_politics_subscribe_up);
        mExpandLayout.expand();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGovAttentionEvent(GovAttentionEvent event) {
        // Only ADD_ATTENTION opens the panel. Other actions, including the CLOSE_ATTENTION this
        // fragment posts itself, are ignored.
        if (event.action == GovAttentionEvent.Action.ADD_ATTENTION) {
            showSubscribe();
        }
    }

    /**
     * Returns true only when it actually collapsed the panel, which lets onBackPressedSupport
     * consume the back key in that case.
     */
    public boolean hideSubscribe() {
        if (mExpandLayout.isExpanded()) {
            mSubIcon.setImageResource(R.drawable.ic_politics_subscribe_down);
            // The child fragment is removed through the callback passed to collapse rather than
            // immediately.
            mExpandLayout.collapse(this::removeSubscribeFragment);
            EventBus.getDefault().post(new GovAttentionEvent(GovAttentionEvent.Action.CLOSE_ATTENTION));
            return true;
        }
        return false;
    }

    private void removeSubscribeFragment() {
        if (subscribeFragment != null) {
            FragmentTransaction fm = getChildFragmentManager().beginTransaction();
            fm.remove(subscribeFragment);
            fm.commit();
            subscribeFragment = null;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Default back handling runs only when there was no open panel to close.
        return hideSubscribe() || super.onBackPressedSupport();
    }

    @Override
    public void selectTab(String tabAlias) {
        hasPendingTab = true;
        pendingTab = tabAlias;
        // The request is only recorded here. It is applied after a 100 ms delay if the fragment is
        // visible, or otherwise on a later resume or registration.
        scheduleTabSwitch();
    }

    protected void scheduleTabSwitch() {
        if (hasPendingTab && isVisible()) {
            presenter.postDelayedWithTag("TabSwitch", 100L, this::switchToPendingTab);
        }
    }

    private void switchToPendingTab() {
        // Both conditions are re-checked because the task runs later, and initSwipeBack may have
        // consumed the pending tab in the meantime.
        if (pagerAdapter != null && hasPendingTab) {
            int position = consumePendingTabPosition();
            if (position != mViewPager.getCurrentItem()) {
                mViewPager.setCurrentItem(position, false);
            }
        }
    }

    // Returns the pending tab index if it is a valid page, otherwise the first page; clears the pending flag.
    private int consumePendingTabPosition() {
        int ret = 0;
        if (hasPendingTab) {
            hasPendingTab = false;
            // Only a non-empty, all-digit alias is parsed, so "-1" or "a" give 0. pagerAdapter
            // must already exist because its count bounds the result.
            ret = !TextUtils.isEmpty(pendingTab) && TextUtils.isDigitsOnly(pendingTab)
                    ? Integer.valueOf(pendingTab) : 0;
            if (ret >= pagerAdapter.getCount() || ret < 0) {
                ret = 0;
            }
        }
        return ret;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleHoveringViewEvent(HoveringViewEvent event) {
        // Hides the ask button while the event reports hovering and shows it otherwise.
        mGovGoAsk.setVisibility(event.hovering ? View.GONE : View.VISIBLE);
    }
}
