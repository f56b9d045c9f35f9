/*
 * MVP contract: the presenter adds nothing, and the view gains showNodes to receive loaded nodes.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan;

import cn.daltefen.paper.bean.AllNodes;

public interface PengYouQuanContract {
    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }

    interface View2 extends cn.daltefen.paper.base.BaseStateView {
        void showNodes(final AllNodes allNodes);
    }
}
