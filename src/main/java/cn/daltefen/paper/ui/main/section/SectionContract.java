/*
 * Declares the contract between the section screen and its presenter. The view shows cached nodes
 * and nodes and inherits state switching. The presenter adds nothing beyond Presenter.
 */
package cn.daltefen.paper.ui.main.section;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.AllNodes;

public class SectionContract {
    interface SectionView extends BaseStateView {
        /**
         * 显示所有栏目
         *
         * @param allNodes 栏目
         */
        void showCachedNodes(AllNodes allNodes);

        /**
         * 显示栏目
         *
         * @param nodes 栏目
         */
        void showNodes(AllNodes nodes);
    }

    interface SectionPresenter extends Presenter {
    }
}
