/*
 * Pairs a view that receives the loaded node list and state changes with a presenter that adds no
 * methods.
 */
package cn.daltefen.paper.ui.post.today;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.AllNodes;

public interface HotListNodeContract {
    interface HotListNodeView extends BaseStateView {
        void showNodes(AllNodes allNodes);
    }

    interface HotListNodePresenter extends Presenter {

    }
}
