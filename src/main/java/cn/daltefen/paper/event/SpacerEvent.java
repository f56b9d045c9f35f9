/*
 * Empty marker type; an instance holds no data.
 */
package cn.daltefen.paper.event;

public class SpacerEvent {
}
