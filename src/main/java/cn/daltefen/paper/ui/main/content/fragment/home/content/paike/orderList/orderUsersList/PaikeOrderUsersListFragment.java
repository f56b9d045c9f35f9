package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.orderUsersList;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.event.UserInfoEvent;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.myOrder.adapter.PaikeEmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.orderUsersList.adapter.PaikeOrderUsersListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaikeOrderUsersListFragment extends RecyclerFragment
        implements PaikeOrderUsersListContract.MyOrderView {

    @Override
    protected boolean shouldAutoLoad() {
        return false;
    }

    @Override
    protected RecyclerAdapter onCreateAdapter(BaseInfo info) {
        return createAdapter((UserInfoList) info);
    }

    @Override
    protected RecyclerPresenter onCreatePresenter() {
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
        // The base class runs first, so the checks below see the adapter it leaves in place.
        super.switchState(type, result);
        // The server's result code and message are shown only when the empty view is a
        // PaikeEmptyAdapter (as createEmptyAdapter supplies) and the result is a BaseInfo. Any
        // other result keeps the default empty text.
        if (mAdapter instanceof PaikeEmptyAdapter && result instanceof BaseInfo) {
            BaseInfo baseInfo = (BaseInfo) result;
            ((PaikeEmptyAdapter) mAdapter).setEmptyMessage(baseInfo.getResultCode(), baseInfo.getResultMsg());
        }
    }

    protected PaikeOrderUsersListAdapter createAdapter(UserInfoList data) {
        return new PaikeOrderUsersListAdapter(mContext, data);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new PaikeEmptyAdapter(context);
    }

    @Override
    public void onActive() {
        super.onActive();
        // Keep this paired with unregister in onInactive. EventBus throws if the same subscriber
        // registers twice. Because the event is sticky, one posted while the page was inactive is
        // delivered on the next register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it triggers a list refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void postPaikeOrderEvent(UserInfoEvent event) {
        // Consume the sticky event so it is handled only once.
        EventBus.getDefault().removeStickyEvent(event);
        ((PaikeOrderUsersListPresenter) mPresenter).refresh();
    }

}
