/*
 * Shows the child nodes of one NodeObject as a four-column grid inside a refresh layout.
 * newInstance stores the node in the arguments, bindView finds the views, and initViews reads the
 * node back to build the adapter. While its view exists, the fragment listens on the default
 * EventBus for FlagEvent and passes the flag to the adapter, which shows or hides the attention
 * control on every cell.
 */
package cn.daltefen.paper.ui.main.section.order;

import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.ui.main.section.order.adapter.SectionOrderAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SectionOrderFragment extends BaseFragment {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    SectionOrderAdapter adapter;

    /**
     * The node is stored under key_node_object, the key initViews reads; a null node leaves the
     * grid without an adapter.
     */
    public static SectionOrderFragment newInstance(final NodeObject objectNode) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_node_object", objectNode);
        SectionOrderFragment fragment = new SectionOrderFragment();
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
    public void bindView(final View view) {
        super.bindView(view);
        refreshLayout = view.findViewById(R.id.fso_refresh);
        recyclerView = view.findViewById(R.id.fso_recyclerView);
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
        // Without arguments or a node, the method stops after setting the interpolator, so adapter
        // stays null and onSectionAttentionEvent ignores events.
        NodeObject objectNode = getArguments() != null ? getArguments().getParcelable("key_node_object") : null;
        if (objectNode == null) {
            return;
        }

        adapter = new SectionOrderAdapter(hostContext, objectNode);
        recyclerView.setLayoutManager(new GridLayoutManager(hostContext, 4));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This pairs with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A long press in the adapter posts a FlagEvent with true, and any FlagEvent received here
     * sets attention visibility for all cells.
     */
    @Subscribe
    public void onSectionAttentionEvent(EventFactory.FlagEvent flagEvent) {
        if (adapter != null) {
            adapter.setAttentionVisible(flagEvent.flag);
        }
    }
}
