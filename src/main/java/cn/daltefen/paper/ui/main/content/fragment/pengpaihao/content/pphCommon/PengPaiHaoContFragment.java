/*
 * Shows one node's content list as a pull-to-refresh page built on the shared base fragment.
 * newInstance packs the node, home-tab flag, subject and outer position into the arguments, and
 * readArguments copies them into fields. onActivityInit then adjusts the top margin and the shadow
 * image. The content adapter's follow callback sends analytics, and the presenter is a
 * ContPresenterImpl for this node. Theme changes arrive over EventBus and redraw the shadow, and
 * login changes scroll to the top and refresh; both subscriptions start in onActivityInit and end
 * in onDestroyView.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphCommon;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.PphBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphCommon.adapter.PengPaiHaoContAdapter;
import cn.daltefen.paper.widget.smartrefresh.header.GrayRefreshViewHeader;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.userstate.UserStateManager;

import cn.daltefen.paper.event.ThemeChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.base.adapter.AdapterHelper;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.ContPresenter;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphCommon.ContPresenterImpl;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.ContView;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;
import cn.daltefen.paper.vb.NewLogPresenter;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.activity.ActivityStackManager;

public class PengPaiHaoContFragment extends PphBaseContFragment<PengPaiHaoContAdapter, ContPresenter>
        implements ContView, UserStateManager.Listener {
    private String phhSubject;
    private ImageView shadowImage;
    /**
     * Filled in readArguments and handed, with positionFromFragment, to the refresh header.
     */
    private boolean inHomeTab = false;
    /**
     * Stays -1 when the argument bundle has no position.
     */
    private int positionFromFragment = -1;

    /**
     * Base top margin of the shadow in pixels: 23dp converted with the application context when
     * the fragment is constructed. onHeaderOffsetChanged adds the header offset to it, so at
     * offset 0 the shadow sits 23dp down.
     */
    private int shadowTopOffset = DensityUtils.dp2px(23.0F, ActivityStackManager.getAppContext());

    /**
     * Outside the home tab, hides the shadow and pulls the state-switch layout flush to the top by
     * zeroing its top margin. getView() must already be non-null, which holds in onActivityInit,
     * where this is called.
     */
    private void adjustTopMarginForNonHomeTab() {
        if (!getArguments().getBoolean("key_in_home_tab")) {
            getView().findViewById(R.id.solar_tab_shadow).setVisibility(View.GONE);
            ViewGroup stateSwitchLayout =
                    (ViewGroup) getView().findViewById(R.id.state_switch_layout);
            ViewGroup.MarginLayoutParams stateSwitchLayoutLayoutParams =
                    (ViewGroup.MarginLayoutParams) stateSwitchLayout.getLayoutParams();
            // The margin is changed on the existing params object and then reapplied with
            // setLayoutParams so the change takes effect in layout.
            stateSwitchLayoutLayoutParams.topMargin = 0;
            stateSwitchLayout.setLayoutParams(stateSwitchLayoutLayoutParams);
        }
    }

    /**
     * Looks the shadow view up again on each call and shows it only when shadows are enabled in
     * settings and the fragment sits in the home tab. It then picks a mask by node id: the six
     * listed ids get the ffffff drawable and any other id gets the f8f9f9 one. It runs at init and
     * on every theme change, so the visibility follows the current setting.
     */
    private void updateShadowImage() {
        shadowImage = getView().findViewById(R.id.solar_tab_shadow);

        if (AppSettings.isShadowEnabled() && getArguments().getBoolean("key_in_home_tab")) {
            shadowImage.setVisibility(View.VISIBLE);
            if (nodeObject.getNodeId().equals("25949")
                    || nodeObject.getNodeId().equals("-1")
                    || nodeObject.getNodeId().equals("-4")
                    || nodeObject.getNodeId().equals("25950")
                    || nodeObject.getNodeId().equals("-8")
                    || nodeObject.getNodeId().equals("-5")) {
                shadowImage.setImageResource(R.drawable.mask_375x22_ffffff);
            } else {
                shadowImage.setImageResource(R.drawable.mask_375x22_f8f9f9);
            }
        } else {
            shadowImage.setVisibility(View.GONE);
        }
    }

    /**
     * Puts every input into the argument bundle so that the values survive re-creation of the
     * fragment. key_is_channel is always true here. The keys must match the ones read in
     * readArguments, including the upper-case position key.
     */
    public static PengPaiHaoContFragment newInstance(
            NodeObject nodeObject,
            boolean inHomeTab,
            String phhSubject,
            int positionFromFragment) {
        Bundle args = new Bundle();
        args.putBoolean("key_in_home_tab", inHomeTab);
        args.putBoolean("key_is_channel", true);
        args.putParcelable("key_node_object", nodeObject);
        args.putString("key_phh_subject", phhSubject);
        args.putInt("KEY_POSITION_FROM_FRAGMENT", positionFromFragment);
        PengPaiHaoContFragment pengPaiHaoContFragment = new PengPaiHaoContFragment();
        pengPaiHaoContFragment.setArguments(args);
        return pengPaiHaoContFragment;
    }

    /**
     * Moves the shadow down with the refresh header while it is pulled. topMargin becomes the base
     * plus the header offset: for example, a 69px base on a 3x screen plus a 40px pull gives
     * 109px. Nothing happens when shadows are disabled, and the lookup fills shadowImage if it is
     * still null.
     */
    @Override
    protected void onHeaderOffsetChanged(
            RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        if (AppSettings.isShadowEnabled()) {
            if (shadowImage == null) {
                shadowImage = getView().findViewById(R.id.solar_tab_shadow);
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shadowImage.getLayoutParams();
            layoutParams.topMargin = shadowTopOffset + offset;
            shadowImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * Logging helper for the base class, built from the node and the recommend-page flag that
     * readArguments sets.
     */
    @Override
    protected BigDataHelper createContPresenter() {
        return new NewLogPresenter(nodeObject, isRecommendPage);
    }

    /**
     * The base init runs first. The EventBus and UserStateManager registrations are undone in
     * onDestroyView, so each view lifetime pairs one register with one unregister; registering
     * with EventBus a second time without unregistering makes it throw.
     */
    @Override
    protected void onActivityInit(@Nullable Bundle savedInstanceState) {
        super.onActivityInit(savedInstanceState);
        EventBus.getDefault().register(this);
        adjustTopMarginForNonHomeTab();
        updateShadowImage();
        UserStateManager.register(this);
    }

    @Override
    public void onDataReceived(ChannelContList channelContList) {
        // The base class handles the received list before loadData is called for this fragment's
        // node.
        super.onDataReceived(channelContList);
        loadData(nodeObject);
    }

    @Override
    protected PengPaiHaoContAdapter createAdapter(ChannelContList channelContList) {
        // A new adapter is built for each list, with phhSubject passed in as its tab-select name.
        return new PengPaiHaoContAdapter(
                getContext(),
                channelContList,
                nodeObject,
                isRecommendPage,
                phhSubject,
                new AdapterHelper() {
                    @Override
                    public void onFollow() {
                        // Records the follow for this node, then sends one tracker event whose
                        // label is chosen by user type "0", "1" or "2". Any other type, including
                        // null, sends no tracker event.
                        Analytics.followNode(nodeObject.getNodeId());
                        String userType = nodeObject.getUserType();
                        if (TextUtils.equals(userType, "0")) {
                            EventTracker.onEvent("359", "湃客-推荐关注");
                        } else if (TextUtils.equals(userType, "1")) {
                            EventTracker.onEvent("359", "媒体-推荐关注");
                        } else if (TextUtils.equals(userType, "2")) {
                            EventTracker.onEvent("359", "政务-推荐关注");
                        }
                    }

                    @Override
                    public void onMore() {
                        Analytics.unfollowNode(nodeObject.getNodeId());
                    }
                });
    }

    @Override
    protected ContPresenter createPresenter() {
        return new ContPresenterImpl(this, nodeObject);
    }

    @Override
    public RefreshHeader createRefreshHeader() {
        GrayRefreshViewHeader grayRefreshViewHeader = new GrayRefreshViewHeader(getContext());
        // The header gets the outer position and the home-tab flag read from the arguments.
        grayRefreshViewHeader.setFrameTab(positionFromFragment, inHomeTab);
        return grayRefreshViewHeader;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        UserStateManager.unregister(this);
    }

    /**
     * Delivered on the main thread, so the shadow view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void themeChangeEvent(ThemeChangeEvent themeChangeEvent) {
        updateShadowImage();
    }

    /**
     * Login and logout act the same way: isLogin is ignored and the list scrolls to the top and
     * refreshes.
     */
    @Override
    public void userStateChange(boolean isLogin) {
        scrollToTopAndRefresh();
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        phhSubject = arguments.getString("key_phh_subject");
        // isRecommendPage is the inverse of the home-tab flag, so it is true when the key is
        // missing or false. The other values fall back to false and -1, and phhSubject stays null
        // when it is absent.
        isRecommendPage = !getArguments().getBoolean("key_in_home_tab");
        inHomeTab = getArguments().getBoolean("key_in_home_tab", false);
        positionFromFragment = getArguments().getInt("KEY_POSITION_FROM_FRAGMENT", -1);
    }
}
