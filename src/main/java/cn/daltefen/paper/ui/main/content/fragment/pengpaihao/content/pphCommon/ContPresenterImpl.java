package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphCommon;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;

// PengPaiHaoContFragment: the node's content list; a freshly loaded list gets its channel ads.
public class ContPresenterImpl extends HomeBaseContPresenter<HomeBaseContContract.View2>
        implements HomeBaseContContract.Presenter {

    public ContPresenterImpl(HomeBaseContContract.View2 view, NodeObject nodeObject) {
        super(view, nodeObject, false);
    }

    public void setData(ChannelContList channelContList) {
        dispatchList(channelContList);
    }
}
