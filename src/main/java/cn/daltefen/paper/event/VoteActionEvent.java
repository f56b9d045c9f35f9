/*
 * Action starts at 0, which matches neither constant; closeVote and editVote each set it and
 * return this, so the last call wins.
 */
package cn.daltefen.paper.event;

public class VoteActionEvent {
    public static final int ACTION_CLOSE = 1;
    public static final int ACTION_EDIT = 2;

    public int action;

    public VoteActionEvent closeVote() {
        action = ACTION_CLOSE;
        return this;
    }

    public VoteActionEvent editVote() {
        action = ACTION_EDIT;
        return this;
    }
}
