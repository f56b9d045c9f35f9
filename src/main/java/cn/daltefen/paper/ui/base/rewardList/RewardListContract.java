/*
 * Pairs the reward-list view, which receives RewardList data through the recycler data-view
 * contract, with its recycler presenter contract.
 */
package cn.daltefen.paper.ui.base.rewardList;

import cn.daltefen.paper.bean.RewardList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface RewardListContract {
    interface View2 extends RecyclerContract.RecyclerDataView<RewardList> {}

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {}
}
