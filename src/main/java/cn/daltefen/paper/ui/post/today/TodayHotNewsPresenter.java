package cn.daltefen.paper.ui.post.today;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContPresenter;

/**
 * 今日热闻: loads the list of the today's-hot-news node like any other channel; the node is not a
 * major channel.
 */
public class TodayHotNewsPresenter extends HomeBaseContPresenter<HomeBaseContContract.View2> {

    public TodayHotNewsPresenter(HomeBaseContContract.View2 view, NodeObject nodeObject) {
        super(view, nodeObject, false);
    }
}
