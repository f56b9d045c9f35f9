/*
 * Builds and shows a TopicCommentInputPyqFragment from the constructor arguments and registers
 * itself as that dialog's CommentInputListener. The draft the dialog saves on cancel or back lands
 * in text and is passed back as the initial content on the next show. setResultCallback only
 * affects dialogs shown after it is called, because show copies the current callback into each new
 * fragment.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputListener;

import io.reactivex.functions.Consumer;

/** 打开支持同步朋友圈的评论输入框 */
public class PyqCommentLauncher implements CommentInputListener {

    private String contId;
    private int requestCode;
    private boolean synchronize;
    private Consumer<CommentResource> resultCallback;
    private TopicCommentInputPyqFragment fragment;
    private String text;
    private String otType;

    public PyqCommentLauncher(String contId, String otType, int requestCode, boolean synchronize) {
        this.contId = contId;
        this.requestCode = requestCode;
        this.otType = otType;
        this.synchronize = synchronize;
    }

    public void show(FragmentManager fm) {
        fragment = TopicCommentInputPyqFragment.newInstance(contId, otType, requestCode, synchronize, text);
        fragment.setListener(this);
        fragment.setResultCallback(resultCallback);
        fragment.show(fm, TopicCommentInputPyqFragment.class.getSimpleName());
    }

    @Override
    public void onInputSaved(String text) {
        this.text = text;
    }

    public void setResultCallback(Consumer<CommentResource> callback) {
        resultCallback = callback;
    }
}
