/*
 * Pairs the media list's view and presenter types on the shared recycler contract and fixes the
 * view's page data to UserInfoList.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.media;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface AllPengPaiHaoMediaContract {
    interface AllPengPaiHaoMediaContractView extends RecyclerContract.RecyclerDataView<UserInfoList> {
    }

    interface AllPengPaiHaoMediaContractPresenter extends RecyclerContract.RecyclerPresenterContract {
    }
}
