package cn.daltefen.paper.ui.mine.message.inform.reply.newsqa.dialog;

import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.event.PostCommentEvent;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputPyqFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * The reply input of the news Q&A detail page (NewsQaDetailFragment): the built comment input, whose text goes out
 * as a PostCommentEvent (the news item and the text) for the page to fill in what it answers and send.
 */
public class NewsQaReplyDialog extends CommentInputPyqFragment {

    public static NewsQaReplyDialog newInstance(String contId, CommentObject comment) {
        NewsQaReplyDialog dialog = new NewsQaReplyDialog();
        dialog.setArguments(CommentInputPyqFragment.newInstance(contId, comment, "3", "1", false, null, null, null, false)
                .getArguments());
        return dialog;
    }

    @Override
    protected boolean sendComment(String content, Consumer<CommentResource> callback) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.input_forbid_null);
            return false;
        }
        PostCommentEvent event = new PostCommentEvent();
        event.contId = getArguments().getString("key_cont_id");
        event.content = content;
        event.callback = callback;
        EventBus.getDefault().post(event);
        return true;
    }
}
