/*
 * A reply input built on NewsQaReplyDialog: newInstance reuses that dialog's argument bundle and
 * adds the object type to it. sendComment checks the text, then packs it with the values from the
 * arguments and the caller's callback into one EventBus post, so no request is made here.
 */
package cn.daltefen.paper.ui.post.topicqa.detail.comment;

import android.os.Bundle;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.event.PostCommentEvent;
import cn.daltefen.paper.ui.mine.message.inform.reply.newsqa.dialog.NewsQaReplyDialog;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * The reply input of a question's detail page (CommonTopicNewsLiveDetailFragment): the question detail's reply
 * input, whose text goes out as a reply-type PostCommentEvent on the question's object type for the page to send.
 */
public class CommentInputFragment extends NewsQaReplyDialog {

    public static CommentInputFragment newInstance(String contId, CommentObject comment, String objectType) {
        // Reusing the parent's bundle keeps whatever it stores for contId and the comment, and
        // only the object type is added.
        Bundle args = NewsQaReplyDialog.newInstance(contId, comment).getArguments();
        args.putString("key_object_type", objectType);
        CommentInputFragment fragment = new CommentInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean sendComment(String content, Consumer<CommentResource> callback) {
        // Empty or null text shows a toast and returns false, and no event is posted.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.input_forbid_null);
            return false;
        }
        PostCommentEvent event = new PostCommentEvent();
        event.type = "3";
        event.objectType = getArguments().getString("key_object_type");
        // The content id is read back from the arguments under key_cont_id.
        event.contId = getArguments().getString("key_cont_id");
        event.content = content;
        event.callback = callback;
        EventBus.getDefault().post(event);
        return true;
    }
}
