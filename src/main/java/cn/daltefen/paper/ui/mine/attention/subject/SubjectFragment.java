/*
 * Shows followed subjects as a recycler list. The flag given to newInstance is kept in the
 * fragment arguments and read back when the base class asks for an adapter, which is always a
 * SubjectAdapter. The presenter is a SubjectPresenterImpl bound to this fragment. While resumed,
 * the fragment is registered on the default EventBus, so a ResetEvent, such as the one posted by a
 * followed-user row's order view, makes the adapter recount.
 */
package cn.daltefen.paper.ui.mine.attention.subject;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.subject.adapter.SubjectAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的关注-专题
 */
public class SubjectFragment extends RecyclerFragment<AllNodes, RecyclerAdapter<AllNodes>, RecyclerPresenter> implements SubjectContract.SubjectView {

    @Override
    protected RecyclerPresenter providePresenter() {
        return this.createPresenter();
    }

    public static SubjectFragment newInstance(boolean showOrder) {
        Bundle args = new Bundle();
        // createAdapter reads this same key, so both strings must stay equal.
        args.putBoolean("key_my_attention_order_update_page", showOrder);
        SubjectFragment fragment = new SubjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected SubjectPresenterImpl createPresenter() {
        return new SubjectPresenterImpl(this);
    }


    @Override
    protected SubjectAdapter createAdapter(AllNodes allNodes) {
        Bundle bundle = getArguments();
        // Falls back to false when the key is absent.
        boolean order = bundle.getBoolean("key_my_attention_order_update_page", false);
        return new SubjectAdapter(this.hostContext, allNodes, order);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler_attention;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(hostContext, R.layout.item_my_attention_empty);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means ResetEvents posted while
        // paused are never delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The cast relies on createAdapter always returning a SubjectAdapter.
     */
    @Subscribe
    public void ChangeAttention(ResetEvent event) {
        ((SubjectAdapter) adapter).refreshCount();
    }
}
