/*
 * Input dialog in which a topic author replies to a comment, either by typing or by opening
 * QuickReplyFragment for a canned answer. sendComment sends typed text as a CommentPublishEvent
 * carrying the content id, the value received as commentId, and the text. Results go to the parent
 * fragment's onActivityResult with the request code stored in the arguments. A request-code-2
 * result from the child quick-reply dialog is forwarded the same way, and then this dialog
 * dismisses itself. Whether the quick-reply button shows is fixed when the view is initialised.
 */
package cn.daltefen.paper.ui.post.topicreply.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CommentPublishEvent;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.dialog.input.QuickReplyInputFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

public class TopicAuthorCommentInputFragment extends QuickReplyInputFragment {

    @BindView(R.id.quick_reply)
    FancyButton mQuickReply;

    private String contId;
    private String commentText;
    /**
     * Passed as the event's first argument; it stays "3" unless setCommentType is called before a
     * send.
     */
    private String commentType ="3";
    /**
     * Read only in initView, so showQuickReply and hideQuickReply affect the button only if called
     * before the view is built.
     */
    private boolean quickReplyHidden;

    public static TopicAuthorCommentInputFragment newInstance(String contId, String commentId, int requestCode) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putString("key_comment", commentId);
        args.putInt("key_request_code", requestCode);
        TopicAuthorCommentInputFragment fragment = new TopicAuthorCommentInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        contId = args.getString("key_cont_id");
        // This field holds the value newInstance received as commentId; it is passed on as
        // COMMENT_ID and to QuickReplyFragment.newInstance.
        commentText = args.getString("key_comment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the one QuickReplyFragment.notifyParent uses; this passes true upward and does
        // not read the RESULT extra in data.
        if (requestCode == 2) {
            notifyParent(true);
            dismiss();
        }
    }

    @Override
    protected String getHintText() {
        return getContext().getResources().getString(R.string.topic_reply_hint);
    }

    @Override
    protected int getMaxLength() {
        return getResources().getInteger(R.integer.comment_max_length);
    }

    @Override
    protected boolean sendComment(String commentText, Consumer<CommentResource> callback) {
        if (!StringUtils.isEmpty(commentText)) {
            // this.commentText is the reference from the arguments, while the parameter
            // commentText is the user's typed text.
            EventBus.getDefault().post(new CommentPublishEvent(commentType, "3", contId, this.commentText, commentText, "", callback));
            return true;
        }
        // Empty input shows a toast and returns false without posting any event.
        ToastUtils.showShort(R.string.input_forbid_null);
        return false;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    @Override
    protected void showResultToast(boolean isPublishSuccess, BaseInfo commentResource) {
        if (!StringUtils.isEmpty(commentResource.getResultMsg())) {
            ToastUtils.showShort(commentResource.getResultMsg());
        } else {
            ToastUtils.showShort(isPublishSuccess ? R.string.publish_success : R.string.publish_fail);
        }
    }

    @OnClick(R.id.quick_reply)
    void quickReplyClick(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            Analytics.trackEvent("");
            hideSoftInput();
            // Showing it on the child fragment manager makes this fragment its parent, which is
            // how its request-code-2 result reaches onActivityResult here.
            QuickReplyFragment.newInstance(contId, commentText).show(getChildFragmentManager(), QuickReplyFragment.class.getSimpleName());
        }
    }

    /**
     * 通知父Fragment是否成功
     */
    @Override
    protected void notifyParent(boolean result) {
        if (getParentFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("RESULT", result);
            intent.putExtra("COMMENT_ID", this.commentText);
            // The request code is the one given to newInstance, so the parent can tell which
            // request this result answers; the soft keyboard is hidden only when a parent exists.
            getParentFragment().onActivityResult(getArguments().getInt("key_request_code"), Activity.RESULT_OK, intent);
            hideSoftInput();
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // INVISIBLE keeps the button's space in the layout when it is hidden.
        mQuickReply.setVisibility(quickReplyHidden ? View.INVISIBLE : View.VISIBLE);
    }

    public void showQuickReply() {
        quickReplyHidden = false;
    }

    public void hideQuickReply() {
        quickReplyHidden = true;
    }
}
