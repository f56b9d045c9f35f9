/*
 * Presenter for the node content screen that adds nothing to the home content base presenter; the
 * constructor passes the view, node and major flag straight through.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;

public class PengPaiHaoContPresenter extends HomeBaseContPresenter<PengPaiHaoContContract.View2> implements PengPaiHaoContContract.Presenter {

    public PengPaiHaoContPresenter(PengPaiHaoContContract.View2 view, NodeObject nodeObject, boolean isMajorNode) {
        super(view, nodeObject, isMajorNode);
    }

}
