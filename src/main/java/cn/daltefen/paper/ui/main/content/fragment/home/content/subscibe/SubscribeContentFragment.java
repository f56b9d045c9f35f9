package cn.daltefen.paper.ui.main.content.fragment.home.content.subscibe;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.normal.NormContract;
import cn.daltefen.paper.ui.main.content.fragment.home.content.normal.NormPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.normal.adapter.HomeNormContAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.subscibe.adapter.HomeSubsContEmptyAdapter;

/**
 * The contents of the user's subscriptions: the node's content list (the node in the arguments under
 * "key_node_object"), with the subscriptions' empty page when there is none. A page that shows it on its own
 * (not inside the home page) has its own title bar and may turn off loading more.
 */
public class SubscribeContentFragment extends HomeBaseContFragment<HomeNormContAdapter, NormPresenter>
        implements NormContract.NormListener {

    @Override
    protected NormPresenter providePresenter() {
        return new NormPresenter(this, nodeObject, isMajor);
    }

    @Override
    protected HomeNormContAdapter createAdapter(ChannelContList channelContList) {
        return new HomeNormContAdapter(getContext(), channelContList, nodeObject);
    }

    @Override
    public void onListLoaded(ChannelContList channelContList) {
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new HomeSubsContEmptyAdapter(context);
    }

    /** A page with its own title bar lays it out under the status bar. */
    protected boolean isUseTitleBar() {
        return false;
    }

    @Override
    protected boolean enableImmersionBar() {
        return isUseTitleBar();
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected void initRefreshLayout() {
        super.initRefreshLayout();
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
    }
}
