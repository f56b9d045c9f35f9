/*
 * Single shared instance that posts the CommentResource of a posted comment on the default
 * EventBus, so any subscriber registered for that type receives it.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment;

import cn.daltefen.paper.bean.CommentResource;

import org.greenrobot.eventbus.EventBus;

// Tells the open pages that a topic comment was posted (TopicDetailAuthorCommentInputFragment, TopicNormCommentInputPyqFragment).
public final class CommentResultNotifier {

    private static final CommentResultNotifier INSTANCE = new CommentResultNotifier();

    private CommentResultNotifier() {
    }

    public static CommentResultNotifier getInstance() {
        return INSTANCE;
    }

    public void notifyResult(CommentResource result) {
        // A null result is dropped without posting.
        if (result != null) {
            EventBus.getDefault().post(result);
        }
    }
}
