/*
 * Pairs a presenter that saves edited profile fields, passed as a key-value map, with the view it
 * tells when the save succeeds.
 */
package cn.daltefen.paper.ui.mine.userinfo.change;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;

import java.util.Map;

public interface UserInfoChangeContract {

  interface UserInfoChangePresenter extends Presenter {

    void save(final Map<String, String> params);
  }

  interface UserInfoChangeView extends BaseStateView {

    void onSaveSuccess();

  }

}
