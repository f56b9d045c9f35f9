/*
 * Shows a recycler list of users that PaikeOrderUsersListPresenter loads, with the list filled by
 * PaikeOrderUsersListAdapter. Loading is driven by events: while the fragment is visible it is
 * registered on the default EventBus. A UserInfoEvent arriving on the main thread is removed as a
 * sticky event and then triggers presenter.refresh(). When the base class switches state with a
 * BaseInfo result, the empty view also receives that result's code and message.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.orderUsersList;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.event.UserInfoEvent;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.myOrder.adapter.PaikeEmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.orderUsersList.adapter.PaikeOrderUsersListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaikeOrderUsersListFragment extends RecyclerFragment<UserInfoList, PaikeOrderUsersListAdapter, PaikeOrderUsersListPresenter>
        implements PaikeOrderUsersListContract.MyOrderView {

    @Override
    protected boolean isAutoLoadEnabled() {
        // Reports false to the base RecyclerFragment; the data here is requested by the refresh in
        // postPaikeOrderEvent.
        return false;
    }

    @Override
    protected PaikeOrderUsersListPresenter providePresenter() {
        return createPresenter();
    }

    public static PaikeOrderUsersListFragment newInstance() {
        Bundle args = new Bundle();
        PaikeOrderUsersListFragment fragment = new PaikeOrderUsersListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected PaikeOrderUsersListPresenter createPresenter() {
        return new PaikeOrderUsersListPresenter(this);
    }

    @Override
    public void switchState(int type, Object result) {
        super.switchState(type, result);
        // Only a PaikeEmptyAdapter can show a server message, and only a BaseInfo result carries
        // one. Any other result, including null, leaves the empty view as the base class set it.
        if (emptyAdapter instanceof PaikeEmptyAdapter && result instanceof BaseInfo) {
            BaseInfo baseInfo = (BaseInfo) result;
            ((PaikeEmptyAdapter) emptyAdapter).setEmptyMessage(baseInfo.getResultCode(), baseInfo.getResultMsg());
        }
    }

    @Override
    protected PaikeOrderUsersListAdapter createAdapter(UserInfoList data) {
        return new PaikeOrderUsersListAdapter(getContext(), data);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new PaikeEmptyAdapter(context);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Must stay paired with the unregister in onSupportInvisible, since EventBus throws when
        // the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, the last posted UserInfoEvent is delivered as soon as
     * this fragment registers. So an event posted while the fragment was hidden still refreshes it
     * when it becomes visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void postPaikeOrderEvent(UserInfoEvent event) {
        // Consume the sticky event so it is handled only once.
        EventBus.getDefault().removeStickyEvent(event);
        presenter.refresh();
    }

}
