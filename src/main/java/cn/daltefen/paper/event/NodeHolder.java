/*
 * Wraps one NodeObject; the constructor's user argument is stored in node.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.NodeObject;

public class NodeHolder {
    public NodeObject node;

    public NodeHolder(NodeObject user) {
        super();
        this.node = user;
    }
}
