/*
 * Empty marker type; it carries no data.
 */
package cn.daltefen.paper.event;

public class ExitEvent {
}
