/*
 * Shows one tag's content feed under a title bar that names the tag and can carry subscribe and
 * update-notification controls. Data reaches the title bar by two paths: the base class's
 * handleChannelData, and showTagList called by the presenter after a login. Both end in
 * showNodeInfo, which rebuilds the title and controls from the response's node info. The fragment
 * listens for user state between onViewCreated and onDestroyView, so a login refetches the tag
 * data. The back control closes the page through reloadData.
 */
package cn.daltefen.paper.ui.post.tag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.ui.base.order.tag.NewTagOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.tag.TagOrderUpdateView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.post.tag.adapter.PostTagContAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;

public class PostTagContFragment extends HomeBaseContFragment<PostTagContAdapter, PostTagContPresenter> implements UserManager.UserStateListener, PostTagContract.PostTagView {

    /**
     * Returns false to the base fragment's home-channel check.
     */
    protected boolean isHomeChannel() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed in onDestroyView, so login events arrive only while the view
        // exists.
        UserManager.addStateListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.removeStateListener(this);
    }

    protected View backView;
    public FrameLayout titleBarFrame;
    public TextView titleView;
    public NewTagOrderView orderView;
    public TagOrderUpdateView orderUpdateView;

    /**
     * Uses the launching intent's extras as they are, as the fragment arguments.
     */
    public static PostTagContFragment newInstance(Intent intent) {
        Bundle arg = intent.getExtras();
        PostTagContFragment fragment = new PostTagContFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected boolean enableImmersionBar() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Shows the title from the starting node before any data arrives and hides both order
        // controls until showNodeInfo decides; titleView and the order views must already be set
        // by bindView.
        titleView.setText(getString(R.string.post_tag_str, nodeObject.getName()));
        orderView.setVisibility(View.GONE);
        orderUpdateView.setVisibility(View.GONE);
    }

    @Override
    protected PostTagContPresenter providePresenter() {
        return new PostTagContPresenter(this, nodeObject);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_tag_cont;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void handleChannelData(ChannelContList data) {
        super.handleChannelData(data);
        showNodeInfo(data);
    }

    void showNodeInfo(ChannelContList data) {
        // Reads the node info from the response, not the starting node; if it is absent, the title
        // and controls stay as they were.
        NodeObject nodeObject = data.getNodeInfo();
        if (nodeObject != null) {
            titleView.setText(getString(R.string.post_tag_str, nodeObject.getName()));
            orderView.setVisibility(View.VISIBLE);
            orderView.setOrderState(nodeObject);
            orderView.setPageType(2);
            orderUpdateView.setVisibility(View.GONE);
            // The listener is cleared first, so a repeat call does not keep an earlier node's
            // callback when the checks below now fail.
            orderView.setOnCardOrderOnlyForUpdateListener(null);
            // Update notifications are offered only when the node's ignore-update flag is off and
            // PaperCheckUtils.isWonderfulComments returns false.
            if (!PaperCheckUtils.isFlagOn(nodeObject.getIgnoreUpdateNotify()) && !PaperCheckUtils.isWonderfulComments(nodeObject)) {
                orderView.setOnCardOrderOnlyForUpdateListener((isOpen, isChange) -> updateOrderState(nodeObject, isOpen, isChange));
            }
        }
    }

    /**
     * Follows the order toggle. Opening shows the update view for this node with the page's source
     * label. Closing hides it and calls cancelOrderUpdate only when isChange is set.
     */
    private void updateOrderState(NodeObject nodeObject, boolean isOpen, boolean isChange) {
        if (isOpen) {
            orderUpdateView.setVisibility(View.VISIBLE);
            orderUpdateView.setData(nodeObject, "标签页");
        } else {
            if (isChange) {
                orderUpdateView.cancelOrderUpdate();
            }
            orderUpdateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        titleView = view.findViewById(R.id.title);
        orderView = view.findViewById(R.id.label_order);
        orderUpdateView = view.findViewById(R.id.label_order_update);
        backView = view.findViewById(R.id.back);
        // The back control calls reloadData, which does nothing but call backPressed.
        backView.setOnClickListener(v -> reloadData());
    }

    public void reloadData() {
        backPressed();
    }

    @Override
    protected PostTagContAdapter createAdapter(ChannelContList channelContList) {
        // nodeObject is the inherited field, so the adapter gets the same node the presenter was
        // built with.
        return new PostTagContAdapter(getContext(), channelContList, nodeObject);
    }

    @Override
    public void showTagList(ChannelContList channelContList) {
        showNodeInfo(channelContList);
    }

    @Override
    public void userStateChange(boolean login) {
        // Only a login triggers a refetch of tag info; a logout is ignored.
        if (login) {
            ((PostTagContPresenter) presenter).refreshNodeInfo();
        }
    }
}
