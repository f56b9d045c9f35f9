package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.PaikeContPresenter;

// PaikeContFragment: loads the paike node list (tabs) and the node's contents like the home
// paike page does.
public class PaikePresenterImpl extends PaikeContPresenter implements PaikePresenter {

    public PaikePresenterImpl(PaikeView view, NodeObject nodeObject) {
        super(view, nodeObject, false);
    }

    @Override
    public void reloadPage() {
        refreshData();
    }

    @Override
    public void retryLoad() {
        start();
    }

    @Override
    public void refreshOnUserChange() {
        refreshData();
    }

    @Override
    public void setData(ChannelContList channelContList) {
        dispatchList(channelContList);
    }
}
