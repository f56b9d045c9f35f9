/*
 * Shows a channel's topic list. The node passed to newInstance is read back in initData and handed
 * to both the presenter and each adapter, so initData must run before providePresenter or
 * createAdapter. Loaded data is kept so that a page-view event is sent on every load and again
 * each time the page becomes visible. That event carries the node id, the response's req id and
 * the adapter's requestId. When the fragment sits inside HomeFragment, it also shows an ad for the
 * node on becoming visible.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.subject;

import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.skin.SkinManager;
import cn.daltefen.paper.skin.widget.SkinRecyclerView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment;
import cn.daltefen.paper.ui.main.content.fragment.home.content.subject.adapter.SubjectContAdapter;
import cn.daltefen.paper.util.log.LogEvents;

/**
 * 专题内容界面
 */

public class SubjectContFragment extends RecyclerFragment<SubjectNodeList, SubjectContAdapter, SubjectPresenter> implements SubjectContract.View2 {

    private NodeObject nodeObject2;
    private SubjectNodeList subjectNodeList;

    public static SubjectContFragment newInstance(NodeObject nodeObject) {
        Bundle args = new Bundle();
        // The key must match the one read back in initData, or the node comes back null.
        args.putParcelable("key_node_object", nodeObject);
        SubjectContFragment fragment = new SubjectContFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        nodeObject2 = getArguments().getParcelable("key_node_object");
    }

    protected SubjectPresenter createPresenter() {
        // SubjectPresenter reads the node id in its constructor, so a null nodeObject2 here fails
        // at once with a NullPointerException.
        return new SubjectPresenter(this, nodeObject2);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        applyRefreshSkin();

        setListBackground();
    }

    protected void applyRefreshSkin() {
        SkinManager.applyRefreshHeader(refreshLayout);
        SkinManager.applyRefreshFooter(refreshLayout);
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    /**
     * Casts recyclerView, so the list in this screen's layout must be a SkinRecyclerView or a
     * ClassCastException follows.
     */
    protected void setListBackground() {
        ((SkinRecyclerView) recyclerView).setBackgroundColorRes(R.color.FFF6F6F6);
    }

    @Override
    public void onDataLoaded(SubjectNodeList SubjectNodeList) {
        super.onDataLoaded(SubjectNodeList);
        this.subjectNodeList = SubjectNodeList;
        // Runs after super.onDataLoaded and reads whatever requestId the adapter holds at that
        // moment; the adapter renews that id on each setData.
        LogEvents.reportPageView(nodeObject2.getNodeId(), true, subjectNodeList.getReq_id(), ((SubjectContAdapter) adapter).requestId);
        if (SubjectNodeList.isFromCache()) {
            // 如果从缓存中加载数据，则调用onHide
            onHide();
        }
    }

    @Override
    protected SubjectContAdapter createAdapter(SubjectNodeList SubjectNodeList) {
        SubjectContAdapter subjectContAdapter = new SubjectContAdapter(getContext(), SubjectNodeList, nodeObject2);
        return subjectContAdapter;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadWhenInHome(nodeObject2);
        // Before the first load subjectNodeList is still null, so the first page view is reported
        // from onDataLoaded instead.
        if (nodeObject2 != null && subjectNodeList != null) {
            LogEvents.reportPageView(nodeObject2.getNodeId(), true, subjectNodeList.getReq_id(), ((SubjectContAdapter) adapter).requestId);
        }
    }

    public void loadWhenInHome(NodeObject nodeObject) {
        // Ads are shown only when the parent is HomeFragment; hosted anywhere else, this does
        // nothing.
        if (getParentFragment() instanceof HomeFragment) {
            showAd(nodeObject);
        }
    }

    @Override
    protected SubjectPresenter providePresenter() {
        return createPresenter();
    }

}
