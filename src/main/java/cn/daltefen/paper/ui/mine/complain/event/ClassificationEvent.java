/*
 * Carries the node chosen in the classification list to any EventBus subscriber.
 */
package cn.daltefen.paper.ui.mine.complain.event;

import cn.daltefen.paper.bean.NodeObject;

public class ClassificationEvent {

    public NodeObject node;

    public ClassificationEvent(NodeObject node) {
        this.node = node;
    }

}
