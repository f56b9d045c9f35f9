/*
 * Carries the NodeObject the ask action is for.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.NodeObject;

public class AskEvent {

    public NodeObject nodeObject;

    public AskEvent(NodeObject nodeObject) {
        this.nodeObject = nodeObject;
    }
}
