/*
 * Shows one paged list of content items. newInstance stores an integer type in the arguments, and
 * createPresenter reads it back for the presenter. createAdapter wraps the first ChannelContList
 * loaded, and the loading itself belongs to RecyclerFragment.
 */
package cn.daltefen.paper.ui.post.inventory.content.cont;

import android.os.Bundle;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.inventory.content.cont.adapter.InventoryContAdapter;

public class InventoryContFragment extends RecyclerFragment<ChannelContList, InventoryContAdapter, InventoryContPresenter>
        implements InventoryContContract.Presenter {

    public static InventoryContFragment newInstance(int contData) {

        Bundle args = new Bundle();
        InventoryContFragment fragment = new InventoryContFragment();
        // This key must match the one read in createPresenter. InventoryAdapter passes 0 or 1.
        args.putInt("key_cont_data", contData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected InventoryContPresenter providePresenter() {
        return createPresenter();
    }

    protected InventoryContPresenter createPresenter() {
        // Relies on the fragment having been made through newInstance, which always sets the
        // arguments.
        return new InventoryContPresenter(this,
                getArguments().getInt("key_cont_data"));
    }

    @Override
    protected InventoryContAdapter createAdapter(ChannelContList mTopicContList) {
        return new InventoryContAdapter(hostContext, mTopicContList);
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }
}
