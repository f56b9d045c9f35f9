/*
 * Opens the reply dialog for the tapped item and keeps the user's unsent text between openings.
 * The dialog reports its text through onInputSaved, and each show builds a new dialog seeded with
 * the current item and that saved draft.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply.input;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.QaList;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputPyqFragment;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputListener;

public class ReplyMeInputController implements CommentInputListener {

    private ReplyMeInputPyq inputFragment;
    private String content;
    private QaList qaList;

    public ReplyMeInputController(QaList qaList) {
        this.qaList = qaList;
    }

    public void show(FragmentManager fm) {
        // A new fragment is made on every show, so the draft travels only through its arguments.
        inputFragment = ReplyMeInputPyq.newInstance(qaList, content);
        inputFragment.setInputListener(this);
        inputFragment.show(fm, CommentInputPyqFragment.class.getSimpleName());
    }

    @Override
    public void onInputSaved(String content) {
        // The dialog passes an empty string after a successful send, which clears the draft.
        this.content = content;
    }

    public void setQaList(QaList qaList) {
        this.qaList = qaList;
    }
}
