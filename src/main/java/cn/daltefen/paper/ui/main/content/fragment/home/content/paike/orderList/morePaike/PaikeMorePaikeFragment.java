/*
 * Shows the second order-list page as a recycler list of users. The base RecyclerFragment drives
 * loading through the presenter and asks this class for the list adapter and the empty-state
 * adapter. isRefreshEnabled returns false. When the state changes with a BaseInfo payload and the
 * empty adapter is a PaikeEmptyAdapter, the payload's result code and message are passed on so the
 * empty view can show them.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.morePaike;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.myOrder.adapter.PaikeEmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.morePaike.adapter.PaikeMorePaikeAdapter;

public class PaikeMorePaikeFragment extends RecyclerFragment<UserInfoList, PaikeMorePaikeAdapter, PaikeMorePaikePresenter> implements PaikeMorePaikeContract.View {
    public static PaikeMorePaikeFragment newInstance() {
        Bundle args = new Bundle();
        PaikeMorePaikeFragment fragment = new PaikeMorePaikeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PaikeMorePaikePresenter providePresenter() {
        // Routed through createPresenter so a subclass can supply its own presenter.
        return createPresenter();
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    protected PaikeMorePaikePresenter createPresenter() {
        return new PaikeMorePaikePresenter(this);
    }

    @Override
    public void switchState(int state, Object data) {
        // The base class applies the state first, and the empty message is set afterwards.
        super.switchState(state, data);
        if (this.emptyAdapter instanceof PaikeEmptyAdapter) {
            // A null or non-BaseInfo payload fails this check, leaving the empty message
            // unchanged.
            if (data instanceof BaseInfo) {
                PaikeEmptyAdapter emptyAdapter = (PaikeEmptyAdapter) this.emptyAdapter;
                BaseInfo baseInfo = (BaseInfo) data;
                emptyAdapter.setEmptyMessage(baseInfo.getResultCode(), baseInfo.getResultMsg());
            }
        }
    }

    @Override
    protected PaikeMorePaikeAdapter createAdapter(UserInfoList userInfoList) {
        return createUserAdapter(userInfoList);
    }

    protected PaikeMorePaikeAdapter createUserAdapter(UserInfoList userInfoList) {
        // A separate hook from createAdapter, so a subclass can change the list adapter without
        // overriding createAdapter.
        return new PaikeMorePaikeAdapter(getContext(), userInfoList);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        // Returning a PaikeEmptyAdapter here is what lets the cast in switchState succeed.
        return new PaikeEmptyAdapter(context);
    }
}
