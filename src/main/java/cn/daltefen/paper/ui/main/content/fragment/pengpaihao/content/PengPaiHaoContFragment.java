/*
 * Shows a content list for one node on top of the home content base fragment, using a presenter
 * and adapter of its own. Loaded data goes through onChannelDataLoaded, which hands it to the base
 * and then shows an ad for the node. The user state listener lives from lazy init until the view
 * is destroyed, while EventBus events arrive only while the fragment is visible. The two
 * subscribers open pages tied to the node id.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content;

import android.os.Bundle;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.PengPaiHaoContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.event.PengPaiHaoOrderEvent;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PengPaiHaoContFragment extends HomeBaseContFragment<PengPaiHaoContAdapter, PengPaiHaoContPresenter> implements UserManager.UserStateListener, PengPaiHaoContContract.View2 {

    @Override
    protected PengPaiHaoContPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void onDataLoaded(ChannelContList data) {
        onChannelDataLoaded(data);
    }

    /**
     * Always stores key_is_major as true; key_in_home_tab is read back in onCreate.
     */
    public static PengPaiHaoContFragment newInstance(final NodeObject nodeObject, final boolean inHomeTab) {
        final Bundle args = new Bundle();
        args.putBoolean("key_in_home_tab", inHomeTab);
        args.putBoolean("key_is_major", true);
        args.putParcelable("key_node_object", nodeObject);
        PengPaiHaoContFragment fragment = new PengPaiHaoContFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // channelPage is the inverse of the home tab flag, e.g. inHomeTab false gives channelPage
        // true, which reaches the adapter as notInHomeTab.
        channelPage = !getArguments().getBoolean("key_in_home_tab");
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        UserManager.addStateListener(this);
    }

    protected PengPaiHaoContPresenter createPresenter() {
        // The third argument marks the node as major, matching the key_is_major value put in
        // newInstance.
        return new PengPaiHaoContPresenter(this, nodeObject, true);
    }

    @Override
    protected PengPaiHaoContAdapter createAdapter(final ChannelContList data) {
        return new PengPaiHaoContAdapter(getContext(), data, nodeObject, channelPage);
    }

    public void onChannelDataLoaded(final ChannelContList data) {
        // Calls the base onDataLoaded directly rather than this class's override, because the
        // override routes back here and would recurse.
        super.onDataLoaded(data);
        showAd(nodeObject);
    }

    @Override
    public void onSupportVisible() {
        // Once the EventBus registration below runs, the two subscriber methods receive events
        // until onSupportInvisible unregisters them.
        super.onSupportVisible();
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // 解除注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the addStateListener call in onLazyInitView.
        UserManager.removeStateListener(this);
    }

    @Override
    public void userStateChange(final boolean login) {
        // Any login or logout runs onHide; the login flag is not checked.
        onHide();
    }


    //事件============================

    /**
     * 处理订阅事件
     * @param sEvent 订阅事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePengpaihaoOrderEvent(PengPaiHaoOrderEvent sEvent) {
        // Opens the page for this node first, then records an analytics event chosen by user type;
        // a null type or any type other than "0", "1" or "2" records nothing.
        PageRouter.openAllPengPaiHao(nodeObject.getNodeId());
        String userType = nodeObject.getUserType();
        if (StringUtils.equals(userType, "0")) {
            AnalyticsHelper.trackEventWithDesc("","");
        } else if (StringUtils.equals(userType, "1")) {
            AnalyticsHelper.trackEventWithDesc("","");
        } else if (StringUtils.equals(userType, "2")) {
            AnalyticsHelper.trackEventWithDesc("","");
        }
    }

    /**
     * 申请入驻点击事件
     * @param sEvent 申请入驻
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPengPaiHaoApplyClickEvent(final EventFactory.VideoHolderInner sEvent) {
        // Runs on the main thread for each posted EventFactory.VideoHolderInner while registered,
        // opening the inventory page for this node's id.
        PageRouter.openInventoryWithId(nodeObject.getNodeId());
    }
}
