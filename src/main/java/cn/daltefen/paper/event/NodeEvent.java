/*
 * Carries one NodeObject, set by the constructor.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.NodeObject;

public class NodeEvent {

    public NodeObject nodeObject;

    public NodeEvent(NodeObject nodeObject) {
        this.nodeObject = nodeObject;
    }
}
