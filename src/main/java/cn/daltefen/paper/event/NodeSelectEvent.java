/*
 * Carries one NodeObject, set by the constructor.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.NodeObject;

public class NodeSelectEvent {

    public NodeObject nodeObject;

    public NodeSelectEvent(NodeObject nodeObject) {
        this.nodeObject = nodeObject;
    }
}
