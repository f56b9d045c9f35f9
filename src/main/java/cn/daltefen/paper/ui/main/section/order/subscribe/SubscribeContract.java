/*
 * Declares the subscribe screen's presenter and a view that can receive the list of subscribed
 * nodes.
 */
package cn.daltefen.paper.ui.main.section.order.subscribe;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.NodeObject;

import java.util.ArrayList;

public interface SubscribeContract {
    interface Presenter extends cn.daltefen.paper.base.Presenter {
    }

    interface View2 extends BaseStateView {
        void showNodes(ArrayList<NodeObject> objectList);
    }
}
