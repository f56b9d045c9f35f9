/*
 * Builds and shows a TopicAuthorCommentInputFragment from stored arguments and acts as its
 * CommentInputListener. It keeps the dialog's saved draft in text and passes it back as the
 * initial content on each later show.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.ui.dialog.input.comment.CommentInputListener;

public class TopicAuthorCommentLauncher implements CommentInputListener {

    private String contId;
    private String otType;
    private String content;
    private String text;
    private int requestCode;
    private boolean synchronize;
    private TopicAuthorCommentInputFragment fragment;

    public TopicAuthorCommentLauncher(String contId, String otType, String content, int requestCode, boolean synchronize) {
        this.contId = contId;
        this.otType = otType;
        this.requestCode = requestCode;
        this.content = content;
        this.synchronize = synchronize;
    }

    public void show(FragmentManager fm) {
        fragment = TopicAuthorCommentInputFragment.newInstance(contId, otType, content, requestCode, synchronize, text);
        fragment.setListener(this);
        fragment.show(fm, TopicAuthorCommentInputFragment.class.getSimpleName());
    }

    @Override
    public void onInputSaved(String text) {
        this.text = text;
    }

    /**
     * Replaces the arguments for later show calls but leaves text untouched, so a draft saved
     * under the old contId is still prefilled after the switch; the fragment already created is
     * not updated.
     */
    public void updateArgs(String contId, String otType, String content, int requestCode, boolean synchronize) {
        this.contId = contId;
        this.otType = otType;
        this.requestCode = requestCode;
        this.content = content;
        this.synchronize = synchronize;
    }
}
