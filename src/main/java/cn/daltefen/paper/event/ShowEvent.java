/*
 * Empty marker type; only its class carries meaning.
 */
package cn.daltefen.paper.event;

public class ShowEvent {
}
