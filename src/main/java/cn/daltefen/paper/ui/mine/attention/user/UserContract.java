/*
 * Contract pairing the followed-users list view, which receives UserInfoList pages, with its
 * recycler presenter.
 */
package cn.daltefen.paper.ui.mine.attention.user;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public class UserContract {
  interface View2 extends RecyclerContract.RecyclerDataView<UserInfoList> {}

  interface Presenter extends RecyclerContract.RecyclerPresenterContract {}
}
