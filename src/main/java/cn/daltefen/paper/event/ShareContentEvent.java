/*
 * Carries one int type, which stays zero until a sender sets it.
 */
package cn.daltefen.paper.event;

public class ShareContentEvent {

    public int type;
}
