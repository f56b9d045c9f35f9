/*
 * Shows a dialog listing canned short-cut answers and posts the chosen one as a reply. The
 * presenter is created in onCreate, started in setupDialog, and delivers the list to showAnswers.
 * A row selection arrives as a QuickReplyTag on the EventBus while the dialog is started; it
 * enables confirm and records replyId. Confirm posts a CommentPublishEvent with a callback that
 * shows a toast, reports the outcome to the parent fragment under request code 2, and dismisses
 * the dialog.
 */
package cn.daltefen.paper.ui.post.topicreply.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CommentPublishEvent;
import cn.daltefen.paper.event.QuickReplyTag;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.ShortCutAnswerList;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.post.topic.reply.comment.ShortCutAnswerContract;
import cn.daltefen.paper.ui.post.topic.reply.comment.ShortCutAnswerPresenter;
import cn.daltefen.paper.ui.post.topicreply.comment.adapter.ReplyAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickReplyFragment extends BaseDialogFragment implements ShortCutAnswerContract.View2 {

    @BindView(R.id.cancel)
    TextView mCancel;

    @BindView(R.id.confirm)
    TextView mConfirm;

    @BindView(R.id.quick_reply_recycler_view)
    RecyclerView mQuickReplyRecyclerView;

    private String contId;
    private String commentText;
    private ShortCutAnswerPresenter presenter;
    private ReplyAdapter adapter;

    /**
     * Stays null until a QuickReplyTag event arrives, so a confirm before any selection sends a
     * null reply id.
     */
    private String replyId;

    public static QuickReplyFragment newInstance(String contId, String commentText) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putString("key_comment", commentText);
        QuickReplyFragment fragment = new QuickReplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
        // contId and commentText come only from the arguments set in newInstance; without those
        // arguments getArguments() returns null and this line fails.
        contId = args.getString("key_cont_id");
        commentText = args.getString("key_comment");
        presenter = new ShortCutAnswerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_reply;
    }

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        hideSoftInputOnDismiss();
        presenter.start();
    }

    @Override
    public void showAnswers(ShortCutAnswerList shortCutAnswerList) {
        // A null or empty answer list leaves the recycler without an adapter, so nothing is shown.
        if (shortCutAnswerList.getAnswers() != null
                && shortCutAnswerList.getAnswers().size() > 0) {
            mQuickReplyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter is built from the first non-empty list only; later calls reattach it but
            // do not replace its data.
            if (adapter == null) {
                adapter = new ReplyAdapter(context, shortCutAnswerList);
            }
            mQuickReplyRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means selection events posted while
        // the dialog is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyClickEvent(QuickReplyTag bean) {
        // Setting selectedPosition and refreshing the whole adapter lets every row redraw against
        // the new selection.
        mConfirm.setEnabled(true);
        replyId = bean.reply;
        if (adapter != null) {
            adapter.selectedPosition = bean.position;
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.cancel)
    public void clickCancel() {
        if (!ClickUtils.isFastClick(R.id.cancel)) {
            dismiss();
        }
    }

    @OnClick(R.id.confirm)
    public void clickConfirm() {
        if (!ClickUtils.isFastClick(R.id.confirm)) {
            Consumer<CommentResource> callback = commentResource -> {
                // Only a result code equal to "1" counts as success; any other code takes the
                // failure branch, and both branches dismiss afterwards.
                if (commentResource.getResultCode().equals("1")) {
                    showResultToast(true, commentResource);
                    notifyParent(true);
                } else {
                    showResultToast(false, commentResource);
                    notifyParent(false);
                }
                dismiss();
            };
            // Publishing is left to whatever subscribes to CommentPublishEvent; the dialog stays
            // open until that subscriber invokes the callback.
            EventBus.getDefault().post(new CommentPublishEvent("3", "3", contId, commentText, replyId, "", "1", callback));
        }
    }

    protected void showResultToast(boolean isPublishSuccess, BaseInfo commentResource) {
        if (!StringUtils.isEmpty(commentResource.getResultMsg())) {
            ToastUtils.showShort(commentResource.getResultMsg());
        } else {
            ToastUtils.showShort(isPublishSuccess ? R.string.reply_success : R.string.reply_fail);
        }
    }

    /**
     * 通知父Fragment是否成功
     */
    protected void notifyParent(boolean result) {
        // TopicAuthorCommentInputFragment.onActivityResult checks for request code 2, and it shows
        // this dialog on its child manager, so that parent forwards the result and closes as well.
        if (getParentFragment() != null) {
            Intent data = new Intent();
            data.putExtra("RESULT", result);
            getParentFragment().onActivityResult(2, Activity.RESULT_OK, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here pairs with presenter.start() in setupDialog, tying the presenter's
        // lifetime to the dialog's view.
        presenter.dispose();
    }
}
