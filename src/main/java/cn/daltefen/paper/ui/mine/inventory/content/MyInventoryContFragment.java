/*
 * Shows one page of the user's inventories on top of the shared recycler fragment. It builds a
 * presenter bound to its type argument and an adapter for the loaded ChannelContList. While
 * visible, it listens on the event bus for a string event that carries a list id and removes that
 * row. The host calls refresh to reload from the first page.
 */
package cn.daltefen.paper.ui.mine.inventory.content;

import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.inventory.content.adapter.MyInventoryContAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyInventoryContFragment extends RecyclerFragment<ChannelContList, RecyclerAdapter<ChannelContList>, RecyclerPresenter> implements MyInventoryContContract.ContView {

    @Override
    protected RecyclerAdapter<ChannelContList> createAdapter(ChannelContList data) {
        return createContAdapter(data);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createContPresenter();
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    /**
     * The type string is stored under key_cont_data and later handed to the presenter, which picks
     * the list to load with it.
     */
    public static MyInventoryContFragment newInstance(String type) {
        Bundle args = new Bundle();
        MyInventoryContFragment fragment = new MyInventoryContFragment();
        args.putString("key_cont_data", type);
        fragment.setArguments(args);
        return fragment;
    }

    protected MyInventoryContPresenter createContPresenter() {
        // Instances must come from newInstance; without arguments, getArguments() is null and this
        // line throws.
        return new MyInventoryContPresenter(this, getArguments().getString("key_cont_data"));
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    protected MyInventoryContAdapter createContAdapter(ChannelContList data) {
        return new MyInventoryContAdapter(hostContext, data);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registration is tied to visibility, so removals are applied only to a page that is
        // currently shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRemoveInventory(EventFactory.StringEvent event) {
        // Removing the sticky copy stops it from being delivered again on the next registration. A
        // page that has no row with that id leaves its list unchanged.
        EventBus.getDefault().removeStickyEvent(event);
        ((MyInventoryContAdapter) adapter).removeItemById(event.text);
    }

    public void refresh() {
        // Nothing happens until the first data load has produced an adapter.
        if (adapter != null) {
            ((MyInventoryContPresenter) presenter).refreshData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_inventory_cont;
    }

}
