package cn.daltefen.paper.ui.dialog.input.comment;

import org.greenrobot.eventbus.EventBus;

// Hands a successful comment send result to the pages that subscribe to it (CommentInputPyqFragmentV2).
public class ResultPublisher {

    private static final ResultPublisher INSTANCE = new ResultPublisher();

    public static ResultPublisher getInstance() {
        return INSTANCE;
    }

    public void publish(Object result) {
        if (result != null) {
            EventBus.getDefault().post(result);
        }
    }
}
