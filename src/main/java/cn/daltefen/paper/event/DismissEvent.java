/*
 * Empty marker type with no fields; only its class identifies it.
 */
package cn.daltefen.paper.event;

public class DismissEvent {
}
