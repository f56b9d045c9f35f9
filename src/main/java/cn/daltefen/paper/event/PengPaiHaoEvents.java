/*
 * Groups nested event types; ApplyClickEvent has no fields, so its type is the whole message.
 */
package cn.daltefen.paper.event;

public interface PengPaiHaoEvents {

    class ApplyClickEvent {
    }
}
