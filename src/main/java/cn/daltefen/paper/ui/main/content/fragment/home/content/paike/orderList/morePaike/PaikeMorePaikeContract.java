/*
 * Pairs a refreshable, pageable presenter with a view that receives UserInfoList pages of
 * reporters to follow.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.orderList.morePaike;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * More citizen reporters to follow.
 */
interface PaikeMorePaikeContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {
    }

    interface View extends RecyclerContract.RecyclerDataView<UserInfoList> {
    }
}
