/*
 * Presenter for the collect search screen. It adds nothing to BasePresenter beyond binding to the
 * View2 contract.
 */
package cn.daltefen.paper.ui.home.collectSearch;

import cn.daltefen.paper.base.BasePresenter;

public class CollectSearchPresenter extends BasePresenter<CollectSearchContract.View2> implements CollectSearchContract.Presenter {

    public CollectSearchPresenter(CollectSearchContract.View2 view) {
        super(view);
    }
}
