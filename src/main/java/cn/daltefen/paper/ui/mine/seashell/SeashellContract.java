/*
 * Declares the seashell screen's contract: a state-switching view that receives Seashell data
 * through bindSeashell, and a plain presenter.
 */
package cn.daltefen.paper.ui.mine.seashell;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.Seashell;

public interface SeashellContract {

  interface SeashellView extends BaseStateView {
    /** 绑定Seashell数据 */
    void bindSeashell(Seashell seashell);
  }

  interface SeashellPresenter extends Presenter {}
}
