/*
 * Lists the sections the user subscribes to, reusing the section-order layout. The node in the
 * arguments seeds the adapter. SubscribePresenter fetches the subscribed nodes through
 * BannerOrderManager on every resume and returns them through showNodes. While resumed, the
 * fragment also listens to BannerOrderManager for order and login changes and reloads on each one;
 * while its view exists, it takes FlagEvent from EventBus to switch the adapter's edit mode.
 */
package cn.daltefen.paper.ui.main.section.order.subscribe;

import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.ui.base.order.column.BannerOrderManager;
import cn.daltefen.paper.ui.base.order.column.OrderStateListener;
import cn.daltefen.paper.ui.main.section.order.subscribe.adapter.SubscribeEmptyAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订阅栏目Fragment
 */
public class SubscribeFragment extends BaseFragment implements OrderStateListener,SubscribeContract.View2 {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    SubscribePresenter presenter;
    SubscribeEmptyAdapter adapter;

    GridLayoutManager layoutManager;

    public static SubscribeFragment newInstance(final NodeObject objectNode) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_node_object", objectNode);
        SubscribeFragment fragment = new SubscribeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_section_order;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before the first loadNodes in onResume; it is disposed
        // in onDestroyView.
        presenter = new SubscribePresenter(this);
    }

    @Override
    public void bindView(final View view) {
        super.bindView(view);
        refreshLayout = view.findViewById(R.id.fso_refresh);
        recyclerView = view.findViewById(R.id.fso_recyclerView);
    }

    @Override
    protected void initData(final Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
        // With no node, adapter and layoutManager stay null.
        NodeObject objectNode = getArguments() != null ? getArguments().getParcelable("key_node_object") : null;
        if (objectNode == null) {
            return;
        }

        adapter = new SubscribeEmptyAdapter(hostContext, objectNode);
        // Four columns when the node has children and one when it has none; showNodes applies the
        // same rule to every loaded list.
        layoutManager = new GridLayoutManager(hostContext, objectNode.getChildNodeList().size() > 0 ? 4 : 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with unregister in onDestroyView, so FlagEvents reach the adapter only while the
        // view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the user returns. The listener is
        // removed in onPause, so order and login changes arrive only while the fragment is
        // resumed.
        presenter.loadNodes();
        BannerOrderManager.getInstance().addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BannerOrderManager.getInstance().removeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The presenter is released together with the view, after EventBus stops delivering to it.
        presenter.dispose();
    }

    @Subscribe
    public void onSectionAttentionEvent(EventFactory.FlagEvent flagEvent) {
        if (adapter != null) {
            adapter.setEditMode(flagEvent.flag);
        }
    }

    /**
     * 展示所订阅的栏目
     */
    @Override
    public void showNodes(ArrayList<NodeObject> objectList) {
        // For example, an empty list gives one column and three nodes give four.
        layoutManager.setSpanCount(objectList.size() > 0 ? 4 : 1);
        if (adapter != null){
            adapter.setNodes(objectList);
        }
    }

    @Override
    public void onOrderStateChanged(final String contId, final boolean ordered) {
        // A section that is no longer ordered is removed at once, before the reload from loadNodes
        // replaces the whole list.
        if (!BannerOrderManager.getInstance().isOrderedId(contId) && adapter!=null) {
            adapter.removeByNodeId(contId);
        }
        presenter.loadNodes();
    }

    @Override
    public void onUserStateChanged(final boolean loginState) {
        // Login or logout triggers the same reload as a resume.
        presenter.loadNodes();
    }

}
