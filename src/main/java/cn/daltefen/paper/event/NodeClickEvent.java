/*
 * Carries one NodeObject for a click, set by the constructor.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.NodeObject;

public class NodeClickEvent {

    public NodeObject nodeObject;

    public NodeClickEvent(NodeObject nodeObject) {
        this.nodeObject = nodeObject;
    }
}
