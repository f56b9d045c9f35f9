/*
 * Hosts the paged list of followed media accounts. The base RecyclerFragment takes its presenter
 * from providePresenter, builds the adapter from the first UserInfoList, and uses the empty layout
 * when there is nothing to show. While resumed, the fragment listens on EventBus for ResetEvent
 * and makes the adapter recount followed users. The presenter later sends that count when it
 * requests the next page.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.media;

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
import cn.daltefen.paper.ui.mine.allpengpaihao.content.media.adapter.AllPengPaiHaoMediaAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllPengPaiHaoMediaFragment extends RecyclerFragment<UserInfoList, RecyclerAdapter<UserInfoList>, RecyclerPresenter> implements AllPengPaiHaoMediaContract.AllPengPaiHaoMediaContractView {

    @Override
    protected RecyclerAdapter<UserInfoList> createAdapter(UserInfoList baseInfo) {
        return createMediaAdapter(baseInfo);
    }

    public static AllPengPaiHaoMediaFragment newInstance() {
        Bundle bundle = new Bundle();
        AllPengPaiHaoMediaFragment fragment = new AllPengPaiHaoMediaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    protected AllPengPaiHaoMediaPresenter createPresenter() {
        // The category id is fixed here, and subclasses can override createPresenter to load a
        // different one.
        return new AllPengPaiHaoMediaPresenter(this, "1");
    }

    protected AllPengPaiHaoMediaAdapter createMediaAdapter(UserInfoList userInfoList) {
        AllPengPaiHaoMediaAdapter myAttentionMediaListAdapter = new AllPengPaiHaoMediaAdapter(hostContext, userInfoList);
        return myAttentionMediaListAdapter;
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(hostContext, R.layout.item_my_attention_empty);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only from resume to pause. ResetEvents posted while the fragment is
        // paused are not received, so the adapter's count stays as it was.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The cast assumes the adapter is the one built by createMediaAdapter. The recount changes
     * only userCount; no rows are redrawn.
     */
    @Subscribe
    public void ChangeAttention(ResetEvent dataUpdateEvent) {
        ((AllPengPaiHaoMediaAdapter) adapter).updateAttentionCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_pph_media_paike_recycler;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }
}
