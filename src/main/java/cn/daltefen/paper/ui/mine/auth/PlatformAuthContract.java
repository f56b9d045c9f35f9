package cn.daltefen.paper.ui.mine.auth;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.MineUsers;

/**
 * The view receives the third-party login result as MineUsers.
 */
public interface PlatformAuthContract {
  interface View2 extends BaseView2 {
    void onUsersLoaded(MineUsers mineUsers);
  }

  interface Presenter extends cn.daltefen.paper.base.Presenter {}
}
