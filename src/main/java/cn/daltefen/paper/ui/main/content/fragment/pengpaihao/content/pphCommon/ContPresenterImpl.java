package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphCommon;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.ContPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;

// PengPaiHaoContFragment: the node's content list; a freshly loaded list gets its channel ads.
public class ContPresenterImpl extends ContPresenter implements HomeBaseContContract.Presenter {

    public ContPresenterImpl(HomeBaseContContract.View2 view, NodeObject nodeObject) {
        super(view, nodeObject, false);
    }
}
