/*
 * Empty marker type with no fields or behaviour.
 */
package cn.daltefen.paper.event;

public class LogoutEvent {

}
