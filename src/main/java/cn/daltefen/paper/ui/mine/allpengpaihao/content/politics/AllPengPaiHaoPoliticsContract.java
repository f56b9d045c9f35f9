/*
 * Defines the politics contract: a state-switching view that can show AllNodes, and a plain
 * Presenter.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.AllNodes;

interface AllPengPaiHaoPoliticsContract {
  interface PoliticsView extends BaseStateView {
    void showNodes(AllNodes allNodes);
  }

  interface PoliticsPresenterContract extends Presenter {

  }
}
