/*
 * Uses one mutable object to post five kinds of channel-list action, told apart by the int type
 * field, with an optional node. Each factory method writes type and node through with and returns
 * the same object, so one instance can be built and posted in a single expression.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.NodeObject;

/**
 * One event class for the channel list actions; each factory method sets the action and returns
 * the event for posting.
 */
public class AudioCompleteEvent {
    /**
     * type holds one of these five values. build and orderEvent set node to null; create,
     * cancelOrderEvent and selectNodeEvent store the node given, which may itself be null.
     */
    public static final int TYPE_COMPLETE = 0;
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_ORDER = 2;
    public static final int TYPE_CANCEL_ORDER = 3;
    public static final int TYPE_SELECT_NODE = 4;

    public int type;
    public NodeObject node;

    public AudioCompleteEvent build() {
        return with(TYPE_COMPLETE, null);
    }

    public AudioCompleteEvent create(NodeObject node) {
        return with(TYPE_CREATE, node);
    }

    public AudioCompleteEvent orderEvent() {
        return with(TYPE_ORDER, null);
    }

    public AudioCompleteEvent cancelOrderEvent(NodeObject node) {
        return with(TYPE_CANCEL_ORDER, node);
    }

    public AudioCompleteEvent selectNodeEvent(NodeObject node) {
        return with(TYPE_SELECT_NODE, node);
    }

    /**
     * Overwrites both fields on this object instead of creating a new one. Calling create(a) and
     * then orderEvent() on one instance leaves type 2 with a null node, and changes any copy
     * already posted.
     */
    private AudioCompleteEvent with(int type, NodeObject node) {
        this.type = type;
        this.node = node;
        return this;
    }
}
