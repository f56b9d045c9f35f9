/*
 * Empty marker type; its class alone is the signal.
 */
package cn.daltefen.paper.event;

public class LoginEvent {
}
