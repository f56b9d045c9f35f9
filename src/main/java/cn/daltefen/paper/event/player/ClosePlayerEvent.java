/*
 * Has no fields, so the type itself is the whole message.
 */
package cn.daltefen.paper.event.player;

public class ClosePlayerEvent {
}
