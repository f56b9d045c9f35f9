package cn.daltefen.paper.ui.mine.seashell;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.Seashell;

public interface SeashellContract {

  interface SeashellView extends BaseView2 {
    /** 绑定Seashell数据 */
    void bindSeashell(Seashell seashell);
  }

  interface SeashellPresenter extends Presenter {}
}
