/*
 * Pairs a list position with a reply text, both set at construction.
 */
package cn.daltefen.paper.event;

public class QuickReplyTag {

    public int position;
    public String reply;

    public QuickReplyTag(int position, String reply) {
        this.position = position;
        this.reply = reply;
    }
}
