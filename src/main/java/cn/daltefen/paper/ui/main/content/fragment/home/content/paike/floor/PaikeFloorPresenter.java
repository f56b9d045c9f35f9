package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor;

import android.text.TextUtils;

import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/**
 * Loads the child nodes of the floor's node (childNodes.jsp). The floor is one page; a page that
 * names a next url is followed by url.
 */
public class PaikeFloorPresenter extends RecyclerPresenter<AllNodes, PaikeFloorContract.View> {

    private final String nodeId;

    public PaikeFloorPresenter(PaikeFloorContract.View view, NodeObject nodeObject) {
        super(view);
        nodeId = nodeObject != null ? nodeObject.getNodeId() : null;
    }

    @Override
    protected String onDataLoaded(AllNodes data) {
        return data.getNextUrl();
    }

    /** True when the page has neither child nodes nor topics (the empty state is shown). */
    @Override
    protected boolean hasData(AllNodes data) {
        boolean noNodes = data.getNodeList() == null || data.getNodeList().isEmpty();
        boolean noTopics = data.getSparkerTopic() == null || data.getSparkerTopic().getTopicList() == null
                || data.getSparkerTopic().getTopicList().isEmpty();
        return noNodes && noTopics && TextUtils.isEmpty(data.getIsSparker());
    }

    @Override
    protected Observable<AllNodes> createRefreshSource() {
        return cache.getChildNodes(nodeId);
    }

    @Override
    protected Observable<AllNodes> createNextPageSource(String nextPageKey) {
        return cache.fetchAllNodesByUrl(nextPageKey);
    }
}
