package cn.daltefen.paper.event;

import cn.daltefen.network.response.body.CommentBody;

import org.greenrobot.eventbus.EventBus;

// Tells the pages that subscribe to comment bodies that a comment was published (NewCommentInputFragment).
public class CommentNotifier {

    private static final CommentNotifier INSTANCE = new CommentNotifier();

    public static CommentNotifier getInstance() {
        return INSTANCE;
    }

    public void notifyCommentPublished(CommentBody comment) {
        if (comment != null) {
            EventBus.getDefault().post(comment);
        }
    }
}
