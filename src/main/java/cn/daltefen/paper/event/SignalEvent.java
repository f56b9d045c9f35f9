/*
 * Empty marker type with no fields or methods.
 */
package cn.daltefen.paper.event;

public class SignalEvent {
}
