package cn.daltefen.paper.ui.main.section.order.subscribe;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.NodeObject;

import java.util.ArrayList;

public interface SubscribeContract {
    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }

    interface View2 extends BaseView2 {
        void showNodes(ArrayList<NodeObject> objectList);
    }
}
