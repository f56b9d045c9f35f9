/*
 * Carries a vote id and the chosen option id, set by the constructor.
 */
package cn.daltefen.paper.event;

public class VoteEvent {

    public String voteId;
    public String optionId;

    public VoteEvent(String voteId, String optionId) {
        this.voteId = voteId;
        this.optionId = optionId;
    }
}
