/*
 * Declares the presenter requests and the view callbacks that answer them; MinePresenterImpl maps
 * loadPopularize, loadUsers, refreshUsers and loadUsersOnce to showPopularize, showUsers,
 * showRefreshedUsers and showLoadedUsers respectively.
 */
package cn.daltefen.paper.ui.main.content.fragment.mine;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.MinePopularize;
import cn.daltefen.paper.bean.MineUsers;

public interface MineContract {
  interface Presenter extends cn.daltefen.paper.base.Presenter {
    void loadPopularize();
    void loadUsers();
    void refreshUsers();
    void loadUsersOnce();
  }

  interface View2 extends BaseStateView {
    void showPopularize(MinePopularize popularize);
    void showUsers(MineUsers users);
    void showMessage(String message);
    void showRefreshedUsers(MineUsers users);
    void showLoadedUsers(MineUsers users);
  }
}
