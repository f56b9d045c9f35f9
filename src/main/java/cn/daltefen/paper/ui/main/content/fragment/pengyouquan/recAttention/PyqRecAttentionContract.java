/*
 * Declares the recommended-follow screen's view, which takes UserInfoList pages, and a presenter
 * that adds nothing to the shared recycler contract.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recAttention;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface PyqRecAttentionContract
{
    interface View extends RecyclerContract.RecyclerDataView<UserInfoList> {


    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }
}
