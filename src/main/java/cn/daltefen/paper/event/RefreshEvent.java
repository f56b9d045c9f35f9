/*
 * Empty marker type; its class is the whole message.
 */
package cn.daltefen.paper.event;

public class RefreshEvent {
}
