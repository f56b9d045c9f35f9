/*
 * Shows a paged list of UserInfo entries in a RecyclerFragment. AllPengPaiHaoPaikePresenter loads
 * the data and AllPengPaiHaoPaikeAdapter draws it. While resumed, the fragment listens on the
 * default EventBus for ResetEvent, which item view holders post when their order view calls back.
 * It then has the adapter recount its ordered users, and that count is what the presenter sends
 * with the next page request.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.paike;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.paike.adapter.AllPengPaiHaoPaikeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllPengPaiHaoPaikeFragment extends RecyclerFragment<UserInfoList, RecyclerAdapter<UserInfoList>, RecyclerPresenter>
        implements AllPengPaiHaoPaikeContract.PaikeListView {
    public static AllPengPaiHaoPaikeFragment newInstance() {
        Bundle args = new Bundle();

        AllPengPaiHaoPaikeFragment fragment = new AllPengPaiHaoPaikeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_pph_media_paike_recycler;
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPaikePresenter();
    }

    /**
     * Passes "0" as the user id; the presenter casts its view back to this class, so this fragment
     * must be the view it receives.
     */
    protected AllPengPaiHaoPaikePresenter createPaikePresenter() {
        return new AllPengPaiHaoPaikePresenter(this, "0");
    }

    @Override
    protected AllPengPaiHaoPaikeAdapter createAdapter(UserInfoList data) {
        return new AllPengPaiHaoPaikeAdapter(hostContext, data);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(hostContext, R.layout.item_my_attention_empty);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the calls paired, so EventBus
        // never sees a second register of this subscriber, and no ResetEvent arrives while paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces adapter.count, until now the loaded item count, with the number of ordered users,
     * which the next page request then carries.
     */
    @Subscribe
    public void ChangeAttention(ResetEvent resetEvent) {
        ((AllPengPaiHaoPaikeAdapter) adapter).countVipUsers();
    }

}
