/*
 * Opens the topic discussion comment dialog and keeps the unsent draft between openings. Each show
 * builds a new fragment from the current target and draft and registers this object as its
 * listener. The fragment reports its text through onInputSaved, so the next show prefills it.
 * setArguments changes the target but keeps the draft.
 */
package cn.daltefen.paper.ui.post.topic.qa.detail.comment;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputListener;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputPyqFragment;

import io.reactivex.functions.Consumer;

public class TopicDiscussCommentInputLauncher implements CommentInputListener {

    /**
     * Null until the first save; the fragment reads a null draft as an empty one.
     */
    private String inputText;
    private String contId;
    private String otType;
    private int requestCode;
    private CommentObject comment;
    private Consumer<CommentResource> callback;
    private String topicSort;

    public TopicDiscussCommentInputLauncher(String contId, CommentObject comment,
                                            String otType, int requestCode, String topicSort) {
        this.contId = contId;
        this.otType = otType;
        this.requestCode = requestCode;
        this.comment = comment;
        this.topicSort = topicSort;
    }

    public void show(FragmentManager fragmentManager) {
        // A new fragment is created on every call, so a callback set later only applies from the
        // next show onward.
        TopicDiscussCommentInputFragment fragment = TopicDiscussCommentInputFragment.newInstance(contId, comment, otType, requestCode, topicSort, inputText);
        fragment.setListener(this);
        fragment.setResultCallback(callback);
        fragment.show(fragmentManager, CommentInputPyqFragment.class.getSimpleName());
    }

    @Override
    public void onInputSaved(String content) {
        inputText = content;
    }

    /**
     * Changes the target comment and content without touching inputText, so a draft written for
     * the previous target is prefilled for the new one.
     */
    public void setArguments(String contId, CommentObject comment, String otType, int requestCode, String topicSort) {
        this.contId = contId;
        this.otType = otType;
        this.requestCode = requestCode;
        this.comment = comment;
        this.topicSort = topicSort;
    }

    public void setCallback(Consumer<CommentResource> callback) {
        this.callback = callback;
    }

}
