/*
 * Declares the paike list contracts: a view and a presenter that are the shared recycler
 * contracts, with UserInfoList as the data.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.paike;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface AllPengPaiHaoPaikeContract {

    interface PaikeListView extends RecyclerContract.RecyclerDataView<UserInfoList> { }

    interface PaikePresenterContract extends RecyclerContract.RecyclerPresenterContract { }
}
