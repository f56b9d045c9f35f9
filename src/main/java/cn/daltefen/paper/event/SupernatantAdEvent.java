/*
 * Carries one NodeObject, which stays null until a sender sets it.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.NodeObject;

public class SupernatantAdEvent {

    public NodeObject nodeObject;
}
