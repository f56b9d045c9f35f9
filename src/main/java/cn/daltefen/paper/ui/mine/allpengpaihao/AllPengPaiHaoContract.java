/*
 * Pairs a presenter with a view that has load states and receives the full node list.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.AllNodes;

public interface AllPengPaiHaoContract {

    public interface Presenter extends cn.daltefen.paper.base.Presenter {
    }

    public interface NodesView extends BaseStateView {
        void showNodes(AllNodes allNodes);
    }
}
