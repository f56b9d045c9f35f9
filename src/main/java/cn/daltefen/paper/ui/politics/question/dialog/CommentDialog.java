package cn.daltefen.paper.ui.politics.question.dialog;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputPyqFragment;

/**
 * The comment input of the question page (QuestionFragment): the built comment input, commenting on the question
 * or replying to one of its comments; it posts the comment as a CommentRequest event for the page to send.
 */
public class CommentDialog {

    public static CommentInputPyqFragment create(String contId, CommentObject comment) {
        return CommentInputPyqFragment.newInstance(contId, comment, "1", "1", false, null, null, null, false);
    }
}
