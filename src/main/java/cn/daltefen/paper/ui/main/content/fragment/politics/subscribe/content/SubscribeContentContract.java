package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content;

import java.util.ArrayList;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.NodeObject;

/**
 * A gov subscriptions tab (places, ministries, followed accounts) and its account presenter.
 */
public interface SubscribeContentContract {

    interface SubscribeContentView extends BaseStateView {
        /** The next page of the accounts under nodeId. */
        void showMoreAccounts(String nodeId, ArrayList<NodeObject> contList);
    }
}
