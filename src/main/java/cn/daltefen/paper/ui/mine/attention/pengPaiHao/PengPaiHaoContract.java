/*
 * Pairs the user list's view and presenter contracts, fixing the view's recycler data type to
 * UserInfoList.
 */
package cn.daltefen.paper.ui.mine.attention.pengPaiHao;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface PengPaiHaoContract {
  interface PengPaiHaoViewContract extends RecyclerContract.RecyclerDataView<UserInfoList> {}
  interface PengPaiHaoPresenterContract extends RecyclerContract.RecyclerPresenterContract {}
}
