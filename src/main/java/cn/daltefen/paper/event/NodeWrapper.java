/*
 * Wraps one NodeObject in a public node field.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.NodeObject;

public class NodeWrapper {
    public NodeObject node;

    public NodeWrapper(NodeObject node) {
        super();
        this.node = node;
    }
}
