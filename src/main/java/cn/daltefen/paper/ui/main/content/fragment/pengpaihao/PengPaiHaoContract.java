/*
 * Pairs a state-switching view that receives an AllNodes result through showNodes with the
 * presenter that drives it.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.AllNodes;

public interface PengPaiHaoContract {
    interface View2 extends BaseStateView {

        void showNodes(AllNodes allNodes);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }
}
