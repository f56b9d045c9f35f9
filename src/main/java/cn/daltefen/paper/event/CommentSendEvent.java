/*
 * Carries a comment to send: the replied-to comment body, content id and type, text, an int type,
 * vote status and option, and a ResultConsumer for the answer.
 */
package cn.daltefen.paper.event;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.ui.dialog.input.comment.ResultConsumer;

// A comment to send from the comment input (CommentInputPyqFragmentV2); callback takes the answer.
public class CommentSendEvent {

    public CommentBody comment;
    public String contId;
    public String contType;
    public String content;
    public int type;
    public String voteStatus;
    public String voteOption;
    public ResultConsumer callback;
    /**
     * The constructor does not set image; it stays null unless assigned afterwards.
     */
    public String image;

    public CommentSendEvent(CommentBody comment, String contId, String contType, String content, int type,
                            String voteStatus, String voteOption, ResultConsumer callback) {
        this.comment = comment;
        this.contId = contId;
        this.contType = contType;
        this.content = content;
        this.type = type;
        this.voteStatus = voteStatus;
        this.voteOption = voteOption;
        this.callback = callback;
    }
}
