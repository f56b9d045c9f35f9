package cn.daltefen.paper.ui.mine.complain.classification;

import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class ChangeClassificationPresenter extends RecyclerPresenter<AllNodes, ChangeClassificationContract.View2> implements
        ChangeClassificationContract.Presenter {

    public ChangeClassificationPresenter(ChangeClassificationContract.View2 view) {
        super(view);
    }

    @Override
    protected boolean hasData(AllNodes allNodes) {
        // A null node list and an empty one both count as empty.
        return allNodes.getNodeList() == null || allNodes.getNodeList().isEmpty();
    }

    @Override
    protected Observable<AllNodes> createRefreshSource() {
        return cache.getComplainCategory();
    }

    /**
     * The node list is a single page: onDataLoaded always returns an empty key and this source
     * ignores the key it is given.
     */
    @Override
    protected Observable<AllNodes> createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }

    @Override
    protected String onDataLoaded(AllNodes mineModel) {
        return "";
    }


}
