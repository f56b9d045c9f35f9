/*
 * Empty marker type: it has no fields, so its class alone carries the signal.
 */
package cn.daltefen.paper.event;

public class ClearEvent {
}
