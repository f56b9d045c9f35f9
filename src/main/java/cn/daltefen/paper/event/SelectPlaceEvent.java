/*
 * Carries one NodeObject, stored in both fields, so either name reads the same object.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.NodeObject;

public class SelectPlaceEvent {

    public NodeObject node;
    public NodeObject nodeObject;

    public SelectPlaceEvent(NodeObject node) {
        this.node = node;
        this.nodeObject = node;
    }
}
