/*
 * Ties the follow/fans presenter and view to the recycler contract for FollowFansDetail data.
 */
package cn.daltefen.paper.ui.mine.followfans;

import cn.daltefen.paper.bean.FollowFansDetail;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface FollowFansContract {

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {}

    interface View2 extends RecyclerContract.RecyclerDataView<FollowFansDetail> {}

}
