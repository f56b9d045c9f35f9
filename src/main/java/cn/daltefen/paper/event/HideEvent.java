/*
 * Empty marker type with no fields.
 */
package cn.daltefen.paper.event;

public class HideEvent {
}
