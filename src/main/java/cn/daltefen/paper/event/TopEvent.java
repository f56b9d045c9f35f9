/*
 * Empty marker type; it carries no fields.
 */
package cn.daltefen.paper.event;

public class TopEvent {

}
