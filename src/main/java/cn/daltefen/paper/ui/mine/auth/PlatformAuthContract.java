/*
 * Third-party auth contract: the view receives loaded MineUsers and shows state, and the presenter
 * adds nothing.
 */
package cn.daltefen.paper.ui.mine.auth;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.MineUsers;

public interface PlatformAuthContract {
  interface View2 extends BaseStateView {
    void onUsersLoaded(MineUsers mineUsers);
  }

  interface Presenter extends cn.daltefen.paper.base.Presenter {}
}
