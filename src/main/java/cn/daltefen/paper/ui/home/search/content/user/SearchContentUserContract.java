/*
 * Groups the view and presenter contracts for user search, each adding nothing to the generic
 * recycler contract it extends.
 */
package cn.daltefen.paper.ui.home.search.content.user;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface SearchContentUserContract {

    interface SearchContentUserViewContract extends RecyclerContract.RecyclerDataView<UserInfoList> {

    }

    interface SearchContentUserPresenterContract extends RecyclerContract.RecyclerPresenterContract {

    }
}
